package com.symebex.app.shared.util.drawable;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import com.symebex.app.HitchhikerApp;
import com.symebex.app.R;

public final class DrawableUtil {
    /**
     * Each matching attribute replaces all four compound drawables, so when several are set only
     * the last one processed stays. A path that getByPath cannot split throws out of this method.
     */
    public static void setCustomDrawable(TextView tv, Context context, AttributeSet attrs) throws Exception {
        // read the compound drawable paths set in xml
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CompoundVectorTv);
        int count = typedArray.getIndexCount();
        for (int i = 0; i < count; i++) {
            int attr = typedArray.getIndex(i);

            switch (attr) {
                case R.styleable.CompoundVectorTv_leftDrawable:
                    tv.setCompoundDrawablesWithIntrinsicBounds(
                            VectorDrawableUtil.getByPath(typedArray.getString(attr)), null, null, null);
                    break;
                case R.styleable.CompoundVectorTv_rightDrawable:
                    tv.setCompoundDrawablesWithIntrinsicBounds(
                            null, null, VectorDrawableUtil.getByPath(typedArray.getString(attr)), null);
                    break;
                case R.styleable.CompoundVectorTv_topDrawable:
                    tv.setCompoundDrawablesWithIntrinsicBounds(
                            null, VectorDrawableUtil.getByPath(typedArray.getString(attr)), null, null);
                    break;
                case R.styleable.CompoundVectorTv_bottomDrawable:
                    tv.setCompoundDrawablesWithIntrinsicBounds(
                            null, null, null, VectorDrawableUtil.getByPath(typedArray.getString(attr)));
                    break;
            }
        }

        typedArray.recycle();
    }

    public static int getIdentifier(String name) {
        // Returns 0 when the app package has no drawable with that name.
        return HitchhikerApp.context.getResources().getIdentifier(
                name,
                "drawable",
                HitchhikerApp.context.getPackageName()
        );
    }
}
