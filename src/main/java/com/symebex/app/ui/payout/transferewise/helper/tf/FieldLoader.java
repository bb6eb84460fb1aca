/*
 * Drives the payout account form. Picking a currency asks the view model for that currency's
 * account requirements, which fill the account spinner, and picking an account type has
 * FieldGenerator build its fields. For an existing account, the saved currency and type are
 * selected without firing listeners, requirements are loaded, and the fields are filled from the
 * stored details. payoutInfo, accountRequirement and currentCurrency are shared by the spinner and
 * field callbacks. createTransferWiseAccount turns either the form or the stored account into the
 * account sent for requirements or saving.
 */
package com.symebex.app.ui.payout.transferewise.helper.tf;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Consumer;
import com.symebex.app.R;
import com.symebex.app.data.model.api.AccountType;
import com.symebex.app.data.model.db.PaymentData;
import com.symebex.app.data.model.db.PayoutInfo;
import com.symebex.app.databinding.ActivityPayoutDetailBinding;
import com.symebex.app.shared.ui.field.type.UiField;
import com.symebex.app.shared.util.ListUtil;
import com.symebex.app.ui.payout.PayoutViewModel;
import com.symebex.app.ui.payout.transferewise.TransferWiseCurrencies;
import com.symebex.app.ui.payout.transferewise.model.AccountField;
import com.symebex.app.ui.payout.transferewise.model.AccountRequirement;
import com.symebex.app.ui.payout.transferewise.model.FieldInfo;
import com.symebex.app.ui.payout.transferewise.model.TransferWiseAccount;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FieldLoader {
	private PayoutViewModel vm;
	private ActivityPayoutDetailBinding bind;
	/**
	 * Holds the account being edited. Field change callbacks overwrite its account with the
	 * current form values.
	 */
	public PayoutInfo payoutInfo = new PayoutInfo();
	private List<String> currencies = TransferWiseCurrencies.list();
	private AccountRequirement accountRequirement;
	private String currentCurrency;
	private FieldGenerator fieldGenerator;

	FieldLoader(PayoutViewModel vm, ActivityPayoutDetailBinding bind, Context context) {
		this.vm = vm;
		this.bind = bind;

		fieldGenerator = new FieldGenerator(context, bind);
		setupCurrencySpinner();
	}

	private void setupCurrencySpinner() {
		setupCurrencySpinner("", true);
	}

	private void setupCurrencySpinner(String currency, boolean triggerListener) {
		bind.spinnerCurrency.setOnSingleSelectListener(selected -> {
			bind.spinnerAccount.setTitle(R.string.choose_account);
			// Fields are cleared before loading, so the requirement request carries only the
			// currency.
			fieldGenerator.clearFields();

			currentCurrency = (String) selected;
			loadAccountRequirements(currentCurrency, AccountDataType.SAVING, null);
		});

		bind.spinnerCurrency.setList(currencies);

		if (TextUtils.isEmpty(currency)) {
			return;
		}

		// Callers pass either an empty string, which returns above, or a currency found in
		// currencies, so indexOf does not return -1.
		int index = currencies.indexOf(currency);
		bind.spinnerCurrency.setSelection(index, triggerListener);
	}

	void showExistingAccount(PayoutInfo payoutInfo) {
		this.payoutInfo = payoutInfo;

		Optional<String> currency = Stream.of(currencies)
				.filter(env -> env.equals(this.payoutInfo.account().currency))
				.findFirst();

		// A currency outside the supported list leaves currentCurrency null, and nothing else is
		// loaded.
		currentCurrency = currency.orElse(null);
		if (!currency.isPresent()) {
			return;
		}

		setupCurrencySpinner(currentCurrency, false);
		// load the requirements and fill in the fields with existing values
		loadAccountRequirements(currency.get(), AccountDataType.LOADING, this::fillExistingRequirements);
	}

	private void fillExistingRequirements(List<AccountRequirement> accountRequirements) {
		if (payoutInfo == null) {
			return;
		}

		// The saved account's type picks which requirement to show. If none matches, no fields are
		// built.
		Optional<AccountRequirement> accountRequirement = Stream.of(accountRequirements)
				.filter(rq -> rq.type.equals(payoutInfo.account().type))
				.findFirst();

		if (!accountRequirement.isPresent()) {
			return;
		}

		this.accountRequirement = accountRequirement.get();

		addAccountFields(this.accountRequirement.fields);
		// Selected without notifying, because the fields were already added just above.
		bind.spinnerAccount.setSelection(accountRequirements.indexOf(this.accountRequirement), false);

		fieldGenerator.fillFields(payoutInfo);
	}

	private void loadAccountRequirements(String currency, AccountDataType type,
	                                     Consumer<List<AccountRequirement>> onLoadFinished) {
		// The account spinner stays hidden until requirements arrive. An empty or null result
		// leaves it hidden.
		bind.spinnerAccount.setVisibility(View.GONE);

		vm.transferWiseAccountRequirements(createTransferWiseAccount(currency, type),
				accountRequirements -> {
					if (ListUtil.emptyOrNull(accountRequirements)) {
						return;
					}

					// notify the selection listener only when no callback handles the result
					boolean setRequired = onLoadFinished == null;

					setupAccountSpinner(accountRequirements, setRequired);

					if (onLoadFinished != null) {
						onLoadFinished.accept(accountRequirements);
					}
				});
	}

	private void setupAccountSpinner(List<AccountRequirement> accountRequirements, boolean setRequired) {
		bind.spinnerAccount.setVisibility(View.VISIBLE);
		bind.spinnerAccount.setOnSingleSelectListener(selected -> {
			accountRequirement = (AccountRequirement) selected;
			addAccountFields(accountRequirement.fields);
		});

		bind.spinnerAccount.setList(accountRequirements);

		int size = accountRequirements.size();
		// A single requirement is selected automatically. When the listener fires, it builds that
		// requirement's fields.
		if (size == 1) {
			accountRequirement = accountRequirements.get(0);
			bind.spinnerAccount.setSelection(0, setRequired);
		}
	}

	private void addAccountFields(List<AccountField> accountFields) {
		// When a field marked to refresh requirements changes, the current values are saved into
		// payoutInfo and requirements are reloaded. fillExistingRequirements then rebuilds the
		// fields for the same account type and refills them, so entered values are kept.
		Consumer<UiField<FieldInfo>> onSelection = group -> {
			if (payoutInfo.getPaymentData() == null) {
				payoutInfo.setPaymentData(new PaymentData());
			}

			payoutInfo.setAccount(createTransferWiseAccount(currentCurrency, AccountDataType.SAVING));
			loadAccountRequirements(currentCurrency, AccountDataType.SAVING, this::fillExistingRequirements);
		};

		fieldGenerator.generate(accountFields, onSelection);
	}

	private TransferWiseAccount createTransferWiseAccount() {
		return createTransferWiseAccount(currentCurrency, AccountDataType.SAVING);
	}

	private TransferWiseAccount createTransferWiseAccount(String currentCurrency, AccountDataType type) {
		Map<String, Object> info = new HashMap<>();
		String holderName = "";
		String accountType = "";

		switch (type) {
			case SAVING:
				info = fieldGenerator.collectValues();
				// The holder name field is generated first, so index 0 holds it.
				holderName = !fieldGenerator.fields.isEmpty() ? fieldGenerator.fields.get(0).value() : "";

				if (accountRequirement != null) {
					accountType = accountRequirement.type;
				}
				break;

			case LOADING:
				// The stored details map is used as is, so serializeDotKeys below changes it in
				// place.
				TransferWiseAccount account = payoutInfo.account();
				if (account != null && account.details != null) {
					info = account.details;
					holderName = account.accountHolderName;
					accountType = account.type;
				}
				break;
		}

		// Without details the account is created with the currency only
		if (info.isEmpty()) {
			return new TransferWiseAccount().setCurrency(currentCurrency);
		}

		// dotted keys are sent as nested objects
		DetailsConverter dotsToDots = new DetailsConverter();
		dotsToDots.serializeDotKeys(info);

		return new TransferWiseAccount()
				.setAccountHolderName(holderName).setCurrency(currentCurrency)
				.setDetails(info).setType(accountType);
	}

	boolean isFieldsValid() {
		return fieldGenerator.isFieldsValid();
	}

	PaymentData createPaymentData() {
		PaymentData paymentData = new PaymentData();
		paymentData.setType(AccountType.TRANSFERWISE.value);
		// Uses the SAVING path, so details come from the form fields and the type comes from the
		// selected requirement.
		paymentData.setAccount(createTransferWiseAccount());
		return paymentData;
	}

	private enum AccountDataType {
		SAVING, LOADING
	}
}
