/*
 * Connects the fragment_search views to a SearchViewModel by keeping a bitmask of pending changes
 * in mDirtyFlags and applying them in executeBindings. Bits 0x1, 0x2 and 0x4 mark changes to the
 * model's empty, isLoading and searchResult observables, which are registered as local fields 0 to
 * 2. Bit 0x8 marks a new view model, and 0x10 forces a full rebind. Setters and observable
 * callbacks only set bits and request a rebind. executeBindings takes a snapshot of the bits,
 * rereads only the model values those bits cover, then writes to the views. Every access to
 * mDirtyFlags happens under synchronized(this).
 */
package com.symebex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.symebex.app.R;
import com.symebex.app.ui.search.SearchViewModel;

public class FragmentSearchBindingImpl extends FragmentSearchBinding {

  /**
   * No included layouts, so mapBindings gets null here.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps the ids of views that have no binding expression to their slots 7 to 28 in the bindings
   * array; slots 0 to 6 are views found by their binding tags, which the constructor clears
   * afterwards.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.appBarLayout, 7);
    sViewsWithIds.put(R.id.w_collapse_toolbar, 8);
    sViewsWithIds.put(R.id.w_action, 9);
    sViewsWithIds.put(R.id.w_search, 10);
    sViewsWithIds.put(R.id.search_from, 11);
    sViewsWithIds.put(R.id.search_to, 12);
    sViewsWithIds.put(R.id.w_date, 13);
    sViewsWithIds.put(R.id.et_date, 14);
    sViewsWithIds.put(R.id.w_weight, 15);
    sViewsWithIds.put(R.id.et_weight, 16);
    sViewsWithIds.put(R.id.w_bottom, 17);
    sViewsWithIds.put(R.id.w_transportation_type, 18);
    sViewsWithIds.put(R.id.b_search, 19);
    sViewsWithIds.put(R.id.w_clear, 20);
    sViewsWithIds.put(R.id.toolbar, 21);
    sViewsWithIds.put(R.id.toolbarContent, 22);
    sViewsWithIds.put(R.id.tv_from, 23);
    sViewsWithIds.put(R.id.imageView2, 24);
    sViewsWithIds.put(R.id.tv_to, 25);
    sViewsWithIds.put(R.id.b_clear, 26);
    sViewsWithIds.put(R.id.imageViewEmpty, 27);
    sViewsWithIds.put(R.id.tv_message, 28);
  }
  // views
  @NonNull
  private final android.widget.TextView tvSearchResult;

  public FragmentSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 29 is the bindings array size, one more than the highest slot, 28.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
  }
  @SuppressWarnings("unchecked")
  private FragmentSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 3 as the local field count, matching onFieldChange cases 0 to 2, and casts each view
    // by its slot index from sViewsWithIds or the tagged views.
    super(bindingComponent, root, 3
        , (com.google.android.material.appbar.AppBarLayout) bindings[7]
        , (android.widget.Button) bindings[26]
        , (android.widget.Button) bindings[19]
        , (com.andreabaccega.widget.FormEditText) bindings[14]
        , (com.andreabaccega.widget.FormEditText) bindings[16]
        , (android.widget.ImageView) bindings[24]
        , (android.widget.ImageView) bindings[27]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.RadioButton) bindings[1]
        , (android.widget.RadioButton) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (com.symebex.app.ui.persistentsearch.PersistentSearchView) bindings[11]
        , (com.symebex.app.ui.persistentsearch.PersistentSearchView) bindings[12]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
        , (androidx.appcompat.widget.Toolbar) bindings[21]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[25]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.FrameLayout) bindings[20]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[13]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.RadioGroup) bindings[18]
        , (android.widget.LinearLayout) bindings[15]
        );
    // Clears the tags that were used to find bound views during mapBindings, so those views carry
    // no leftover tag.
    this.linearLayoutView.setTag(null);
    // Slot 3 has no public field; it is kept privately because only executeBindings writes to it,
    // through setText.
    this.tvSearchResult = (android.widget.TextView) bindings[3];
    this.tvSearchResult.setTag(null);
    this.rbShipment.setTag(null);
    this.rbTrip.setTag(null);
    this.rv.setTag(null);
    this.swipeContainer.setTag(null);
    this.wMain.setTag(null);
    // Links this binding to the root view so that a later lookup on that view finds it.
    setRootTag(root);
    // Schedules the first full binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: 0x10 is set in every mask that executeBindings tests, so the
        // next pass recomputes every value.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True while any bit is pending, including right after construction.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 16 is handled, and it is cast to SearchViewModel, so a value of another
    // type throws ClassCastException; other ids return false to tell the caller that nothing was
    // set.
    if (16 == variableId) {
      setViewModel((com.symebex.app.ui.search.SearchViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.symebex.app.ui.search.SearchViewModel ViewModel) {
    // The field is written before the bit is set, so the next executeBindings reads the new model;
    // bit 0x8 makes every group reread its values from it.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration in executeBindings; a true result marks
    // that a rebind is needed, while an unknown slot returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeViewModelSearchResult((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelEmpty(androidx.databinding.ObservableBoolean ViewModelEmpty, int fieldId) {
    // Only fieldId 0 sets bit 0x1; any other id returns false and leaves the flags as they were.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
    // Same rule as above, for slot 1 and bit 0x2.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSearchResult(androidx.databinding.ObservableField<java.lang.String> ViewModelSearchResult, int fieldId) {
    // Same rule as above, for slot 2 and bit 0x4.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The bits are copied and cleared under the lock, so a change that arrives during this pass
    // sets mDirtyFlags again and leads to another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelSearchResultGet = null;
    androidx.databinding.ObservableBoolean viewModelEmpty = null;
    int viewModelEmptyViewINVISIBLEViewVISIBLE = 0;
    int viewModelEmptyViewVISIBLEViewGONE = 0;
    boolean viewModelFilterTypeTRIP = false;
    boolean viewModelEmptyGet = false;
    boolean viewModelFilterTypeSHIPMENT = false;
    int[] viewModelColorSchemeResources = null;
    androidx.databinding.ObservableBoolean viewModelIsLoading = null;
    boolean viewModelIsLoadingGet = false;
    com.symebex.app.ui.search.SearchViewModel.Filter viewModelFilterType = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelSearchResult = null;
    // The field is read once, so the whole pass uses one model even if setViewModel runs in the
    // meantime.
    com.symebex.app.ui.search.SearchViewModel viewModel = mViewModel;

    // 0x1f covers all five bits, so model values are read only when something is pending.
    if ((dirtyFlags & 0x1fL) != 0) {


        // 0x19 is the empty bit together with the new-model and full-rebind bits.
        if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.empty
                    viewModelEmpty = viewModel.getEmpty();
                }
                // Re-points slot 0 at the current observable, so later changes to it reach
                // onChangeViewModelEmpty; with no model, null is passed and the slot is cleared.
                updateRegistration(0, viewModelEmpty);


                if (viewModelEmpty != null) {
                    // read viewModel.empty.get()
                    viewModelEmptyGet = viewModelEmpty.get();
                }
            if((dirtyFlags & 0x19L) != 0) {
                // For example, empty true gives linearLayoutView VISIBLE and rv INVISIBLE; empty
                // false gives GONE and VISIBLE. A missing model counts as false.
                if(viewModelEmptyGet) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
            }
                // read viewModel.empty.get() ? View.INVISIBLE : View.VISIBLE
                viewModelEmptyViewINVISIBLEViewVISIBLE = ((viewModelEmptyGet) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read viewModel.empty.get() ? View.VISIBLE : View.GONE
                viewModelEmptyViewVISIBLEViewGONE = ((viewModelEmptyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // 0x1a is the isLoading bit together with the new-model and full-rebind bits.
        if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                updateRegistration(1, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
            if((dirtyFlags & 0x1aL) != 0) {
                if(viewModelIsLoadingGet) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }

        // 0x18 covers only the new-model and full-rebind bits: colorSchemeResources and filterType
        // are plain getters rather than observables, so a change inside the model appears only
        // after setViewModel or invalidateAll.
        if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.colorSchemeResources
                    viewModelColorSchemeResources = viewModel.getColorSchemeResources();
                    // read viewModel.getFilterType
                    viewModelFilterType = viewModel.getFilterType();
                }


                // A null filter leaves both radio buttons unchecked; otherwise at most one of TRIP
                // and SHIPMENT is true.
                if (viewModelFilterType != null) {
                    // read viewModel.getFilterType.equals(Filter.TRIP)
                    viewModelFilterTypeTRIP = viewModelFilterType.equals(SearchViewModel.Filter.TRIP);
                    // read viewModel.getFilterType.equals(Filter.SHIPMENT)
                    viewModelFilterTypeSHIPMENT = viewModelFilterType.equals(SearchViewModel.Filter.SHIPMENT);
                }
        }

        // 0x1c is the searchResult bit together with the new-model and full-rebind bits.
        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.searchResult
                    viewModelSearchResult = viewModel.getSearchResult();
                }
                updateRegistration(2, viewModelSearchResult);


                // With no model or no value, the text is set to null.
                if (viewModelSearchResult != null) {
                    // read viewModel.searchResult.get()
                    viewModelSearchResultGet = viewModelSearchResult.get();
                }
        }
    }
    // The views are written only after every read is done, and each write uses the same mask as
    // its read, so a view changes only when its source is pending.
    if ((dirtyFlags & 0x19L) != 0) {

        this.linearLayoutView.setVisibility(viewModelEmptyViewVISIBLEViewGONE);
        this.rv.setVisibility(viewModelEmptyViewINVISIBLEViewVISIBLE);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSearchResult, viewModelSearchResultGet);
    }
    if ((dirtyFlags & 0x18L) != 0) {

        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbShipment, viewModelFilterTypeSHIPMENT);
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbTrip, viewModelFilterTypeTRIP);
        // When there is no model, the array passed here is null.
        this.swipeContainer.setColorSchemeResources(viewModelColorSchemeResources);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

        // Shows the refresh spinner while isLoading is true and hides it otherwise.
        this.swipeContainer.setRefreshing(viewModelIsLoadingGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
