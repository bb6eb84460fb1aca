/*
 * Screen where the user rates a shopper for a deal. It reads the deal id and user name from the
 * intent, binds the name, and needs a star rating above zero and a valid comment before sending
 * the review. After the review callback it may offer a Google Play rating. Every path through
 * rateApp sets RESULT_OK before finishing.
 */
package com.symebex.app.ui.deal.review;

import android.view.View;

import com.symebex.app.R;
import com.symebex.app.databinding.ActivityRateShopperBinding;
import com.symebex.app.shared.ui.dialog.confirmdialog.ConfirmDialog;
import com.symebex.app.shared.util.FormEditTextUtil;
import com.symebex.app.ui.base.BaseActivity;
import com.sha.kamel.navigator.Navigator;

public class ReviewShopperActivity extends BaseActivity<ActivityRateShopperBinding, ReviewDealViewModel> {
    private long dealId;
    private String userName;


    @Override
    protected Class<ReviewDealViewModel> viewModelClass() {
        return ReviewDealViewModel.class;
    }

    @Override
    protected void doOnCreate() {
        super.doOnCreate();
        // Without extras, the id stays 0 and a null name is bound to the view.
        if (getIntent().getExtras() != null) {
            dealId = getIntent().getLongExtra("deal_id", 0);
            userName = getIntent().getStringExtra("user_name");
        }

        bind.setUserName(userName);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void onDoneClicked(View view) {
        hideKeyboard();

        float rating = bind.rating.getRating();
        // A rating of 0 means no stars were picked. The check runs before comment validation, so
        // only the rating dialog shows.
        if (rating <= 0) {
            showErrorDialog(R.string.select_rate);
            return;
        }

        if (!checkAllInputsAreValid())
            return;

        // The rating is read again for the request. The earlier local value decides whether the
        // Play prompt can appear.
        vm.reviewDeal(dealId, bind.rating.getRating(), bind.etComment.getTextString(), () -> rateApp(rating));
    }

    private void rateApp(float rate) {
        // The Play prompt shows only when the app has not been rated yet and the rating is at
        // least 4, so 3.5 closes at once. This path sets RESULT_OK, like both dialog paths.
        if (vm.getPref().isRatedOnPlay() || rate < 4) {
            setResult(RESULT_OK);
            finish();
            return;
        }

        // Declining closes with RESULT_OK. Accepting first records the app as rated, so later
        // reviews skip the prompt, then opens the store page.
        ConfirmDialog.newInstance(R.string.how_about_rating_on_play, new ConfirmDialog.Options().setPositiveButtonText(R.string.ok_sure).setNegativeButtonText(R.string.no_thanks),
                b -> {
                    if (!b) {
                        setResult(RESULT_OK);
                        finish();
                        return;
                    }

                    vm.getPref().setRatedOnPlay();
                    new Navigator(context()).openInGooglePlay();
                    setResult(RESULT_OK);
                    finish();
                }).show(context());
    }

    private boolean checkAllInputsAreValid() {
        return FormEditTextUtil.isValid(bind.etComment);
    }

    @Override
    public int layoutId() {
        return R.layout.activity_rate_shopper;
    }
}
