/*
 * Connects InvalidRewardDialog's layout to the dialog. The constructor looks up the views in
 * source, sets the dialog's tvRange and routes taps on the adjust button to dialog.onClick. unbind
 * then releases them. The binding keeps the dialog and the button so that unbind can clear both.
 */
package com.symebex.app.shared.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.symebex.app.R;

/**
 * Binds InvalidRewardDialog's range text and its adjust-reward button. Each lookup throws if the
 * id is missing.
 */
public class InvalidRewardDialog_ViewBinding implements Unbinder {
    private InvalidRewardDialog target;
    private View btnAdjustReward;

    public InvalidRewardDialog_ViewBinding(final InvalidRewardDialog dialog, View source) {
        this.target = dialog;

        dialog.tvRange = Utils.findRequiredViewAsType(source, R.id.tvRange, "field 'tvRange'", TextView.class);
        btnAdjustReward = Utils.findRequiredView(source, R.id.btnAdjustReward, "method 'onClick'");
        // A debouncing listener ignores a click that follows another within the same frame, so a
        // double tap calls onClick once.
        btnAdjustReward.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                dialog.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        InvalidRewardDialog dialog = target;
        if (dialog == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // A null target marks the binding as used, so a second unbind throws above.
        target = null;

        dialog.tvRange = null;
        btnAdjustReward.setOnClickListener(null);
        btnAdjustReward = null;
    }
}
