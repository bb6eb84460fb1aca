/*
 * Lets the user enter a coupon code and shows the coupon currently in effect. On view creation the
 * code field is forced to upper case, the save button is wired and the current coupon is loaded
 * from the view model. A successful save clears the field, confirms with a dialog and reloads the
 * current coupon, so the shown code, value and expiry follow the saved one.
 */
package com.symebex.app.ui.promo;

import android.text.InputFilter;
import android.text.TextUtils;

import com.symebex.app.R;
import com.symebex.app.data.model.api.Coupon;
import com.symebex.app.databinding.FragmentPromoBinding;
import com.symebex.app.shared.util.CrashlyticsUtil;
import com.symebex.app.shared.util.PromoUtil;
import com.symebex.app.ui.base.BaseFragment;
import com.symebex.app.utils.TypeTransformer;

public class PromoFrag extends BaseFragment<FragmentPromoBinding, PromoViewModel> {

    @Override
    protected Class<PromoViewModel> viewModelClass() {
        return PromoViewModel.class;
    }

    public static PromoFrag newInstance() {
        return new PromoFrag();
    }

    @Override
    protected void doOnViewCreated() {
        super.doOnViewCreated();
        // AllCaps converts letters to upper case as they are typed, so the code handed to the view
        // model is already upper case.
        bind.etPromoCode.setFilters(new InputFilter[] {new InputFilter.AllCaps()});
        bind.btnSave.setOnClickListener(v -> saveCoupon());
        currentCoupon();
    }

    private void saveCoupon() {
        // An empty field is flagged on the field itself and no save request is made.
        if (bind.etPromoCode.getTextString().isEmpty()) {
            bind.etPromoCode.setError(getString(R.string.required));
            return;
        }
        vm.saveCoupon(new Coupon().setCode(bind.etPromoCode.getTextString()), () -> {
            bind.etPromoCode.setText("");
            showMessageDialog(R.string.coupon_saved);
            currentCoupon();
        });
    }

    private void currentCoupon() {
        vm.currentCoupon(discount -> {
            // Any exception while filling the views is printed and logged to Crashlytics instead
            // of propagating, so fields set before the failure keep their new text; an empty or
            // missing expiry shows the no-expiry text, otherwise TypeTransformer.promoDate formats
            // it.
            try {
                bind.tvCode.setText(discount.getCode());
                bind.tvValue.setText(PromoUtil.discount(discount));
                String expires = TextUtils.isEmpty(discount.getValidUntil())
                        ? getString(R.string.no_expiry)
                        : TypeTransformer.promoDate(discount.getValidUntil());
                bind.tvExpires.setText(expires);
            } catch (Exception e) {
                e.printStackTrace();
                CrashlyticsUtil.log(e);
            }
        });
    }

    @Override
    protected boolean hasBackNavigation() {
        return true;
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_promo;
    }
}
