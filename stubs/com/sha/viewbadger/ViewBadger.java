// Stand-in for the viewbadger library (com.sha.viewbadger), which the registry does not serve:
// only the members this app calls.
package com.sha.viewbadger;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

/**
 * Creates a hidden {@link BadgeView} on a tab, a bottom navigation item or any view.
 */
public class ViewBadger {

    public BadgeView setupWithTabLayout(TabLayout tabLayout, int index, TabLayoutMode mode,
                                        Context context) {
        TabLayout.Tab tab = tabLayout.getTabAt(index);
        ViewGroup tabView = tab.view;
        View anchor = firstOf(tabView, mode == TabLayoutMode.ICON ? ImageView.class : TextView.class);
        return attach(context, tabView, anchor != null ? anchor : tabView, false);
    }

    /**
     * The badge goes on the top end corner of the item's icon.
     */
    public BadgeView setupWithViewBottomNavigation(BottomNavigationView bottomNavigationView,
                                                   int index, Context context) {
        ViewGroup menuView = (ViewGroup) bottomNavigationView.getChildAt(0);
        ViewGroup item = (ViewGroup) menuView.getChildAt(index);
        View icon = firstOf(item, ImageView.class);
        return attach(context, item, icon != null ? icon : item, false);
    }

    /**
     * rootView is the id of an ancestor of view that the badge is drawn in; without one the
     * view's parent is used.
     */
    public BadgeView setupWithView(View view, int rootView, boolean givenViewIsRound,
                                   Context context) {
        View root = view.getRootView().findViewById(rootView);
        ViewGroup host = root instanceof ViewGroup ? (ViewGroup) root : (ViewGroup) view.getParent();
        return attach(context, host, view, givenViewIsRound);
    }

    private static BadgeView attach(Context context, ViewGroup host, View anchor, boolean round) {
        BadgeView badge = new BadgeView(context);
        badge.attach(host, anchor, round);
        return badge;
    }

    private static View firstOf(View view, Class<? extends View> type) {
        if (type.isInstance(view)) return view;
        if (!(view instanceof ViewGroup)) return null;
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = firstOf(group.getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }
}
