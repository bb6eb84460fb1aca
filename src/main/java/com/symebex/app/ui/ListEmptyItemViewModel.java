/*
 * Data-binding model for a list's empty or error row. It turns a StatusItem into an observable
 * error flag, message and image, and forwards retry clicks to an optional listener.
 */
package com.symebex.app.ui;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.symebex.app.HitchhikerApp;
import com.symebex.app.R;
import com.symebex.app.utils.StatusItem;

public class ListEmptyItemViewModel {

    public ObservableBoolean isError = new ObservableBoolean() ;
    public ObservableField<String> errorMessage;
    public ObservableInt errorImageRes;

    private EmptyItemViewModelListener mListener;

    public interface EmptyItemViewModelListener {
        void onRetryClick();
    }

    public ListEmptyItemViewModel(StatusItem statusItem, EmptyItemViewModelListener listener){
        mListener = listener;
        // A null status becomes status 0 with the "nothing right now" text, which is not flagged
        // as an error.
        if (statusItem == null) statusItem = new StatusItem(0,
                HitchhikerApp.context.getString(R.string.we_dont_have_anything_right_now));

        // Statuses 1, 2 and 3 set isError; any other id, including 0, leaves it false.
        if (statusItem.getStatusId() == 1 || statusItem.getStatusId() == 3 || statusItem.getStatusId() == 2){
            isError.set(true);
        }

        errorMessage = new ObservableField<>(statusItem.getStatusMessage());
        errorImageRes = new ObservableInt(statusItem.getStatusDrawable());
    }

    public void onRetryClick(){
        if (mListener != null) mListener.onRetryClick();
    }
}
