/*
 * Keeps a loading progress bar's visibility in step with a view model's observable loading flag:
 * the bar is VISIBLE while the flag is true and GONE otherwise. The constructor maps the inflated
 * views into a nine-slot array, hands them to the parent binding and marks everything dirty.
 * setViewModel and changes of the watched flag each set a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object's lock, re-reads the flag,
 * moves the observation to the current flag object and applies the visibility.
 */
package com.symebex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.symebex.app.R;

public class FragmentShipmentQuestionsBindingImpl extends FragmentShipmentQuestionsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each entry maps a view id to its slot in the bindings array; slots 0 and 1 are absent
        // because the root and the progress bar are located by their tags rather than by id.
        sViewsWithIds.put(R.id.cardView, 2);
        sViewsWithIds.put(R.id.ivClose, 3);
        sViewsWithIds.put(R.id.cardCourier, 4);
        sViewsWithIds.put(R.id.tvCourier, 5);
        sViewsWithIds.put(R.id.cardInPerson, 6);
        sViewsWithIds.put(R.id.tvInPerson, 7);
        sViewsWithIds.put(R.id.btnDone, 8);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentShipmentQuestionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 9 slots, indexes 0 to 8, which the private constructor
        // below casts into the typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentShipmentQuestionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding can watch; only slot 0, the view
        // model's loading flag, is used.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tags that located these views during mapping leaves the tags free for other
        // use.
        this.mboundView0.setTag(null);
        this.pbLoading.setTag(null);
        setRootTag(root);
        // Runs last so that the first rebind sees every view field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 alone lies inside the 0x7 mask, so the next
                // executeBindings recomputes the visibility whatever bits were set before.
                mDirtyFlags = 0x4L;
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
        // 16 is the same id setViewModel passes to notifyPropertyChanged; any other id leaves the
        // binding unchanged and returns false.
        if (16 == variableId) {
            setViewModel((com.symebex.app.ui.predefined_questions.ShipmentQuestionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.symebex.app.ui.predefined_questions.ShipmentQuestionsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 records a new view model so the next pass re-reads its loading flag and
            // re-registers on it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one registered with the loading flag in executeBindings; there is
                // no other slot, so any other id returns false.
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        // Only field id 0 sets bit 0x1; returning true tells the caller a rebind is needed, while
        // false means the notification is ignored.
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
        // Copying and zeroing under the lock keeps any bit set by another thread during this pass
        // for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsLoadingVisibilityGoneViewVisible = 0;
        com.symebex.app.ui.predefined_questions.ShipmentQuestionsViewModel viewModel = mViewModel;
        boolean viewModelIsLoadingGet = false;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // A null view model leaves viewModelIsLoading null, so the registration call below
                // stops watching any earlier flag and the bar ends up GONE.
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Moves the observation to the current flag object so that its later set() calls
                // reach onFieldChange through slot 0.
                updateRegistration(0, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                // These extra bits record which branch was taken; nothing later in the method
                // reads them.
                if(viewModelIsLoadingGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read viewModel.isLoading.get() ? View.VISIBLE : View.GONE
                viewModelIsLoadingVisibilityGoneViewVisible = ((viewModelIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: after invalidateAll dirtyFlags is 0x4, 0x4 & 0x7 is nonzero, and a flag holding
        // true gives View.VISIBLE here.
        if ((dirtyFlags & 0x7L) != 0) {

            this.pbLoading.setVisibility(viewModelIsLoadingVisibilityGoneViewVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
