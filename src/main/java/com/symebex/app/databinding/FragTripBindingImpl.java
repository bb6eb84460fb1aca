/*
 * Pushes a Trip's origin and destination into four text views and into the collapsing toolbar's
 * title. setTrip stores the trip, sets dirty bit 0x1 and requests a rebind, while invalidateAll
 * sets bit 0x4. executeBindings later takes and clears the mask under the object lock. If either
 * bit is set, it reads the four place names and writes them, along with a combined title, to the
 * views.
 */
package com.symebex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.symebex.app.R;

public class FragTripBindingImpl extends FragTripBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the views that take no bound values are listed here. Slots 0 to 5 hold the root and
        // the views whose tags the constructor clears.
        sViewsWithIds.put(R.id.w_appbar, 6);
        sViewsWithIds.put(R.id.iv_airplane_icon, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.w_tabs, 9);
        sViewsWithIds.put(R.id.viewpager, 10);
    }

    public FragTripBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover indices 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragTripBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            );
        // Clears the tags that the mapper used to find these views, now that each one is held in a
        // field.
        this.tvFromCity.setTag(null);
        this.tvFromCountry.setTag(null);
        this.tvToCity.setTag(null);
        this.tvToCountry.setTag(null);
        this.wCollapseToolbar.setTag(null);
        this.wMain.setTag(null);
        setRootTag(root);
        // The field initializer set every bit; this call narrows the mask to the full-refresh bit
        // 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings treats 0x4 like a trip change, because it tests against the mask
                // 0x5.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 13 routes to setTrip, which reports the same id through notifyPropertyChanged, and id
        // 16 routes to setViewModel. Any other id returns false, so the caller can tell that the
        // variable does not belong to this layout.
        if (13 == variableId) {
            setTrip((com.symebex.app.data.model.db.Trip) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.symebex.app.ui.trip.TripViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setTrip(@Nullable com.symebex.app.data.model.db.Trip Trip) {
        // The field is assigned before the dirty bit is set, so any rebind that sees the bit also
        // sees the new trip.
        this.mTrip = Trip;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners on this binding are told about id 13 before the views refresh.
        notifyPropertyChanged(13);
        // Queues executeBindings instead of running it inline, so several setter calls made close
        // together collapse into one pass.
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.symebex.app.ui.trip.TripViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean tripLocationExists = false;
        java.lang.String tripFromCity = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxTripLocationExists = false;
        java.lang.String tripToCountry = null;
        java.lang.String tripToCity = null;
        java.lang.String tripFromCountry = null;
        java.lang.String tripLocation = null;
        // The trip is read once into a local, so the whole pass works on one object even if
        // setTrip runs meanwhile.
        com.symebex.app.data.model.db.Trip trip = mTrip;

        // 0x5 combines the trip bit 0x1 with the full-refresh bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null trip, all four strings stay null and the text views are set to null.
                if (trip != null) {
                    // read trip.toCountry
                    tripToCountry = trip.getToCountry();
                    // read trip.fromCountry
                    tripFromCountry = trip.getFromCountry();
                    // read trip.fromCity
                    tripFromCity = trip.getFromCity();
                    // read trip.toCity
                    tripToCity = trip.getToCity();
                }


                // read (trip.fromCity) == (null)
                tripLocationExists = (tripFromCity) == (null);
                // read (trip.fromCity) + (" to ")
                tripLocation = (tripFromCity) + (" to ");
                if((dirtyFlags & 0x5L) != 0) {
                    // Per the flag table, bit 0x10 records a null fromCity and bit 0x8 a non-null
                    // one.
                    if(tripLocationExists) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // read !(trip.fromCity == null)
                androidxDatabindingViewDataBindingSafeUnboxTripLocationExists = !tripLocationExists;
                // read (trip.fromCity) + (" to ") + (trip.toCity)
                tripLocation = (tripLocation) + (tripToCity);
        }
        // Worked example: fromCity "Paris" and toCity "Rome" give the title "Paris to Rome" with
        // the title enabled. A null fromCity gives "null to Rome" with the title disabled, because
        // Java string concatenation writes null as "null".
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFromCity, tripFromCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFromCountry, tripFromCountry);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvToCity, tripToCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvToCountry, tripToCountry);
            this.wCollapseToolbar.setTitle(tripLocation);
            // The title is enabled only when fromCity is non-null.
            this.wCollapseToolbar.setTitleEnabled(androidxDatabindingViewDataBindingSafeUnboxTripLocationExists);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): trip
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): (trip.fromCity) == (null) is false
        flag 4 (0x10L): (trip.fromCity) == (null) is true
        flag mapping end*/
}
