/*
 * Shows a one-message dialog whose icon, warning view and text color follow a MessageType, with an
 * optional "don't show again" checkbox. newInstance fills the fields that setupUi later copies
 * into the bound views. The dismiss button closes it and also broadcasts DISMISS_INFO_DIALOG on
 * the event bus, and dismisEvent closes it when that event arrives. onDestroyView runs
 * closeCallback, so callers hear about a close from either path in one place.
 */
package com.symebex.app.shared.ui.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.annimon.stream.function.BooleanConsumer;
import com.symebex.app.R;
import com.symebex.app.shared.eventbus.Event;
import com.symebex.app.shared.eventbus.EventBusUtil;
import com.symebex.app.shared.ui.frag.BaseDialogFrag;
import com.symebex.app.shared.util.CrashlyticsUtil;
import com.symebex.app.shared.util.Procedure;

import org.greenrobot.eventbus.Subscribe;

public class InfoDialog extends BaseDialogFrag {
    @BindView(R.id.w_warning)
    View w_warning;
    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    @BindView(R.id.tv_message)
    TextView tv_message;
    @BindView(R.id.checkBox)
    CheckBox checkBox;

    /**
     * Run after the base teardown each time onDestroyView is called, whatever caused the close.
     */
    private Procedure closeCallback;
    /**
     * When non-null, setupUi shows the checkbox and passes each checked-state change to it; when
     * null the checkbox keeps the visibility it has in the layout.
     */
    private BooleanConsumer dontShowAgainCallback;
    private String message;

    private boolean isCancellable;
    private MessageType messageType;

    public void setCloseCallback(Procedure closeCallback) {
        this.closeCallback = closeCallback;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public enum MessageType {
        INFO, WARNING, EXCEPTION
    }

    public static InfoDialog newInstance(MessageType messageType, String message,
                                         boolean isCancellable, Procedure closeCallback,
                                         BooleanConsumer dontShowAgainCallback) {
        InfoDialog infoDialog = new InfoDialog();
        infoDialog.messageType = messageType;
        infoDialog.message = message;
        infoDialog.isCancellable = isCancellable;
        infoDialog.closeCallback = closeCallback;
        infoDialog.dontShowAgainCallback = dontShowAgainCallback;
        return infoDialog;
    }

    @OnClick(R.id.btn_dismiss)
    public void onClick(View view) {
        // Posting before dismissing lets other InfoDialog instances subscribed to the bus close
        // too; this one then closes directly.
        if (view.getId() == R.id.btn_dismiss) {
            EventBusUtil.post(new Event(Event.Tag.DISMISS_INFO_DIALOG));
            dismiss();
        }
    }

    @Override
    protected void initDagger() {

    }

    @Override
    public int resourceLayout() {
        return R.layout.frag_dialog_info;
    }

    @Override
    protected void setupUi() {
        tv_message.setText(message);
        // -1 means no color override. Only EXCEPTION sets a color resource, so INFO and WARNING
        // keep the layout's text color, and a null messageType changes neither icon nor color.
        int textColor = -1;
        if (messageType != null) {
            switch (messageType) {
                case INFO:
                    iv_icon.setImageResource(R.drawable.ic_info_circle);
                    break;
                case WARNING:
                    iv_icon.setImageResource(R.drawable.ic_warning);
                    w_warning.setVisibility(View.VISIBLE);
                    break;
                case EXCEPTION:
                    iv_icon.setImageResource(R.drawable.ic_error_circle);
                    textColor = com.symebex.app.R.color.exception;
                    break;
            }
        }
        if (textColor != -1) {
            tv_message.setTextColor(ContextCompat.getColor(context(), textColor));
        }

        if (dontShowAgainCallback != null) {
            visibility(checkBox, true);
            checkBox.setOnCheckedChangeListener(
                    (buttonView, isChecked) -> dontShowAgainCallback.accept(isChecked));
        }
    }

    /**
     * True only when this dialog is not yet shown and already holds an equal message. For example,
     * stored "Hi" with argument "Hi" before showing gives true, and a null stored message always
     * gives false.
     */
    public boolean isSameMessage(String message) {
        return !isShown && this.message != null && this.message.equals(message);
    }

    @Subscribe
    public void dismisEvent(Event event) {
        switch (event.tag()) {
            case DISMISS_INFO_DIALOG:
                try {
                    // The isDismissed guard keeps an already closed dialog from dismissing twice.
                    // Any exception is printed and logged to Crashlytics instead of propagating to
                    // the bus.
                    if (!isDismissed) {
                        dismiss();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    CrashlyticsUtil.log(ex);
                }
                break;
        }
    }

    @Override
    protected void doOnViewCreated() {

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (closeCallback != null) {
            closeCallback.run();
        }
    }

    @Override
    public Object subscribeEventBus() {
        return this;
    }

}
