// Stand-in for the navigator library (com.sha.kamel.navigator), which the registry does not serve:
// only the members this app calls.
package com.sha.kamel.navigator;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

/**
 * Starts activities, puts fragments into containers and shows dialog fragments from a context.
 * Fragment and dialog calls need the context to be (or wrap) a FragmentActivity.
 */
public class Navigator {
    private final Context context;
    private Parcelable parcelable;
    private String parcelableName;

    public Navigator(Context context) {
        this.context = context;
    }

    /**
     * The parcelable is put into the intent of the next navigateToActivity under parcelableName.
     */
    public Navigator parcelable(Parcelable parcelable) {
        this.parcelable = parcelable;
        return this;
    }

    public Navigator parcelableName(String parcelableName) {
        this.parcelableName = parcelableName;
        return this;
    }

    public void navigateToActivity(Class<?> activityClass) {
        Intent intent = new Intent(context, activityClass);
        if (parcelable != null) intent.putExtra(parcelableName, parcelable);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Replaces whatever the container holds with the fragment, tagged with its class name.
     */
    public void navigateToFragment(Fragment fragment, int containerId, boolean addToBackStack) {
        String tag = fragment.getClass().getName();
        FragmentTransaction transaction = activity().getSupportFragmentManager()
                .beginTransaction()
                .replace(containerId, fragment, tag);
        if (addToBackStack) transaction.addToBackStack(tag);
        transaction.commit();
    }

    public void showDialogFragment(DialogFragment dialog) {
        dialog.show(activity().getSupportFragmentManager(), dialog.getClass().getName());
    }

    /**
     * Opens this app's page in the Play Store app, or in the browser when no store is installed.
     */
    public void openInGooglePlay() {
        String id = context.getPackageName();
        try {
            start(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + id)));
        } catch (ActivityNotFoundException e) {
            start(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + id)));
        }
    }

    private void start(Intent intent) {
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private FragmentActivity activity() {
        Context c = context;
        while (!(c instanceof FragmentActivity) && c instanceof ContextWrapper) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        if (!(c instanceof FragmentActivity)) {
            throw new IllegalStateException("Navigator needs a FragmentActivity, got " + context);
        }
        return (FragmentActivity) c;
    }
}
