/*
 * Static helpers that push values into Android views: images loaded by URL or file path through
 * Picasso, radio selection, timeline markers, RecyclerView adapter contents, and whether
 * swipe-refresh is enabled. The image and adapter helpers catch every exception, print it and pass
 * it to CrashlyticsUtil.log, so a failed bind leaves the view cleared or unchanged instead of
 * crashing. isValidUrl gates both image loaders. The string lookup reads through the app-wide
 * HitchhikerApp.context.
 */
package com.symebex.app.utils;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.vipulasri.timelineview.TimelineView;
import com.symebex.app.HitchhikerApp;
import com.symebex.app.shared.ui.adapter.BindableAdapter;
import com.symebex.app.shared.util.CrashlyticsUtil;
import com.symebex.app.shared.util.picasso.PicassoUtil;
import com.symebex.app.ui.deal.info.VectorDrawableUtils;
import com.squareup.picasso.Picasso;

import java.util.List;

public final class BindingUtil {
    private BindingUtil() {
    }


    public static void setImageResource(@NonNull ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }

    /**
     * The marker drawable is built from two resource ids, a background and a foreground image,
     * using the view's own context.
     */
    public static void setTimelineMarker(@NonNull TimelineView imageView, int bgResId, int imageResId) {
        imageView.setMarker(VectorDrawableUtils.getDrawable(imageView.getContext(), bgResId, imageResId));
    }

    /**
     * check is called only when the id differs from the current selection, so binding the same
     * value again leaves the group untouched.
     */
    public static void setCheckedButton(@NonNull RadioGroup radio, int id) {
        if (id != radio.getCheckedRadioButtonId())
            radio.check(id);
    }


    /**
     * Invalid input clears the image so no stale picture stays. A value containing "http" anywhere
     * goes to Picasso's network loader, which gets the error drawable only when one is given.
     * Anything else is passed to PicassoUtil.fromFile as a local path.
     */
    public static void setImageUrl(@NonNull ImageView imageView,
                                   @Nullable String url,
                                   @Nullable Drawable errorDrawable) {
        try {
            if (!isValidUrl(url)) {
                imageView.setImageDrawable(null);
                return;
            }
            if (url.contains("http")) {
                if (errorDrawable != null) {
                    Picasso.get()
                            .load(url)
                            .error(errorDrawable)
                            .into(imageView);
                } else {
                    Picasso.get()
                            .load(url)
                            .into(imageView);
                }
            } else {
                PicassoUtil.fromFile(url, imageView);
            }
        }
        catch (Exception e) {
            e.printStackTrace();
            CrashlyticsUtil.log(e);
        }
    }

    public static boolean isValidUrl(String url) {
        return url != null && !url.contains("null") && !url.isEmpty();
    }

    /**
     * Routes input the same way as setImageUrl, but both branches use PicassoUtil's rounded
     * loaders, and only the network branch receives the error drawable.
     */
    public static void setRoundImageUrl(@NonNull ImageView imageView,
                                        @Nullable String url,
                                        @Nullable Drawable errorDrawable) {
        try {
            if (!isValidUrl(url)) {
                imageView.setImageDrawable(null);
                return;
            }

            if (url.contains("http")) {
                PicassoUtil.round(imageView, url, errorDrawable);
            } else {
                PicassoUtil.roundFromFile(url, imageView);
            }
        }
        catch (Exception e) {
            e.printStackTrace();
            CrashlyticsUtil.log(e);
        }
    }


    /**
     * Acts only when the RecyclerView already holds a BindableAdapter and otherwise returns
     * silently. The cast to BindableAdapter<T> is unchecked.
     */
    public static <T> void adapter(@NonNull RecyclerView view, List<T> items, StatusItem status) {
        try {
            if (!(view.getAdapter() instanceof BindableAdapter)) return;

            BindableAdapter<T> adapter = (BindableAdapter<T>)view.getAdapter();
            if (adapter == null) {
                return;
            }

            // Clearing before adding replaces the list instead of appending to it. The status is
            // then passed on as the adapter's error state.
            adapter.clearItems();
            adapter.addItems(items);
            adapter.setError(status);
        } catch (Exception e) {
            e.printStackTrace();
            CrashlyticsUtil.log(e);
        }
    }

    public static void enabled(@Nullable SwipeRefreshLayout view, boolean enabled) {
        if (view == null) {
            return;
        }
        view.setEnabled(enabled);
    }

    /**
     * HitchhikerApp.context must already be set when this is called.
     */
    public static String string(int id) {
        return HitchhikerApp.context.getResources().getString(id);
    }
}
