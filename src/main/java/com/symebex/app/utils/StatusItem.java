package com.symebex.app.utils;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

import com.symebex.app.R;

/**
 * A status shown in an empty list or a flash bar. Status ids: 0 empty, 1, 2 and 3 errors, 4 nothing
 * matches, 5 success. The colour and drawable are resource ids derived from the id.
 */
public class StatusItem {

    private final int statusId;
    private final String statusMessage;

    public StatusItem(int statusId, String statusMessage) {
        this.statusId = statusId;
        this.statusMessage = statusMessage;
    }

    public int getStatusId() {
        return statusId;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    @ColorRes
    public int getStatusColor() {
        switch (statusId) {
            case 1:
            case 2:
            case 3:
                return R.color.exception;
            case 5:
                return R.color.green;
            default:
                return R.color.hitchhiker_black;
        }
    }

    @DrawableRes
    public int getStatusDrawable() {
        switch (statusId) {
            case 1:
            case 2:
            case 3:
                return R.drawable.ic_error_circle;
            case 4:
                return R.drawable.ic_info_circle;
            case 5:
                return R.drawable.ic_payment_done;
            default:
                return R.drawable.ic_shipment_empty_placeholder;
        }
    }
}
