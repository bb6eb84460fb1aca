/*
 * Inflates a data-binding layout with no parent, so the caller must attach the binding's root view
 * itself.
 */
package com.symebex.app.shared.util;

import android.content.Context;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public class AppDataBindingUtil {
    public static <T extends ViewDataBinding> T inflate(@LayoutRes int resId, Context context) {
        return DataBindingUtil.inflate(LayoutInflaterUtil.inflater(context), resId, null, false);
    }
}
