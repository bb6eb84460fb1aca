/*
 * DiffUtil callback over two trip lists, where a null list counts as size 0.
 */
package com.symebex.app.ui.trip.my;

import androidx.recyclerview.widget.DiffUtil;

import com.symebex.app.data.model.db.Trip;

import java.util.List;

public class TripDiffCallback extends DiffUtil.Callback {

    private final List<Trip> mOldTripList;
    private final List<Trip> mNewTripList;

    TripDiffCallback(List<Trip> oldTripList, List<Trip> newTripList) {
        this.mOldTripList = oldTripList;
        this.mNewTripList = newTripList;
    }

    @Override
    public int getOldListSize() {
        return mOldTripList == null ? 0 : mOldTripList.size();
    }

    @Override
    public int getNewListSize() {
        return mNewTripList == null ? 0 : mNewTripList.size();
    }

    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        return super.getChangePayload(oldItemPosition, newItemPosition);
    }

    /**
     * Every position pair is reported as the same item with unchanged contents, so DiffUtil finds
     * no changes between matched positions and only a difference in size yields inserts or
     * removals.
     */
    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return true;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return true;
    }
}
