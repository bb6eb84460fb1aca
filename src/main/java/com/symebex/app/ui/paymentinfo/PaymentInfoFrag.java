/*
 * Shows the user's saved credit card (brand name, brand logo and formatted number), fetched
 * through the view model when the view is created. Edit opens CardTermsFrag in the full-screen
 * container and passes getCreditCard as its callback, so the card is fetched again and the labels
 * refreshed when that screen reports back.
 */
package com.symebex.app.ui.paymentinfo;

import com.symebex.app.R;
import com.symebex.app.data.CreditCardBrand;
import com.symebex.app.data.model.api.CreditCardInfo;
import com.symebex.app.databinding.FragmentPaymentInfoBinding;
import com.symebex.app.ui.base.BaseFragment;
import com.symebex.app.ui.cardterms.CardTermsFrag;

public class PaymentInfoFrag extends BaseFragment<FragmentPaymentInfoBinding, PaymentInfoViewModel> {

    public PaymentInfoFrag() { }

    @Override
    protected Class<PaymentInfoViewModel> viewModelClass() {
        return PaymentInfoViewModel.class;
    }

    public static PaymentInfoFrag newInstance() {
        return new PaymentInfoFrag();
    }

    @Override
    protected void doOnViewCreated() {
        super.doOnViewCreated();
        getCreditCard();
        bind.btnEdit.setOnClickListener(v -> openTerms());
    }

    private void openTerms() {
        addFragment(context(), CardTermsFrag.newInstance(this::getCreditCard), R.id.w_fullContainer, false);
    }

    private void getCreditCard(){
        vm.creditCardInfo((CreditCardInfo info) -> {
            // The brand supplies both the label text and the logo resource.
            CreditCardBrand brand = info.brand();
            bind.tvType.setText(brand.value);
            bind.ivLogo.setImageResource(brand.logo);
            bind.tvNumber.setText(info.numberFormated());
        });
    }

    @Override
    protected boolean hasBackNavigation() {
        return true;
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_payment_info;
    }
}
