package com.symebex.app.ui.home;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.symebex.app.AppRule;
import com.symebex.app.R;
import com.symebex.app.shared.util.FragmentManagerUtil;

import org.robolectric.shadows.ShadowLooper;

/**
 * Test helpers for the screens reached from Home: its tabs, the rows of the More tab, the
 * fragment on top and the dialogs shown.
 */
public class Home {

    /** Home as the signed-in user opens it (from the launcher, Splash ends there). */
    public static HomeActivity open() {
        return AppRule.launch(HomeActivity.class, null);
    }

    public static void tab(HomeActivity home, int itemId) {
        ((BottomNavigationView) home.findViewById(R.id.navigation)).setSelectedItemId(itemId);
        AppRule.settle();
    }

    /** The fragment on top of Home's back stack. */
    public static Fragment current(HomeActivity home) {
        return FragmentManagerUtil.currentFragment(home.getSupportFragmentManager());
    }

    /** Opens the More tab and clicks the row of that title. */
    public static void moreRow(HomeActivity home, int title) {
        tab(home, R.id.navigation_more);
        RecyclerView options = home.findViewById(R.id.rv_options);
        for (int i = 0; i < options.getAdapter().getItemCount(); i++) {
            options.scrollToPosition(i);
            ShadowLooper.idleMainLooper();
            View row = options.findViewHolderForAdapterPosition(i).itemView;
            if (AppRule.shows(row, home.getString(title))) {
                row.performClick();
                AppRule.settle();
                return;
            }
        }
        throw new AssertionError("no row " + home.getString(title));
    }

    /** The shown dialog fragment of that class, or null. */
    public static <T extends DialogFragment> T dialog(HomeActivity home, Class<T> type) {
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && ((DialogFragment) fragment).getDialog() != null
                    && ((DialogFragment) fragment).getDialog().isShowing()) {
                return type.cast(fragment);
            }
        }
        return null;
    }
}
