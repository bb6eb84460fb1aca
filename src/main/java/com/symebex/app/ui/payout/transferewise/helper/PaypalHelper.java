/*
 * Builds the PayPal email field inside the shared container and turns its validated text into a
 * PaymentData for the caller's callback. submit needs showField to have run first, since field is
 * only assigned there.
 */
package com.symebex.app.ui.payout.transferewise.helper;

import android.content.Context;

import com.andreabaccega.widget.FormEditText;
import com.annimon.stream.function.Consumer;
import com.symebex.app.R;
import com.symebex.app.data.model.db.PaymentData;
import com.symebex.app.data.model.db.PayoutInfo;
import com.symebex.app.databinding.ActivityPayoutDetailBinding;
import com.symebex.app.databinding.LayoutPayoutPaypalBinding;
import com.symebex.app.shared.util.AppDataBindingUtil;

public class PaypalHelper {

    public PayoutInfo payoutInfo = new PayoutInfo();

    private ActivityPayoutDetailBinding binding;
    private FormEditText field;
    private Context context;

    public PaypalHelper(ActivityPayoutDetailBinding bind, Context context) {
        this.binding = bind;
        this.context = context;
    }

    public void showField() {
        showField("");
    }

    /**
     * The layout is bound to the default payoutInfo's payment data, then the email text is
     * overwritten with the given value. The no-argument overload passes an empty string, so the
     * field starts blank.
     */
    public void showField(String email) {
        binding.wPayoutFields.removeAllViews();
        LayoutPayoutPaypalBinding bPayoutPaypal = AppDataBindingUtil.inflate(R.layout.layout_payout_paypal, context);
        binding.wPayoutFields.addView(bPayoutPaypal.getRoot());
        bPayoutPaypal.setPayment(payoutInfo.getPaymentData());
        bPayoutPaypal.executePendingBindings();
        field = bPayoutPaypal.etPaypalEmail;
        field.setText(email);
    }

    public void submit(Consumer<PaymentData> callback) {
        // testValidity runs the FormEditText validators. On invalid input the callback is never
        // called, so nothing is saved and the screen stays open.
        if (!field.testValidity()) return;
        callback.accept(new PaymentData(
                field.getText().toString()
        ));
    }
}
