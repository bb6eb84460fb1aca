/*
 * Wraps Picasso to load images into ImageViews from a URL or a local file path, optionally cropped
 * to a circle with CircleTransform and given an error drawable. Every public load variant goes
 * through the private load method. That method clears the view for an empty path and logs any
 * exception to Crashlytics instead of rethrowing it. The bitmap method fetches one image
 * synchronously and emits it as a single-item Flowable.
 */
package com.symebex.app.shared.util.picasso;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import com.symebex.app.shared.util.CrashlyticsUtil;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import io.reactivex.Flowable;

import java.io.File;
import java.io.IOException;

import javax.annotation.Nullable;

public class PicassoUtil {

    public Flowable<Bitmap> bitmap(String url) {
        try {
            // Picasso's get() blocks until the image is decoded, so the Flowable already holds the
            // result when it is returned. An IOException becomes an error Flowable instead.
            return Flowable.just(Picasso.get().load(url).get());
        } catch (IOException e) {
            e.printStackTrace();
            CrashlyticsUtil.log(e);
            return Flowable.error(new IllegalArgumentException("Couldn't get bitmap"));
        }
    }

    public static void load(String id, ImageView into) {
        load(id, into, null, false, false);
    }

    private static void load(@Nullable String url,
                             final ImageView into,
                             Drawable placeholder,
                             boolean round,
                             boolean fromFile) {

        try {
            // An empty or null path clears the view so it does not keep showing an earlier image.
            if (TextUtils.isEmpty(url)) {
                into.setImageDrawable(null);
                return;
            }

            RequestCreator requestCreator;
            if (fromFile) {
                // A file path is turned into a file Uri so Picasso reads it from disk rather than
                // treating it as a URL.
                requestCreator = Picasso.get().load(Uri.fromFile(new File(url)));
            } else {
                requestCreator = Picasso.get().load(url);
            }

            if (round) {
                requestCreator.transform(new CircleTransform());
            }

            if (placeholder != null) {
                // The placeholder is used only as the error image; nothing is shown while loading.
                requestCreator.error(placeholder);
            }

            requestCreator.into(into);

        } catch (Exception e) {
            e.printStackTrace();
            CrashlyticsUtil.log(e);
        }
    }

    public static void round(ImageView into, @Nullable String imageUrl) {
        round(into, imageUrl, null);
    }

    public static void round(
            ImageView into,
            @Nullable String imageUrl,
            Drawable placeholder) {
        load(imageUrl, into, placeholder, true, false);
    }

    public static void fromFile(
            String fileName,
            final ImageView into) {
        load(fileName, into, null, false, true);
    }

    public static void roundFromFile(
            @Nullable String fileName,
            final ImageView into) {
        load(fileName, into, null, true, true);
    }
}
