/*
 * Opens the in-app image picker once external storage permission is granted, with results under
 * RC_PICK. Each pick variant subscribes to PermissionUtil.externalStorage and gives the
 * subscription to baseView's view model. It builds the picker only when the emitted value is true.
 * pickSingle is pick with a limit of 1.
 */
package com.symebex.app.shared.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.annimon.stream.function.BooleanConsumer;
import com.symebex.app.shared.custome_views.images_picker.GligarPicker;
import com.symebex.app.shared.ui.view.BaseView;

import io.reactivex.disposables.Disposable;

public class ImagePickerUtil {

    /**
     * Request code the picker is given for its result.
     */
    public static final int RC_PICK = 1879;

    public static void pickSingle(FragmentActivity fragmentActivity, BaseView baseView) {
        pick(fragmentActivity, 1, baseView);
    }

    public static void pickSingle(Fragment fragment, BaseView baseView) {
        pick(fragment, 1, baseView);
    }

    /**
     * sizeLimit is passed to the picker's limit; pickSingle uses 1.
     */
    public static void pick(FragmentActivity fragmentActivity, int sizeLimit, BaseView baseView) {
        isPermissionGranted(fragmentActivity, baseView, isGranted -> {
            if (!isGranted) {
                return;
            }

            new GligarPicker().requestCode(RC_PICK)
                    .withActivity(fragmentActivity)
                    .limit(sizeLimit)
                    .show();
        });
    }

    public static void pick(Fragment fragment, int sizeLimit, BaseView baseView) {
        isPermissionGranted(fragment.getActivity(), baseView, isGranted -> {
            if (!isGranted) {
                return;
            }

            // The picker is tied to baseView.fragment(), not to the fragment argument. That
            // argument is only used to reach its activity for the permission request.
            new GligarPicker().requestCode(RC_PICK)
                    .withFragment(baseView.fragment())
                    .limit(sizeLimit)
                    .show();
        });
    }

    private static void isPermissionGranted(FragmentActivity fragmentActivity, BaseView baseView, BooleanConsumer consumer) {
        Disposable disposable = PermissionUtil.externalStorage(fragmentActivity)
                .subscribe(consumer::accept);

        // The subscription is handed to baseView's view model, the only place it is kept.
        baseView.baseViewModel().dispose(disposable);
    }
}
