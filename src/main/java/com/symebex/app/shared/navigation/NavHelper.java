/*
 * Wraps the navigation controller of the activity's navHostFragment so that a failed navigate call
 * is logged to Crashlytics and the log instead of crashing. It also tells legacy activities apart
 * from those marked with HasNavigationComponent.
 */
package com.symebex.app.shared.navigation;

import android.app.Activity;

import androidx.annotation.IdRes;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.symebex.app.R;
import com.symebex.app.shared.util.CrashlyticsUtil;
import com.symebex.app.shared.util.LogUtil;

public class NavHelper {
    private static final int MAX_FIX_ILLEGAL_ACTION = 4;
    private NavController controller;

    // Legacy activity will not have this interface implemented. So we can use this to decide which one to use
    private Activity activity;
    private int fixIllegalActionNumber;
    private boolean canPopBackStackToNavigateFromCorrectDestination = true;

    public NavHelper(Activity activity) {
        this.activity = activity;
        // Looked up once here, so the activity's views must already hold a nav host with this id,
        // or the lookup throws.
        this.controller = Navigation.findNavController(activity, R.id.navHostFragment);
    }

    public void navigate(@IdRes int actionId) {
        try {
            controller.navigate(actionId);
            canPopBackStackToNavigateFromCorrectDestination = true;
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            CrashlyticsUtil.log(e);
            LogUtil.d("Current Destination = " + (controller.getCurrentDestination() == null ? "UNKNOWN" : controller.getCurrentDestination().getId()));
        } catch (Exception e) {
            e.printStackTrace();
            CrashlyticsUtil.log(e);
        }
    }

    public boolean popBackStack() {
        return controller.popBackStack();
    }

    public boolean isNotLegacyNav() {
        return !isLegacyNav();
    }

    public boolean isLegacyNav() {
        return !(activity instanceof HasNavigationComponent);
    }
}
