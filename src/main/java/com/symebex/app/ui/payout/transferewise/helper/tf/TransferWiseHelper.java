package com.symebex.app.ui.payout.transferewise.helper.tf;

import android.content.Context;

import com.annimon.stream.function.Consumer;
import com.symebex.app.R;
import com.symebex.app.data.model.db.PaymentData;
import com.symebex.app.data.model.db.PayoutInfo;
import com.symebex.app.databinding.ActivityPayoutDetailBinding;
import com.symebex.app.ui.payout.PayoutViewModel;

/**
 * Helper class to load account data and generate fields for editing transfer wise accounts,
 * it makes sure the spinners are selected and the fields are valid before returning
 * the account to be saved
 */
public class TransferWiseHelper {
	private ActivityPayoutDetailBinding bind;
	private FieldLoader fieldLoader;

	public TransferWiseHelper(ActivityPayoutDetailBinding bind, PayoutViewModel vm, Context context) {
		this.bind = bind;
		fieldLoader = new FieldLoader(vm, bind, context);
	}

	public void showExistingAccount(PayoutInfo payoutInfo) {
		fieldLoader.showExistingAccount(payoutInfo);
	}

	/**
	 * Checks run in order: currency, account type, then the fields. The first failure stops the
	 * submit, and the listener runs only when all of them pass.
	 */
	public void submit(Consumer<PaymentData> listener) {
		if (!bind.spinnerCurrency.hasSelectedItem()) {
			bind.spinnerCurrency.setError(R.string.required);
			return;
		}

		if (!bind.spinnerAccount.hasSelectedItem()) {
			bind.spinnerAccount.setError(R.string.required);
			return;
		}

		// Every field is validated before this returns. The spinners already passed, so a failure
		// here comes only from the form fields.
		if (!fieldLoader.isFieldsValid()) {
			return;
		}

		PaymentData data = fieldLoader.createPaymentData();
		listener.accept(data);
	}
}
