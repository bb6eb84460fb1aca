/*
 * Displays saved payout details of the EG, US and OTHER types as disabled, read-only forms. The
 * caller sets the public payoutInfo and then calls show. show clears the shared container and
 * picks a layout from the stored type, and fillInfo inflates that layout, binds the payment data
 * and disables every input. Until the caller replaces it, payoutInfo is a fresh PayoutInfo.
 */
package com.symebex.app.ui.payout.transferewise.helper;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.annimon.stream.Stream;
import com.symebex.app.R;
import com.symebex.app.data.model.api.AccountType;
import com.symebex.app.data.model.db.PayoutInfo;
import com.symebex.app.databinding.ActivityPayoutDetailBinding;
import com.symebex.app.databinding.LayoutPayoutEgyptBinding;
import com.symebex.app.databinding.LayoutPayoutOtherBinding;
import com.symebex.app.databinding.LayoutPayoutUsaBinding;
import com.symebex.app.shared.util.AppDataBindingUtil;

public class LegacyPayoutHelper {

    public PayoutInfo payoutInfo = new PayoutInfo();

    private ActivityPayoutDetailBinding bind;
    private Context context;

    public LegacyPayoutHelper(ActivityPayoutDetailBinding bind, Context context) {
        this.bind = bind;
        this.context = context;
    }

    /**
     * The container is cleared before the type check. Any other type, such as TRANSFERWISE or
     * PAYPAL, leaves layout at -1, so the container simply stays empty.
     */
    public void show() {
        bind.wPayoutFields.removeAllViews();
        AccountType type = AccountType.value(payoutInfo.getPaymentData().getType());
        int layout = -1;
        switch (type) {
            case EG:
                layout = R.layout.layout_payout_egypt;
                break;
            case US:
                layout = R.layout.layout_payout_usa;
                break;
            case OTHER:
                layout = R.layout.layout_payout_other;
                break;
        }
        if (layout == -1) return;

        fillInfo(layout, type, bind.wPayoutFields);
    }

    /**
     * The layout id and the type must agree, because the binding class is chosen by type rather
     * than by layout. The EG and OTHER layouts also receive the birth date as a separate variable.
     * executePendingBindings applies the values immediately, before the fields are disabled and
     * restyled.
     */
    private void fillInfo(int layout, AccountType accountType, LinearLayout wPayoutFields) {
        switch (accountType) {
            case EG:
                LayoutPayoutEgyptBinding bEG = AppDataBindingUtil.inflate(layout, context);
                wPayoutFields.addView(bEG.getRoot());
                bEG.setPayment(payoutInfo.getPaymentData());
                bEG.setDate(payoutInfo.getPaymentData().getDate_of_birth());
                bEG.executePendingBindings();
                Stream.of(bEG.etBankName, bEG.etAccountNumber, bEG.etSwiftCode, bEG.etBirthDate, bEG.etFullName, bEG.etAddressEg).forEach(text -> {
                    text.setEnabled(false);
                    // The birth-date field gets its gray background on its wrapper wDate instead,
                    // and keeps its own gravity. The return only ends this lambda call, so the
                    // other fields still get styled.
                    if (text.getId() == bEG.etBirthDate.getId()) {
                        bEG.wDate.setBackgroundResource(R.drawable.et_bg_gray);
                        return;
                    }
                    text.setBackgroundResource(R.drawable.et_bg_gray);
                    text.setGravity(Gravity.CENTER_VERTICAL);
                });
                break;
            case US:
                LayoutPayoutUsaBinding bUsa = AppDataBindingUtil.inflate(layout, context);
                wPayoutFields.addView(bUsa.getRoot());
                bUsa.setPayment(payoutInfo.getPaymentData());
                bUsa.executePendingBindings();
                Stream.of(bUsa.etFirstName, bUsa.etLastName, bUsa.etAccountNumberUsa, bUsa.etAddress, bUsa.etRoutingNumber).forEach(text -> {
                    text.setEnabled(false);
                    // US fields use the light background and keep their default gravity, unlike
                    // the EG and OTHER forms.
                    text.setBackgroundResource(R.drawable.et_bg_light);
                });
                break;
            case OTHER:
                LayoutPayoutOtherBinding bOther = AppDataBindingUtil.inflate(layout, context);
                wPayoutFields.addView(bOther.getRoot());
                bOther.setPayment(payoutInfo.getPaymentData());
                bOther.setDate(payoutInfo.getPaymentData().getDate_of_birth());
                bOther.executePendingBindings();
                Stream.of(bOther.etFirstName, bOther.etLastName, bOther.etBirthDate, bOther.etAddressOther, bOther.etIban).forEach(text -> {
                    text.setEnabled(false);
                    if (text.getId() == bOther.etBirthDate.getId()) {
                        bOther.wDate.setBackgroundResource(R.drawable.et_bg_gray);
                        return;
                    }
                    text.setBackgroundResource(R.drawable.et_bg_gray);
                    text.setGravity(Gravity.CENTER_VERTICAL);
                });
                break;
        }
    }
}
