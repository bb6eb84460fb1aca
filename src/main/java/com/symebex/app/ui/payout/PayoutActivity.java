/*
 * Edits the user's payout details: a bank spinner chooses one of four forms, and saving builds
 * PaymentData from the visible form and sends it through the view model. Spinner positions map to
 * forms the same way throughout: 0 the Egypt form, 1 the US form, 2 the other-country bank form
 * with a country spinner, and 3 the PayPal email field. On create, saved payout info is loaded and
 * written back into the binding, the spinner and the country selection. A one-shot flag keeps the
 * local-account warning from showing when a saved bank form is restored.
 */
package com.symebex.app.ui.payout;

import android.app.DatePickerDialog;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;

import com.andreabaccega.widget.FormEditText;
import com.symebex.app.R;
import com.symebex.app.data.model.api.AccountType;
import com.symebex.app.data.model.db.PaymentData;
import com.symebex.app.databinding.ActivityPayoutBinding;
import com.symebex.app.shared.util.CountryUtil;
import com.symebex.app.ui.base.BaseActivity;
import com.symebex.app.utils.TypeTransformer;

import java.util.Calendar;

public class PayoutActivity extends BaseActivity<ActivityPayoutBinding, PayoutViewModel> {

    /**
     * Checked and reset by localCurrencyWarning; false means the next bank-form selection skips
     * the dialog once.
     */
    private boolean showLocalCurrencyWarning = true;

    @Override
    protected Class<PayoutViewModel> viewModelClass() {
        return PayoutViewModel.class;
    }

    @Override
    public int layoutId() {
        return R.layout.activity_payout;
    }

    @Override
    protected void doOnCreate() {
        super.doOnCreate();

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_list_item_1, CountryUtil.names);

        bind.includeOther.spinnerCountries.setAdapter(dataAdapter);
        bind.includeOther.spinnerCountries.setSelection(51);

        setSupportActionBar(bind.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        // All four forms are hidden first, so exactly one stays visible after the switch.
        bind.spinnerBanks.setOnItemClickListener((parent, view, position, id) -> {
            bind.includeEgypt.wEgypt.setVisibility(View.GONE);
            bind.includeUsa.wUsa.setVisibility(View.GONE);
            bind.includeOther.wBankOther.setVisibility(View.GONE);
            bind.etPaypalEmail.setVisibility(View.GONE);


            switch (position) {
                case 1:
                    bind.includeUsa.wUsa.setVisibility(View.VISIBLE);
                    localCurrencyWarning();
                    break;
                case 2:
                    bind.includeOther.wBankOther.setVisibility(View.VISIBLE);
                    localCurrencyWarning();
                    break;
                case 3:
                    bind.etPaypalEmail.setVisibility(View.VISIBLE);
                    break;
                // Position 0 and any unexpected position show the Egypt form.
                default:
                    bind.includeEgypt.wEgypt.setVisibility(View.VISIBLE);
                    localCurrencyWarning();
                    break;

            }
        });

        vm.getPayoutInfo(payoutInfo -> {
            // Nothing is restored when there is no saved payment data, which leaves the defaults
            // set in onCreate.
            if (payoutInfo == null || payoutInfo.getPaymentData() == null){
                return;
            }
            bind.setPayment(payoutInfo.getPaymentData());
            // Account type maps to position as US 1, OTHER 2, PAYPAL 3 and anything else 0; a
            // saved PAYPAL type, for example, selects 3 and leaves the flag true.
            int selection = getBankSelection(payoutInfo.getPaymentData().getType());
            // Cleared just before restoring a bank form, so restoring saved data does not show the
            // local-account warning. PayPal shows no warning, so the flag stays set for it.
            showLocalCurrencyWarning = selection == 3;
            bind.spinnerBanks.setSelection(selection);

            if(payoutInfo.getPaymentData().getDate_of_birth() != null){
                bind.setDate(payoutInfo.getPaymentData().getDate_of_birth());
            }

            // An empty country ends restoring here, after the date has already been set.
            if(TextUtils.isEmpty(payoutInfo.getPaymentData().getCountry())){
                return;
            }
            // The saved name is matched against CountryUtil.names; a name not in that list gives
            // indexOf -1.
            bind.includeOther.spinnerCountries.setSelection(CountryUtil.names.indexOf(payoutInfo.getPaymentData().getCountry()));

        });
    }

    /**
     * A false flag is turned back to true and the dialog skipped, so suppression lasts for exactly
     * one call; otherwise the local bank account warning is shown.
     */
    private void localCurrencyWarning() {
        if (!showLocalCurrencyWarning){
            showLocalCurrencyWarning = true;
            return;
        }
        showWarningDialog(R.string.bank_account_must_be_local);
    }

    /**
     * Used only when restoring saved data; keep it in step with the spinner order above.
     */
    private int getBankSelection(String type) {
        switch (AccountType.value(type)){
            case US:
                return 1;
            case OTHER:
                return 2;
            case PAYPAL:
                return 3;
            default:
                return 0;

        }
    }

    public void onBirthDateClicked(View view) {
        showDateTimePicker();
    }

    /**
     * Both are replaced on each showDateTimePicker call; the listener writes into newDate, so it
     * can only run after the picker has been opened.
     */
    Calendar currentDate;
    Calendar newDate;

    DatePickerDialog.OnDateSetListener dateSetListener= new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {

            // The dialog's month is zero-based like Calendar's, so it passes through unchanged;
            // the time of day stays at the moment the picker opened.
            newDate.set(year, monthOfYear, dayOfMonth);
            bind.setDate(TypeTransformer.dateToShipmentDateString(newDate.getTime()));
        }
    };


    public void showDateTimePicker() {
        newDate = Calendar.getInstance();
        currentDate = Calendar.getInstance();

        DatePickerDialog dateDialog = new DatePickerDialog(this,
                dateSetListener,
                // set DatePickerDialog to point to today's date when it loads up
                currentDate.get(Calendar.YEAR),
                currentDate.get(Calendar.MONTH),
                currentDate.get(Calendar.DATE));

        dateDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void onSavePayoutClicked(View view) {

        // A bank must be chosen before anything is read or validated.
        if(!bind.spinnerBanks.hasSelectedItem()){
            bind.spinnerBanks.setError(R.string.required);
            return;
        }

        PaymentData paymentData;

        // PaymentData is built from the visible form before validation but is saved only if
        // validation passes; the default branch covers position 0, the Egypt form.
        switch (bind.spinnerBanks.getSelectedItemPosition()){
            default:
                String fullName = bind.includeEgypt.etFullName.getTextString();
                String accountNumber = bind.includeEgypt.etAccountNumber.getTextString();
                String address = bind.includeEgypt.etAddressEg.getTextString();
                String bankName = bind.includeEgypt.etBankName.getTextString();
                String date = bind.includeEgypt.etBirthDate.getTextString();
                String swiftCode = bind.includeEgypt.etSwiftCode.getTextString();
                paymentData = new PaymentData(fullName, date, address, bankName, swiftCode, accountNumber);
                break;
            case 1:
                String firstName = bind.includeUsa.etFirstName.getTextString();
                String lastName = bind.includeUsa.etLastName.getTextString();
                String accountNumber1 = bind.includeUsa.etAccountNumberUsa.getTextString();
                String address1 = bind.includeUsa.etAddress.getTextString();
                String routingNumber = bind.includeUsa.etRoutingNumber.getTextString();
                paymentData = new PaymentData(firstName, lastName, accountNumber1, routingNumber, address1);
                paymentData.setZip_code(bind.includeUsa.etZipCode.getTextString());
                break;
            case 2:
                String firstName3 = bind.includeOther.etFirstName.getTextString();
                String lastName3 = bind.includeOther.etLastName.getTextString();
                String date3 = bind.includeOther.etBirthDate.getTextString();
                String address3 = bind.includeOther.etAddressOther.getTextString();
                String iban = bind.includeOther.etIban.getTextString();
                // The country is passed as the spinner position, not as a name.
                int country = bind.includeOther.spinnerCountries.getSelectedItemPosition();
                paymentData = new PaymentData(firstName3, lastName3, date3, country, address3, iban);
                break;
            case 3:
                String email = bind.etPaypalEmail.getTextString();
                paymentData = new PaymentData(email);
                break;
        }

        boolean isValid = checkAllInputsAreValid(bind.spinnerBanks.getSelectedItemPosition());
        if(isValid){
            // On success a confirmation is flashed and the screen closes; the keyboard is hidden
            // as soon as the request is made.
            vm.savePayoutInfo(paymentData, () -> {
                showSuccessInFlashBar(R.string.payout_info_updated);
                activity().onBackPressed();
            } );
            hideKeyboard();
        }
    }

    private boolean checkAllInputsAreValid(int selectedItemPosition) {
        // Rows follow the spinner order, 0 Egypt through 3 PayPal, so the selected position picks
        // the fields of the visible form.
        FormEditText[] inputs = new FormEditText[][]{
                {
                    bind.includeEgypt.etFullName,
                    bind.includeEgypt.etAccountNumber,
                    bind.includeEgypt.etAddressEg,
                    bind.includeEgypt.etBankName,
                    bind.includeEgypt.etBirthDate,
                    bind.includeEgypt.etSwiftCode
                },
                {
                    bind.includeUsa.etFirstName,
                    bind.includeUsa.etLastName,
                    bind.includeUsa.etAccountNumberUsa,
                    bind.includeUsa.etRoutingNumber,
                    bind.includeUsa.etAddress,
                    bind.includeUsa.etZipCode
                },
                {
                    bind.includeOther.etFirstName,
                    bind.includeOther.etLastName,
                    bind.includeOther.etBirthDate,
                    bind.includeOther.etAddressOther,
                    bind.includeOther.etIban
                },
                {
                    bind.etPaypalEmail
                }
        }[selectedItemPosition];

        boolean allAreValid = true;
        // testValidity runs on every field, even after one has failed, so each invalid field is
        // marked; once false, the result stays false, so fields that are valid, invalid and valid
        // give false.
        for (FormEditText edt: inputs){
            if (!edt.testValidity() || !allAreValid){
                allAreValid = false;
            }else{
                allAreValid = true;
            }
        }
        return allAreValid;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            // The toolbar's up arrow behaves like the back button.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

}
