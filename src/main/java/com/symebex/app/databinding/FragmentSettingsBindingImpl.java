/*
 * Binds the settings layout from two variables: a Settings record under id 9 and a
 * SettingsViewModel under id 16. The view model's isLoading observable is watched in local slot 0.
 * mDirtyFlags uses 0x1 for an isLoading change, 0x2 for new settings, 0x4 for a new view model and
 * 0x8 for a full rebind. executeBindings sets the two notification switches from Settings and
 * shows or hides pbLoading from isLoading. Every access to the flags happens under
 * synchronized(this).
 */
package com.symebex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.symebex.app.R;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // Slots 4 to 9 are views found by id; slots 0 to 3 are views found by their binding tags.
    sViewsWithIds.put(R.id.w_bar, 4);
    sViewsWithIds.put(R.id.toolbar, 5);
    sViewsWithIds.put(R.id.textView, 6);
    sViewsWithIds.put(R.id.vg_selectLanguage, 7);
    sViewsWithIds.put(R.id.tv_language, 8);
    sViewsWithIds.put(R.id.btn_logout, 9);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 is the array size, one more than the highest slot, 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  @SuppressWarnings("unchecked")
  private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, matching the single case in onFieldChange.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[9]
        , (androidx.core.widget.ContentLoadingProgressBar) bindings[3]
        , (android.widget.Switch) bindings[2]
        , (android.widget.Switch) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (androidx.appcompat.widget.Toolbar) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (android.widget.LinearLayout) bindings[7]
        , (com.google.android.material.appbar.AppBarLayout) bindings[4]
        );
    // The root FrameLayout in slot 0 has no public field and is kept privately.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.pbLoading.setTag(null);
    this.switchNotifyChat.setTag(null);
    this.switchNotifyMatch.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is set in both masks tested in executeBindings, so the next pass refreshes every
        // view.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Id 9 takes a Settings and id 16 takes a SettingsViewModel; a value of the wrong type
      // throws ClassCastException, and any other id returns false.
      if (9 == variableId) {
          setSettings((com.symebex.app.data.model.db.Settings) variable);
      }
      else if (16 == variableId) {
          setViewModel((com.symebex.app.ui.settings.SettingsViewModel) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

  public void setSettings(@Nullable com.symebex.app.data.model.db.Settings Settings) {
    this.mSettings = Settings;
    synchronized(this) {
      // Bit 0x2 is set only in mask 0xa, so a new Settings refreshes just the two switches.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }
  public void setViewModel(@Nullable com.symebex.app.ui.settings.SettingsViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 is set only in mask 0xd, so a new model refreshes just the progress bar.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
    // Only fieldId 0 sets bit 0x1; any other id returns false and leaves the flags as they were.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The bits are copied and cleared under the lock, so a change that arrives mid-pass is kept
    // for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.symebex.app.data.model.db.Settings settings = mSettings;
    androidx.databinding.ObservableBoolean viewModelIsLoading = null;
    boolean settingsMatchesNotifications = false;
    boolean settingsChatNotifications = false;
    int viewModelIsLoadingViewVISIBLEViewGONE = 0;
    com.symebex.app.ui.settings.SettingsViewModel viewModel = mViewModel;
    boolean viewModelIsLoadingGet = false;

    // 0xa is the settings and full-rebind bits; Settings is read once and not observed, so the
    // switches update only when setSettings or invalidateAll runs again, and null settings leave
    // both switches off.
    if ((dirtyFlags & 0xaL) != 0) {



            if (settings != null) {
                // read settings.matchesNotifications
                settingsMatchesNotifications = settings.isMatchesNotifications();
                // read settings.chatNotifications
                settingsChatNotifications = settings.isChatNotifications();
            }
    }
    // 0xd is the isLoading, new-model and full-rebind bits.
    if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Re-points slot 0 at the current model's observable; with no model, null is
                // passed and the slot is cleared.
                updateRegistration(0, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
            if((dirtyFlags & 0xdL) != 0) {
                // For example, isLoading true makes pbLoading VISIBLE and false makes it GONE; a
                // missing model counts as false.
                if(viewModelIsLoadingGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read viewModel.isLoading.get() ? View.VISIBLE : View.GONE
                viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0xdL) != 0) {

        this.pbLoading.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0xaL) != 0) {

        // The chat switch follows chatNotifications and the match switch follows
        // matchesNotifications.
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchNotifyChat, settingsChatNotifications);
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchNotifyMatch, settingsMatchesNotifications);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
