package com.symebex.app.shared.custome_views.images_picker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

/**
 * Starts the image picker for a result. The result intent holds the picked images as a String[]
 * of file paths under {@link #IMAGES_RESULT}; a fragment set with withFragment gets the result,
 * otherwise the activity.
 */
public class GligarPicker {

    public static final String IMAGES_RESULT = "images";

    private int requestCode;
    private int limit = 1;
    private Activity activity;
    private Fragment fragment;

    public GligarPicker requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    /**
     * The most images the user can pick; more than one lets the picker select several.
     */
    public GligarPicker limit(int limit) {
        this.limit = limit;
        return this;
    }

    public GligarPicker withActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    public GligarPicker withFragment(Fragment fragment) {
        this.fragment = fragment;
        return this;
    }

    /**
     * Does nothing when neither a fragment nor an activity was given.
     */
    public void show() {
        if (fragment != null) {
            fragment.startActivityForResult(intent(fragment.requireContext()), requestCode);
        } else if (activity != null) {
            activity.startActivityForResult(intent(activity), requestCode);
        }
    }

    private Intent intent(Context context) {
        return new Intent(context, ImagePickerActivity.class)
                .putExtra(ImagePickerActivity.EXTRA_LIMIT, limit);
    }
}
