/*
 * Screen that loads a deal by the id in its intent, shows its cost, fees, discount and total, lets
 * the user redeem a coupon, and pays through a web payment page. Paying gets a page URL from the
 * view model and opens it in a web view. When the return URL appears, it checks the payment status
 * and finishes with a result for the caller. The deal field is set only in the load callback, so a
 * pay tap is ignored until a deal has arrived.
 */
package com.symebex.app.ui.deal.pay;

import android.content.Intent;
import android.widget.Toast;

import com.symebex.app.R;
import com.symebex.app.data.model.api.Coupon;
import com.symebex.app.data.model.api.PayHHResponse;
import com.symebex.app.data.model.db.Deal;
import com.symebex.app.data.remote.accept.AcceptTokenizationResponse;
import com.symebex.app.databinding.ActivityPayBinding;
import com.symebex.app.shared.ui.webview.WebViewActivity;
import com.symebex.app.shared.ui.webview.WebViewHelper;
import com.symebex.app.shared.util.CrashlyticsUtil;
import com.symebex.app.shared.util.FormEditTextUtil;
import com.symebex.app.shared.util.PromoUtil;
import com.symebex.app.ui.addcredit.AcceptHelper;
import com.symebex.app.ui.base.BaseActivity;

import kotlin.Unit;

public class PayDealActivity extends BaseActivity<ActivityPayBinding, PayDealViewModel> {
    private Deal deal;
    private long dealId;

    @Override
    protected Class<PayDealViewModel> viewModelClass() {
        return PayDealViewModel.class;
    }

    @Override
    protected void doOnCreate() {
        super.doOnCreate();
        // Without extras nothing loads, and no click listeners are set, because setupUi runs only
        // from the load callback. A missing deal_id extra leaves the id at 0.
        if (getIntent().getExtras() != null) {
            dealId = getIntent().getLongExtra("deal_id", 0);
            dealById();
        }
    }

    private void dealById() {
        // Runs again after each saved coupon, so binding and listener setup repeat and each
        // setOnClickListener call replaces the earlier listener.
        vm.dealById(dealId, deal -> {
            this.deal = deal;
            fillData();
            setupUi();
        });
    }

    private void setupUi() {
        bind.bPay.setOnClickListener(view -> onPayClicked());
        bind.tvFaq.setOnClickListener(view -> WebViewHelper.faq(context()));
        promoCode();

    }

    private void fillData() {
        // Any exception while binding is printed and swallowed, and values bound before the
        // failing line stay on screen.
        try {
            bind.setCost(deal.getCurrent_cost());
            bind.setFees(deal.getFees());
            bind.setTotal(PromoUtil.afterDiscount(deal).toString());
            bind.setDiscount(PromoUtil.discount(deal.discount));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void promoCode() {
        bind.btnRedeem.setOnClickListener(view -> {
            // An invalid promo field stops the save. After a save, the deal is fetched again and
            // rebound.
            if (!FormEditTextUtil.isValid(bind.etPromoCode)) return;
            vm.saveCoupon(new Coupon().setCode(bind.etPromoCode.getTextString()), () -> {
                Toast.makeText(this, R.string.coupon_saved, Toast.LENGTH_LONG).show();
                dealById();
            });
        });
    }

    private void onPayClicked() {
        try {
            if (deal == null) return;

            payWithAccept();

            hideKeyboard();
        } catch (Exception e) {
            e.printStackTrace();
            CrashlyticsUtil.log(e);
        }
    }

    private void payWithAccept() {
        // The callback returns Unit.INSTANCE because the view model takes a Kotlin function that
        // returns Unit.
        vm.payWithAccept(deal.id, new AcceptTokenizationResponse().setWeAcceptFlow(), response -> {
            handlePayResult(response);
            return Unit.INSTANCE;
        });
    }

    private void handlePayResult(PayHHResponse response) {
        // Only a non-null, non-empty URL opens the page. Otherwise an error is shown and logged
        // with the deal id.
        if (response.getWebview_url() != null && !response.getWebview_url().isEmpty()) {
            WebViewHelper.paymentIframe(response.getWebview_url(), this, (uri, activity) -> {
                // Each URL the page loads is checked here. Returning false leaves it unhandled.
                // Once the return URL shows up, the web screen is closed and the status check
                // starts.
                if (!uri.toString().contains(AcceptHelper.getACCEPT_PAYMENT_RETURN_URL()))
                    return false;

                WebViewActivity.fa.finish();
                confirmPaymentWithAccept();
                return true;
            });
        } else {
            showErrorInFlashBar(R.string.oops_something_went_wrong);
            CrashlyticsUtil.logThrowable("web_url is NULL during payment, dealId = " + deal.id);
        }
    }

    private void confirmPaymentWithAccept() {
        // The first callback handles a failed check. It shows an error and finishes without
        // calling setResult.
        vm.checkPayStatus(dealId, () -> {
            showErrorInFlashBar(R.string.oops_something_went_wrong);
            finish();
        }, response -> {
            // SUCCESS returns RESULT_OK. FAIL and PENDING return RESULT_CANCELED with an "error"
            // extra. FAIL's text also includes the response's error.
            switch (response.paymentStatus()) {
                case SUCCESS:
                    showSuccessInFlashBar(R.string.payment_completed);
                    setResult(RESULT_OK);
                    finish();
                    break;
                case FAIL: {
                    Intent intent = new Intent();
                    intent.putExtra("error", getString(R.string.payment_error_occurred) + "\n" + response.getError());
                    setResult(RESULT_CANCELED, intent);
                    finish();
                    break;
                }
                case PENDING: {
                    Intent intent = new Intent();
                    intent.putExtra("error", getString(R.string.payment_interrupted));
                    setResult(RESULT_CANCELED, intent);
                    finish();
                    break;
                }
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public int layoutId() {
        return R.layout.activity_pay;
    }
}
