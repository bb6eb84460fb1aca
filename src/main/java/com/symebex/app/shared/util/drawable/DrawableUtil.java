/*
 * Applies compound drawables named by file path in a TextView's CompoundVectorTv attributes,
 * loading each one through VectorDrawableUtil.getByPath. It also maps drawable names to resource
 * ids for that loader, so the two classes depend on each other.
 */
package com.symebex.app.shared.util.drawable;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

import com.symebex.app.HitchhikerApp;
import com.symebex.app.R;

public final class DrawableUtil {
    /**
     * Each matching attribute sets its own side and keeps the drawables already on the other sides.
     * A path that getByPath cannot split throws out of this method.
     */
    public static void setCustomDrawable(TextView tv, Context context, AttributeSet attrs) throws Exception {
        // read the compound drawable paths set in xml
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CompoundVectorTv);
        // getIndexCount counts only the attributes actually set in the xml, so sides that were not
        // set are never visited.
        int count = typedArray.getIndexCount();
        for (int i = 0; i < count; i++) {
            int attr = typedArray.getIndex(i);
            // getCompoundDrawables returns left, top, right, bottom in that order, which matches
            // the setter's arguments.
            Drawable[] current = tv.getCompoundDrawables();

            switch (attr) {
                case R.styleable.CompoundVectorTv_leftDrawable:
                    // The intrinsic-bounds setter sizes each drawable to its own width and height.
                    tv.setCompoundDrawablesWithIntrinsicBounds(
                            VectorDrawableUtil.getByPath(typedArray.getString(attr)), current[1], current[2], current[3]);
                    break;
                case R.styleable.CompoundVectorTv_rightDrawable:
                    tv.setCompoundDrawablesWithIntrinsicBounds(
                            current[0], current[1], VectorDrawableUtil.getByPath(typedArray.getString(attr)), current[3]);
                    break;
                case R.styleable.CompoundVectorTv_topDrawable:
                    tv.setCompoundDrawablesWithIntrinsicBounds(
                            current[0], VectorDrawableUtil.getByPath(typedArray.getString(attr)), current[2], current[3]);
                    break;
                case R.styleable.CompoundVectorTv_bottomDrawable:
                    tv.setCompoundDrawablesWithIntrinsicBounds(
                            current[0], current[1], current[2], VectorDrawableUtil.getByPath(typedArray.getString(attr)));
                    break;
            }
        }

        // TypedArray is a pooled object and must be recycled once reading ends.
        typedArray.recycle();
    }

    public static int getIdentifier(String name) {
        // Searches the drawable resources of the app package; Resources.getIdentifier returns 0
        // when no such drawable exists.
        return HitchhikerApp.context.getResources().getIdentifier(
                name,
                "drawable",
                HitchhikerApp.context.getPackageName()
        );
    }
}
