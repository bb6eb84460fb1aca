package com.symebex.app.shared.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.symebex.app.R;
import com.symebex.app.shared.ui.frag.BaseDialogFrag;
import com.symebex.app.shared.util.Procedure;

/**
 * Asks whether to retry a failed action. Retry runs onRetry, dismiss runs onCancel; either may be
 * null. Only the buttons close the dialog.
 */
public class RetryDialogFrag extends BaseDialogFrag {

    @BindView(R.id.tv_message)
    TextView tv_message;

    private String message;
    private Procedure onRetry;
    private Procedure onCancel;

    public static RetryDialogFrag newInstance(Procedure onRetry, Procedure onCancel) {
        return newInstance(null, onRetry, onCancel);
    }

    /**
     * A null message shows the generic something-went-wrong text.
     */
    public static RetryDialogFrag newInstance(String message, Procedure onRetry, Procedure onCancel) {
        RetryDialogFrag dialog = new RetryDialogFrag();
        dialog.message = message;
        dialog.onRetry = onRetry;
        dialog.onCancel = onCancel;
        return dialog;
    }

    @Override
    public int resourceLayout() {
        return R.layout.frag_dialog_retry;
    }

    @Override
    protected void setupUi() {
        setCancelable(false);
        if (message != null) {
            tv_message.setText(message);
        } else {
            tv_message.setText(R.string.oops_something_went_wrong);
        }
    }

    @Override
    protected boolean isCanceledOnTouchOutside() {
        return false;
    }

    @OnClick({R.id.btn_retry, R.id.btn_dismiss})
    public void onClick(View view) {
        // Dismissed first, so a retry that fails again can show a new dialog.
        dismiss();
        switch (view.getId()) {
            case R.id.btn_retry:
                if (onRetry != null) onRetry.run();
                break;
            case R.id.btn_dismiss:
                if (onCancel != null) onCancel.run();
                break;
        }
    }
}
