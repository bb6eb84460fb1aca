/*
 * Shows a confirmation with a message, an optional title, custom button labels and an optional
 * third button, and reports the choice to a Boolean callback. Every factory ends in the
 * four-argument one, which stores message, options and callback on the instance. The fields are
 * read only later, when doOnViewCreated fills the views. A confirm or dismiss click feeds the
 * callback, closes the dialog and posts a DISMISS_CONFIRM_DIALOG event, and every ConfirmDialog
 * subscribed to the event bus answers that event by closing itself while still open.
 */
package com.symebex.app.shared.ui.dialog.confirmdialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;

import butterknife.BindView;
import butterknife.OnClick;

import com.annimon.stream.function.Consumer;
import com.symebex.app.HitchhikerApp;
import com.symebex.app.R;
import com.symebex.app.shared.eventbus.Event;
import com.symebex.app.shared.eventbus.EventBusUtil;
import com.symebex.app.shared.ui.frag.BaseDialogFrag;
import com.symebex.app.shared.util.CrashlyticsUtil;
import com.symebex.app.shared.util.Procedure;

import org.greenrobot.eventbus.Subscribe;

public class ConfirmDialog extends BaseDialogFrag {

    @BindView(R.id.tv_message)
    TextView tv_message;
    @BindView(R.id.btn_extra)
    TextView btn_extra;

    @BindView(R.id.btn_confirm)
    TextView btn_confirm;
    @BindView(R.id.btn_dismiss)
    TextView btn_dismiss;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    /**
     * These three live only on the instance and are never put in a Bundle. A null options keeps
     * the layout's defaults, and a null callback makes the two buttons just close the dialog.
     */
    private String message;
    private Options options;
    private Consumer<Boolean> callback;

    public static ConfirmDialog newInstance(String message, Consumer<Boolean> callback) {
        return newInstance(message, null, callback);
    }

    public static ConfirmDialog newInstance(@StringRes int message, Consumer<Boolean> callback) {
        return newInstance(HitchhikerApp.context.getString(message), null, callback);
    }

    public static ConfirmDialog newInstance(@StringRes int message, Options options, Consumer<Boolean> callback) {
        return newInstance(HitchhikerApp.context.getString(message), options, callback);
    }

    public static ConfirmDialog newInstance(String message, Options options, Consumer<Boolean> callback) {
        ConfirmDialog dialog = new ConfirmDialog();
        dialog.message = message;
        dialog.options = options;
        dialog.callback = callback;
        return dialog;
    }

    /**
     * A dialog restored by the system has lost its message, options and callback, so it closes
     * and the screen asks again.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) dismiss();
    }

    @Override
    public int resourceLayout() {
        return R.layout.frag_dialog_confirm;
    }

    @Override
    protected void initDagger() {

    }

    @Override
    protected void setupUi() {

    }

    /**
     * The callback gets true for confirm and false for dismiss, always before dismiss runs. The
     * event is posted after either branch and also reaches this dialog, whose handler calls
     * dismiss only while isDismissed is false.
     */
    @OnClick({R.id.btn_confirm, R.id.btn_dismiss})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm:
                if (callback != null) callback.accept(true);
                dismiss();
                break;
            case R.id.btn_dismiss:
                if (callback != null) callback.accept(false);
                dismiss();
                break;
        }
        EventBusUtil.post(new Event(Event.Tag.DISMISS_CONFIRM_DIALOG));
    }

    @Override
    protected void doOnViewCreated() {
        tv_message.setText(message);
        // With null options the message keeps the layout's gravity and button texts, and the title
        // and extra button are left unchanged.
        if (options != null) {
            tv_message.setGravity(options.gravity);

            // The extra button appears only when both its text and its callback are set. Its click
            // runs that callback and closes the dialog, but it does not call the Boolean callback
            // or post the dismiss event.
            if (options.shouldShowExtraButton()) {
                btn_extra.setText(options.extraButtonText);
                btn_extra.setVisibility(View.VISIBLE);
                btn_extra.setOnClickListener(view -> {
                    options.extraButtonCallback.run();
                    dismiss();
                });
            }

            // -1 marks a label as unset. Any other value is passed to setText as a string resource
            // id.
            if (options.positiveButtonText != Options.BUTTON_TEXT_NOT_SET) {
                btn_confirm.setText(options.positiveButtonText);
            }
            if (options.negativeButtonText != Options.BUTTON_TEXT_NOT_SET) {
                btn_dismiss.setText(options.negativeButtonText);
            }
            // The title uses 0, the int field's default, as its unset value instead of
            // BUTTON_TEXT_NOT_SET.
            if (options.titleText != 0) {
                tvTitle.setVisibility(View.VISIBLE);
                tvTitle.setText(options.titleText);
            }
        }
    }

    /**
     * Only DISMISS_CONFIRM_DIALOG is handled and other tags fall through. An exception thrown by
     * dismiss is printed and logged to Crashlytics instead of propagating out of the event
     * delivery.
     */
    @Subscribe
    public void dismisEvent(Event event) {
        switch (event.tag()) {
            case DISMISS_CONFIRM_DIALOG:
                try {
                    if (!isDismissed)
                        dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                    CrashlyticsUtil.log(e);
                }
                break;
        }
    }

    @Override
    public Object subscribeEventBus() {
        return this;
    }

    /**
     * A builder: each setter returns this, so calls chain, e.g. new
     * Options().setTitle(t).setPositiveButtonText(p).
     */
    public static class Options {
        private static final int BUTTON_TEXT_NOT_SET = -1;
        private int negativeButtonText = BUTTON_TEXT_NOT_SET;
        private int positiveButtonText = BUTTON_TEXT_NOT_SET;
        /**
         * The default centres the message both horizontally and vertically.
         */
        private int gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
        private Procedure extraButtonCallback;
        private String extraButtonText;
        private int titleText;

        public Options setExtraButtonText(String extraButtonText) {
            this.extraButtonText = extraButtonText;
            return this;
        }

        public Options setExtraButtonCallback(Procedure extraButtonCallback) {
            this.extraButtonCallback = extraButtonCallback;
            return this;
        }

        public boolean shouldShowExtraButton() {
            return extraButtonText != null && extraButtonCallback != null;
        }

        public Options setPositiveButtonText(int positiveButtonText) {
            this.positiveButtonText = positiveButtonText;
            return this;
        }

        public Options setNegativeButtonText(int negativeButtonText) {
            this.negativeButtonText = negativeButtonText;
            return this;
        }

        public Options setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Options setTitle(int titleStrRes) {
            this.titleText = titleStrRes;
            return this;
        }
    }
}
