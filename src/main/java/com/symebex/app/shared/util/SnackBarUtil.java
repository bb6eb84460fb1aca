/*
 * Shows a long-duration snackbar on the given view with white, centered text and its action button
 * hidden.
 */
package com.symebex.app.shared.util;

import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;
import com.symebex.app.R;

public final class SnackBarUtil{
    public static void show(View view, String message){

        Snackbar snackBar = Snackbar.make(view, message, Snackbar.LENGTH_LONG);
        View snackBarView = snackBar.getView();
        // These lookups use the Material snackbar's own text and action view ids inside its
        // layout.
        TextView tv = snackBarView.findViewById(R.id.snackbar_text);
        TextView actionTv = snackBarView.findViewById(R.id.snackbar_action);

        actionTv.setVisibility(View.GONE);
        tv.setTextColor(Color.WHITE);

        int sdk = Build.VERSION.SDK_INT;

        // API 17 and above center the text with text alignment; older versions fall back to
        // horizontal gravity.
        if(sdk >= Build.VERSION_CODES.JELLY_BEAN_MR1){
            tv.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        }else{
            tv.setGravity(Gravity.CENTER_HORIZONTAL);
        }

        snackBar.show();
    }
}
