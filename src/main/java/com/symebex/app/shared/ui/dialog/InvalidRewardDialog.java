/*
 * Tells the user that an entered reward falls outside an allowed range and shows that range in
 * dollars. newInstance stores the bounds both in fields and in the fragment arguments, and setupUi
 * prefers the arguments, which Android restores when a fragment is recreated. The adjust button or
 * a DISMISS_INVALID_REWARD_DIALOG event on the bus closes it, using the same guarded dismiss as
 * InfoDialog.
 */
package com.symebex.app.shared.ui.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.symebex.app.R;
import com.symebex.app.shared.eventbus.Event;
import com.symebex.app.shared.eventbus.EventBusUtil;
import com.symebex.app.shared.ui.frag.BaseDialogFrag;
import com.symebex.app.shared.util.CrashlyticsUtil;

import org.greenrobot.eventbus.Subscribe;

public class InvalidRewardDialog extends BaseDialogFrag {
    @BindView(R.id.tvRange)
    TextView tvRange;
    private String from;
    private String to;

    public static InvalidRewardDialog newInstance(String from, String to) {
        InvalidRewardDialog invalidRewardDialog = new InvalidRewardDialog();
        invalidRewardDialog.to = to;
        invalidRewardDialog.from = from;
        Bundle args = new Bundle();
        args.putString("from", from);
        args.putString("to", to);
        invalidRewardDialog.setArguments(args);
        return invalidRewardDialog;
    }

    @OnClick(R.id.btnAdjustReward)
    public void onClick(View view) {
        // Broadcasting before dismissing lets any other subscribed instance close too.
        if (view.getId() == R.id.btnAdjustReward) {
            EventBusUtil.post(new Event(Event.Tag.DISMISS_INVALID_REWARD_DIALOG));
            dismiss();
        }
    }

    @Override
    protected boolean isCanceledOnTouchOutside() {
        return false;
    }


    @Override
    public int resourceLayout() {
        return R.layout.frag_dialog_invalid_reward;
    }


    @Override
    protected void doOnViewCreated() {
        super.doOnViewCreated();
    }

    @Subscribe
    public void dismisEvent(Event event) {
        switch (event.tag()) {
            case DISMISS_INVALID_REWARD_DIALOG:
                try {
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
    protected void setupUi() {
        super.setupUi();
        // Arguments win over the fields because fields set in newInstance are not restored after
        // recreation. Both bounds must be non-null, since String.concat throws on a null argument.
        if (getArguments() != null) {
            from = getArguments().getString("from");
            to = getArguments().getString("to");
        }
        // For from "5" and to "50", the text becomes the range string, a space, "$5", a space, the
        // preposition string, a space and "$50".
        tvRange.setText(getResources().getString(R.string.reward_must_be_within_the_given_nrange)
                .concat(" ")
                .concat("$")
                .concat(from)
                .concat(" ")
                .concat(getResources().getString(R.string.to_preposition))
                .concat(" ")
                .concat("$")
                .concat(to));
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public Object subscribeEventBus() {
        return this;
    }
}
