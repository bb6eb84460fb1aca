/*
 * Shows card-verification terms in a WebView and, once the user agrees, starts the payment
 * acceptance activity with a payment key from the view model. doOnCreate picks the terms page for
 * the current language and prefetches the key. The agree button either reuses that key or requests
 * one again before launching. When the activity returns with AcceptHelper.RC_ACCEPT, the optional
 * procedure runs and the fragment removes itself, as cancel also does.
 */
package com.symebex.app.ui.cardterms;

import android.content.Intent;
import android.os.Build;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.symebex.app.R;
import com.symebex.app.databinding.FragmentCardTermsBinding;
import com.symebex.app.shared.scrapper.web.ScrapeWebClient;
import com.symebex.app.shared.ui.webview.WebViewUtil;
import com.symebex.app.shared.util.FragmentManagerUtil;
import com.symebex.app.shared.util.LocaleUtil;
import com.symebex.app.shared.util.Procedure;
import com.symebex.app.ui.addcredit.AcceptHelper;
import com.symebex.app.ui.base.BaseFragment;

public class CardTermsFrag extends BaseFragment<FragmentCardTermsBinding, CardTermsViewModel> {

    /**
     * Set only by newInstance(Procedure); without it, a returning payment activity just closes the
     * screen.
     */
    private Procedure procedure;
    private String url = "https://app-host.example/credit-card-verification-terms";
    /**
     * Holds only a non-null, non-empty key and stays null until a request succeeds, which the
     * agree button checks.
     */
    private String weAcceptPaymentKey;

    @Override
    public int layoutId() {
        return R.layout.fragment_card_terms;
    }

    @Override
    protected Class<CardTermsViewModel> viewModelClass() {
        return CardTermsViewModel.class;
    }

    public static CardTermsFrag newInstance() {
        return new CardTermsFrag();
    }

    public static CardTermsFrag newInstance(Procedure procedure) {
        CardTermsFrag frag = new CardTermsFrag();
        frag.procedure = procedure;
        return frag;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes are ignored, so only the payment activity's return runs the
        // procedure and closes the fragment.
        if (requestCode == AcceptHelper.RC_ACCEPT) {
            if (procedure != null) {
                procedure.run();
            }
            FragmentManagerUtil.remove(this);
        }
    }

    @Override
    protected void doOnCreate() {
        super.doOnCreate();

        if (LocaleUtil.getLanguage(context()).equals("ar")) {
            url = "https://app-host.example/credit-card-verification-terms-ar";
        }
        // This prefetch passes false and only stores a valid key; a missing or empty key leaves
        // the field null so the agree button retries.
        vm.requestPaymentKey(false, paymentKey -> {
            if (paymentKey != null && paymentKey.getPayment_key() != null && !paymentKey.getPayment_key().isEmpty())
                weAcceptPaymentKey = paymentKey.getPayment_key();
        });
    }

    @Override
    protected void doOnViewCreated() {
        super.doOnViewCreated();
        setupUi();
    }

    private void setupUi() {
        setupWebView();
        bind.btnAgree.setOnClickListener(view -> {
            // If the prefetch failed or has not returned, a second request passing true is made,
            // and the activity launches only once it yields a non-empty key.
            if (weAcceptPaymentKey == null || weAcceptPaymentKey.isEmpty())
                vm.requestPaymentKey(true, paymentKey -> {
                    if (paymentKey != null && paymentKey.getPayment_key() != null && !paymentKey.getPayment_key().isEmpty()) {
                        weAcceptPaymentKey = paymentKey.getPayment_key();
                        AcceptHelper.Companion.startAcceptActivityForResult(this, activity(), weAcceptPaymentKey);
                    }
                });
            else
                AcceptHelper.Companion.startAcceptActivityForResult(this, activity(), weAcceptPaymentKey);
        });

        bind.btnCancel.setOnClickListener(v -> FragmentManagerUtil.remove(this));
    }

    private void setupWebView() {
        var client = new ScrapeWebClient(context()) {
            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, final WebResourceRequest request) {
                return handleUrlOverriding(request.getUrl().toString());
            }

            @Override
            @SuppressWarnings("deprecation") 
            public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
                // From API N the request-based overload above receives navigations, so this
                // deprecated one defers to the superclass; older platforms route through
                // handleUrlOverriding.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    return super.shouldOverrideUrlLoading(view, url);
                } else {
                    return handleUrlOverriding(url);
                }
            }

            @SuppressWarnings("UnusedParameters")
            private boolean handleUrlOverriding(final String url) {
                // Returning false lets the WebView load each link itself.
                return false;
            }
        };

        // Ties page-loading progress to the progress bar's visibility.
        client.onShowProgress = (show -> visibility(bind.progressBar, show));

        WebViewUtil.setup(bind.webView, client, url);
    }
}
