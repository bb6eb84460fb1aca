/*
 * Crops a bitmap to its centred square and paints that square through a circular mask for Picasso
 * to display. On any exception it recycles the input and returns BitmapUtil.empty() instead of
 * throwing.
 */
package com.symebex.app.shared.util.picasso;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import com.symebex.app.shared.util.CrashlyticsUtil;
import com.symebex.app.shared.util.io.BitmapUtil;
import com.squareup.picasso.Transformation;

public class CircleTransform implements Transformation {

    @Override
    public Bitmap transform(Bitmap source) {
        try {
            int size = Math.min(source.getWidth(), source.getHeight());

            // These offsets centre the crop: for a 300x200 source, size is 200, x is 50 and y is
            // 0.
            int x = (source.getWidth() - size) / 2;
            int y = (source.getHeight() - size) / 2;

            Bitmap squaredBitmap = Bitmap.createBitmap(source, x, y, size, size);
            if (squaredBitmap == null) {
                source.recycle();
                return BitmapUtil.empty();
            }

            // Bitmap.createBitmap can hand back the source itself when the crop covers it whole,
            // so the source is recycled only when a separate copy was made.
            if (squaredBitmap != source) {
                source.recycle();
            }

            Bitmap bitmap = Bitmap.createBitmap(size, size, squaredBitmap.getConfig());

            if (bitmap == null) {
                source.recycle();
                return BitmapUtil.empty();
            }
            Canvas canvas = new Canvas(bitmap);
            Paint paint = new Paint();
            BitmapShader shader = new BitmapShader(squaredBitmap,
                    Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            paint.setShader(shader);
            paint.setAntiAlias(true);

            // Radius and centre are both half the side, so the circle touches all four edges of
            // the square.
            float r = size / 2f;
            canvas.drawCircle(r, r, r, paint);

            squaredBitmap.recycle();
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            CrashlyticsUtil.log(e);
            source.recycle();
            return BitmapUtil.empty();
        }
    }

    @Override
    public String key() {
        // Picasso adds this key to the cache key of transformed images, so it must not clash with
        // other transformations' keys.
        return "circle";
    }
}
