package com.symebex.app.ui.deal.info;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

import androidx.annotation.DrawableRes;
import androidx.appcompat.content.res.AppCompatResources;

public final class VectorDrawableUtils {
    private VectorDrawableUtils() {
    }

    /**
     * The image drawn over the background, both stretched to the same bounds. Vector resources are
     * loaded too.
     */
    public static Drawable getDrawable(Context context, @DrawableRes int bgResId, @DrawableRes int imageResId) {
        return new LayerDrawable(new Drawable[]{
                AppCompatResources.getDrawable(context, bgResId),
                AppCompatResources.getDrawable(context, imageResId)
        });
    }
}
