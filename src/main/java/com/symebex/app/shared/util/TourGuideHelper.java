package com.symebex.app.shared.util;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.symebex.app.R;
import com.symebex.app.data.local.prefs.PrefsInterface;

import org.koin.java.KoinJavaComponent;

/**
 * Shows a one-time tooltip under a view. Each type is shown once per install (the prefs remember
 * it). Tapping the tooltip closes it and runs the click listener on the target.
 */
public class TourGuideHelper {

    public enum Type {
        SCRAPING,
        DRAFT_TRIP_VERIFY
    }

    public void show(Type type, View target, String text, Activity activity, View.OnClickListener onClick) {
        show(type, target, "", text, activity, true, onClick);
    }

    /**
     * dismissOnOutsideTouch: whether a tap outside the tooltip closes it without running onClick.
     */
    public void show(Type type, View target, String title, String text, Activity activity,
                     boolean dismissOnOutsideTouch, View.OnClickListener onClick) {
        if (activity == null || activity.isFinishing()) return;
        // The action is the target's own, on every tap; the tooltip shows it only the first time.
        if (onClick != null) target.setOnClickListener(onClick);
        PrefsInterface pref = KoinJavaComponent.get(PrefsInterface.class);
        if (!pref.canShowTooltip(type)) return;

        TextView tooltip = new TextView(activity);
        tooltip.setText(TextUtils.isEmpty(title) ? text : title + "\n" + text);
        tooltip.setTextColor(ContextCompat.getColor(activity, R.color.hitchhiker_black));
        tooltip.setBackgroundColor(ContextCompat.getColor(activity, R.color.hitchhiker_yellow));
        int padding = (int) (12 * activity.getResources().getDisplayMetrics().density);
        tooltip.setPadding(padding, padding, padding, padding);

        PopupWindow popup = new PopupWindow(tooltip, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, false);
        popup.setOutsideTouchable(dismissOnOutsideTouch);
        tooltip.setOnClickListener(v -> {
            popup.dismiss();
            if (onClick != null) onClick.onClick(target);
        });
        target.post(() -> {
            if (target.getWindowToken() != null) {
                popup.showAsDropDown(target, 0, 0, Gravity.START);
            }
        });
    }
}
