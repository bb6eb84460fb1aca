/*
 * Creates ViewBadger badges for a tab, a bottom navigation item or an arbitrary view, and colors
 * their background. Tab and bottom navigation badges use the shared red color resource, while the
 * plain view badge is centered and yellow.
 */
package com.symebex.app.shared.util;

import android.content.Context;
import android.view.View;

import androidx.annotation.ColorRes;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.symebex.app.R;
import com.sha.viewbadger.BadgeView;
import com.sha.viewbadger.TabLayoutMode;
import com.sha.viewbadger.ViewBadger;

public class BadgeViewerHelper {
    /**
     * Color resource id, resolved to a color int through ContextCompatUtil at each call.
     */
    private static final @ColorRes
    int color = R.color.red;

    public static BadgeView setupWithTabLayout(TabLayout tabLayout, int index, TabLayoutMode mode, Context context) {
        return new ViewBadger()
                .setupWithTabLayout(
                        tabLayout,
                        index,
                        mode,
                        context).setBadgeBackgroundColor(ContextCompatUtil.getColor(color));
    }

    public static BadgeView setupWithViewBottomNavigation(BottomNavigationView bottomNavigationView, int index, Context context) {
        return new ViewBadger()
                .setupWithViewBottomNavigation(
                        bottomNavigationView,
                        index,
                        context).setBadgeBackgroundColor(ContextCompatUtil.getColor(color));
    }

    public static BadgeView setupWithView(View view, int rootView, boolean givenViewIsRound, Context context) {
        BadgeView badgeView = new ViewBadger().setupWithView(
                view,
                rootView,
                givenViewIsRound,
                context);
        // Unlike the other two helpers, this badge is centered and does not use the shared color
        // field.
        badgeView.setPosition(BadgeView.Position.CENTER);
        return badgeView.setBadgeBackgroundColor(ContextCompatUtil.getColor(R.color.hitchhiker_yellow));
    }
}
