/*
 * Lets the user choose a payout method and enter new details or view saved ones. doOnCreate wires
 * the toolbar and method spinner, then builds three helpers that share the same binding and each
 * replace the contents of the wPayoutFields container. It then hooks up the submit button and
 * finally loads saved info, whose callback relies on the helpers already existing. The accountType
 * field is shared state: either a spinner click or the loaded info sets it, and submit dispatches
 * on it.
 */
package com.symebex.app.ui.payout.transferewise;

import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;

import com.annimon.stream.Stream;
import com.symebex.app.R;
import com.symebex.app.data.model.api.AccountType;
import com.symebex.app.data.model.db.PaymentData;
import com.symebex.app.databinding.ActivityPayoutDetailBinding;
import com.symebex.app.ui.base.BaseActivity;
import com.symebex.app.ui.payout.PayoutMethod;
import com.symebex.app.ui.payout.PayoutViewModel;
import com.symebex.app.ui.payout.transferewise.helper.LegacyPayoutHelper;
import com.symebex.app.ui.payout.transferewise.helper.PaypalHelper;
import com.symebex.app.ui.payout.transferewise.helper.tf.TransferWiseHelper;

public class PayoutDetailActivity extends BaseActivity<ActivityPayoutDetailBinding, PayoutViewModel> {

    private LegacyPayoutHelper legacyHelper;
    private PaypalHelper paypalHelper;
    private TransferWiseHelper twHelper;

    private AccountType accountType;

    @Override
    protected Class<PayoutViewModel> viewModelClass() {
        return PayoutViewModel.class;
    }

    @Override
    protected void doOnCreate() {
        super.doOnCreate();
        setupToolbar();
        setupMethodSpinner();
        setupTransferWise();
        setupPaypalHandler();
        setupLegacyHandler();
        handleSubmit();
        loadPayoutInfo();
    }

    @Override
    public int layoutId() {
        return R.layout.activity_payout_detail;
    }

    public void setupMethodSpinner() {
        setupMethodSpinner("");
    }

    /**
     * Clicks are mapped to a PayoutMethod by position, so the adapter's title order must match the
     * enum's ordinals. When selected is non-empty, the first title equal to it is preselected. For
     * example, a match on the second title selects index 1, while no match leaves the spinner
     * untouched.
     */
    void setupMethodSpinner(String selected) {
        bind.spinnerMethod.setOnItemClickListener((parent, view, position, id) -> selectMethod(PayoutMethod.byOrdinal(position)));
        ArrayAdapter adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, PayoutMethod.titles());
        bind.spinnerMethod.setAdapter(adapter);

        if (TextUtils.isEmpty(selected)) return;
        // Each non-matching title becomes -1 and is filtered out, so with duplicate titles the
        // lowest index wins.
        int intValue = Stream.of(PayoutMethod.titles()).mapIndexed((index, title) -> title.equals(selected) ? index : -1).filter(index -> index != -1).findFirst().orElse(-1);
        if (intValue == -1) return;
        bind.spinnerMethod.setSelection(intValue);
    }

    private void setupLegacyHandler() {
        legacyHelper = new LegacyPayoutHelper(bind, this);
    }

    private void setupTransferWise() {
        twHelper = new TransferWiseHelper(bind, vm, this);
    }

    private void setupPaypalHandler() {
        paypalHelper = new PaypalHelper(bind, this);
    }

    /**
     * The container is cleared first so fields from the previous method never remain. Bank account
     * shows the account and currency spinners but adds no fields here. PayPal hides both spinners
     * and inflates an empty email field.
     */
    private void selectMethod(PayoutMethod method) {
        bind.wPayoutFields.removeAllViews();
        switch (method) {
            case BANK_ACCOUNT:
                accountType = AccountType.TRANSFERWISE;
                bind.spinnerAccount.setVisibility(View.VISIBLE);
                bind.spinnerCurrency.setVisibility(View.VISIBLE);
                break;
            case PAYPAL:
                accountType = AccountType.PAYPAL;
                bind.spinnerAccount.setVisibility(View.GONE);
                bind.spinnerCurrency.setVisibility(View.GONE);
                paypalHelper.showField();
                break;
        }
    }

    private void handleSubmit() {
        bind.bSubmit.setOnClickListener(view -> {
            submit();
        });
    }

    /**
     * Nothing happens until accountType is set. TransferWise and PayPal first check that a method
     * is selected, then pass savePayoutInfo to their helper as the callback. The legacy types just
     * close the screen without saving.
     */
    private void submit() {
        if (accountType == null) return;
        switch (accountType) {
            case TRANSFERWISE:
                if (!isFormValid()) return;
                twHelper.submit(this::savePayoutInfo);
                break;
            case PAYPAL:
                if (!isFormValid()) return;
                paypalHelper.submit(this::savePayoutInfo);
                break;
            case EG:
            case US:
            case OTHER:
                onBackPressed();
                break;
        }
    }

    /**
     * The screen closes only when the view model invokes its completion callback.
     */
    private void savePayoutInfo(PaymentData data) {
        vm.savePayoutInfo(data, () -> activity().onBackPressed());
    }

    private boolean isFormValid() {
        if(!bind.spinnerMethod.hasSelectedItem()) {
            bind.spinnerMethod.setError(R.string.required);
            return false;
        }
        return true;
    }

    /**
     * When no info is stored, the callback returns and the screen stays blank. Otherwise the
     * stored type string sets accountType, the matching spinner item is selected, and the saved
     * values are shown. Legacy types get the info handed to legacyHelper, which renders it
     * read-only.
     */
    private void loadPayoutInfo() {
        vm.getPayoutInfo(payoutInfo -> {
            if(!payoutInfo.hasInfo()) return;
            accountType = AccountType.value(payoutInfo.getPaymentData().getType());
            switch (accountType) {
                case TRANSFERWISE:
                    bind.spinnerMethod.setSelection(PayoutMethod.BANK_ACCOUNT.ordinal());
                    twHelper.showExistingAccount(payoutInfo);
                    break;
                case PAYPAL:
                    bind.spinnerMethod.setSelection(PayoutMethod.PAYPAL.ordinal());
                    paypalHelper.showField(payoutInfo.getPaymentData().getEmail());
                    break;
                case EG:
                case US:
                case OTHER:
                    legacyHelper.payoutInfo = payoutInfo;
                    legacyHelper.show();
                    break;
            }

        });
    }

    private void setupToolbar() {
        setSupportActionBar(bind.toolbar);
        //noinspection ConstantConditions
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
