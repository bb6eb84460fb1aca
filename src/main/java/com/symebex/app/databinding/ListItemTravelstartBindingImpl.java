package com.symebex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds a TravelStartViewModel to the no-trips row: the icon and the text resource, and the
 * visibility and clicks of the add-trip and book-ticket actions, which show only while
 * showTravelStart() is true.
 */
public class ListItemTravelstartBindingImpl extends ListItemTravelstartBinding implements com.symebex.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ListItemTravelstartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots, all found by tag: 0 the root, 1 the icon, 2 the text, 3 add trip and 4 book
        // ticket.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemTravelstartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: 0 viewModel.icon and 1 viewModel.text.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.btnAddTrip.setTag(null);
        this.btnBookTicket.setTag(null);
        this.iv.setTag(null);
        this.linearLayoutView.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.symebex.app.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.symebex.app.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask below, so it rebinds everything and attaches the
                // listeners.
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
        // 16 is the viewModel variable id
        if (16 == variableId) {
            setViewModel((com.symebex.app.ui.trip.my.TravelStartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.symebex.app.ui.trip.my.TravelStartViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelText((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIcon(androidx.databinding.ObservableInt ViewModelIcon, int fieldId) {
        if (fieldId == com.symebex.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelText(androidx.databinding.ObservableInt ViewModelText, int fieldId) {
        if (fieldId == com.symebex.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.symebex.app.ui.trip.my.TravelStartViewModel viewModel = mViewModel;
        int viewModelIconGet = 0;
        int viewModelTextGet = 0;
        boolean viewModelShowTravelStart = false;
        int viewModelShowTravelStartViewVISIBLEViewGONE = 0;

        // 0xd = icon (0x1) | viewModel (0x4) | full invalidation (0x8).
        if ((dirtyFlags & 0xdL) != 0) {
                androidx.databinding.ObservableInt viewModelIcon = null;
                if (viewModel != null) {
                    // read viewModel.icon
                    viewModelIcon = viewModel.getIcon();
                }
                updateRegistration(0, viewModelIcon);
                if (viewModelIcon != null) {
                    viewModelIconGet = viewModelIcon.get();
                }
        }
        // 0xe = text (0x2) | viewModel | full invalidation.
        if ((dirtyFlags & 0xeL) != 0) {
                androidx.databinding.ObservableInt viewModelText = null;
                if (viewModel != null) {
                    // read viewModel.text
                    viewModelText = viewModel.getText();
                }
                updateRegistration(1, viewModelText);
                if (viewModelText != null) {
                    viewModelTextGet = viewModelText.get();
                }
        }
        // 0xc covers only view-model-wide changes; showTravelStart() is not observable.
        if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.showTravelStart()
                    viewModelShowTravelStart = viewModel.showTravelStart();
                }
                // read viewModel.showTravelStart() ? View.VISIBLE : View.GONE
                viewModelShowTravelStartViewVISIBLEViewGONE = ((viewModelShowTravelStart) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnAddTrip.setOnClickListener(mCallback1);
            this.btnBookTicket.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.btnAddTrip.setVisibility(viewModelShowTravelStartViewVISIBLEViewGONE);
            this.btnBookTicket.setVisibility(viewModelShowTravelStartViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            com.symebex.app.utils.BindingUtil.setImageResource(this.iv, viewModelIconGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // text is a string resource id; 0 (no view model yet) leaves the text as it is.
            if (viewModelTextGet != 0) {
                this.mboundView2.setText(viewModelTextGet);
            }
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.symebex.app.ui.trip.my.TravelStartViewModel viewModel = mViewModel;
        // A click with no view model does nothing.
        if (viewModel == null) {
            return;
        }
        switch(sourceId) {
            case 1: {
                viewModel.addTripClick();
                break;
            }
            case 2: {
                viewModel.bookTicketClick();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.icon
        flag 1 (0x2L): viewModel.text
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
