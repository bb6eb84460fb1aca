/*
 * Loads drawables as VectorDrawableCompat, either by resource id or by an xml file path. It also
 * applies path-named drawables from CompoundVectorTv attributes to a TextView's four compound
 * sides. A path becomes a name, the name becomes an id through DrawableUtil.getIdentifier, and the
 * id becomes a drawable.
 */
package com.symebex.app.shared.util.drawable;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.symebex.app.HitchhikerApp;
import com.symebex.app.R;

public final class VectorDrawableUtil {
    public static VectorDrawableCompat getById(@DrawableRes int id) {
        // With a null theme, theme attributes referenced inside the vector are not resolved.
        return VectorDrawableCompat.create(HitchhikerApp.context.getResources(), id, null);
    }

    // the third path segment is the file name, e.g. ic_sortby.xml -> ic_sortby
    public static VectorDrawableCompat getByPath(String path) {
        // For example, res/drawable/ic_star.xml splits into three parts, and part 2 is
        // ic_star.xml; replace removes every .xml occurrence. A path with fewer than three
        // segments throws ArrayIndexOutOfBoundsException.
        return getById(DrawableUtil.getIdentifier(path.split("/")[2].replace(".xml", "")));
    }

    /**
     * Same loop as DrawableUtil.setCustomDrawable. Every matched attribute sets its own side and
     * keeps the drawables already set on the other three sides.
     */
    public static void setCustomDrawable(TextView tv, Context context, AttributeSet attrs) throws Exception {
        // read the compound drawable paths set in xml
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CompoundVectorTv);
        // Only the attributes present in the xml are iterated.
        int count = typedArray.getIndexCount();
        for (int i = 0; i < count; i++) {
            int attr = typedArray.getIndex(i);
            // Index order is left, top, right, bottom, which matches the setter's four arguments.
            Drawable[] current = tv.getCompoundDrawables();

            switch (attr) {
                case R.styleable.CompoundVectorTv_leftDrawable:
                    tv.setCompoundDrawablesWithIntrinsicBounds(
                            getByPath(typedArray.getString(attr)), current[1], current[2], current[3]
                    );
                    break;
                case R.styleable.CompoundVectorTv_rightDrawable:
                    tv.setCompoundDrawablesWithIntrinsicBounds(
                            current[0], current[1], getByPath(typedArray.getString(attr)), current[3]
                    );
                    break;
                case R.styleable.CompoundVectorTv_topDrawable:
                    tv.setCompoundDrawablesWithIntrinsicBounds(
                            current[0], getByPath(typedArray.getString(attr)), current[2], current[3]
                    );
                    break;
                case R.styleable.CompoundVectorTv_bottomDrawable:
                    tv.setCompoundDrawablesWithIntrinsicBounds(
                            current[0], current[1], current[2], getByPath(typedArray.getString(attr))
                    );
                    break;
            }
        }

        // Returns the pooled TypedArray once all attributes are read.
        typedArray.recycle();
    }
}
