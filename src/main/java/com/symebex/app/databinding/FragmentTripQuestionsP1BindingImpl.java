/*
 * Shows the trip's departure city as "IN " plus the city in upper case, in this layout's TextView.
 * setTrip stores the trip, sets dirty bit 0x1 and asks for a rebind; executeBindings later reads
 * the bits and writes the text. The dirty-flag word, guarded by synchronizing on this, is the
 * state shared by the setters, invalidateAll, hasPendingBindings and executeBindings. The two
 * FormEditText views are only looked up and passed to the base class.
 */
package com.symebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.symebex.app.R;
import com.symebex.app.data.model.db.Trip;
import com.symebex.app.ui.predefined_questions.TripQuestionsViewModel;

public class FragmentTripQuestionsP1BindingImpl extends FragmentTripQuestionsP1Binding {

    /**
     * No included sub-layouts, so nothing extra is mapped when the views are looked up.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to fixed slots in the bindings array. Slots 0 and 1, the root and the city
        // TextView, are found through their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_from_date, 2);
        sViewsWithIds.put(R.id.et_to_date, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Bit 0x1 marks a changed trip and 0x4 a full rebind. Starting at -1 keeps hasPendingBindings
     * true until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentTripQuestionsP1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the size of the bindings array, covering slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentTripQuestionsP1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.andreabaccega.widget.FormEditText) bindings[2]
            , (com.andreabaccega.widget.FormEditText) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs last so the first binding pass fills the TextView once every view field is
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing pending bits with 0x4. The 0x5 mask in
                // executeBindings still covers that bit.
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
        // Id 13 goes to setTrip and id 16 to setViewModel. Any other id returns false, so the
        // caller can see this binding does not hold that variable. A value of the wrong type fails
        // the cast.
        if (13 == variableId) {
            setTrip((Trip) variable);
        }
        else if (16 == variableId) {
            setViewModel((TripQuestionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTrip(@Nullable Trip Trip) {
        this.mTrip = Trip;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners on this binding that the trip changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setViewModel(@Nullable TripQuestionsViewModel ViewModel) {
        // Only stores the reference. No dirty bit is set and no rebind follows, and
        // executeBindings never reads mViewModel.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered no observable fields, so no field change is handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setTrip that arrives during binding
        // sets its bit after the clear, so another pass runs and the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.symebex.app.data.model.db.Trip trip = mTrip;
        String tripFromCityJavaLangString = null;

        // 0x5 is the trip bit 0x1 or the full-rebind bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {



                if (trip != null) {
                    // read trip.fromCity
                    tripFromCityJavaLangString = trip.getFromCity();
                }


                if (tripFromCityJavaLangString != null) {
                    // read (trip.fromCity).toUpperCase()
                    tripFromCityJavaLangString = tripFromCityJavaLangString.toUpperCase();
                }


                // read ("IN ") + ((trip.fromCity).toUpperCase())
                tripFromCityJavaLangString = ("IN ") + (tripFromCityJavaLangString);
        }
        // If neither bit is set, the TextView keeps its current text.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, tripFromCityJavaLangString);
        }
    }
}
