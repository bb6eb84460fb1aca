package com.symebex.app.ui.onborading.websites;

import android.app.Activity;
import android.content.Intent;
import android.util.Patterns;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;

import com.annimon.stream.function.BooleanConsumer;
import com.symebex.app.R;
import com.symebex.app.databinding.FragmentWebsitesBinding;
import com.symebex.app.shared.ui.webview.WebViewHelper;
import com.symebex.app.shared.util.BackStackUtil;
import com.symebex.app.ui.base.BaseFragment;
import com.symebex.app.shared.ui.webview.ScrapeWebViewActivity;

import java.net.MalformedURLException;
import java.net.URL;

public class WebsitesFrag extends BaseFragment<FragmentWebsitesBinding, WebsitesViewModel> {

    /**
     * Set only by newInstance(BooleanConsumer); it is null when the fragment is created through
     * the other factories.
     */
    private BooleanConsumer callback;

    public WebsitesFrag() { }


    @Override
    protected Class<WebsitesViewModel> viewModelClass() {
        return WebsitesViewModel.class;
    }

    public static WebsitesFrag newInstance(BooleanConsumer callback) {
        WebsitesFrag frg = new WebsitesFrag();
        frg.callback = callback;
        return frg;
    }

    @Override
    protected void doOnViewCreated() {
        super.doOnViewCreated();
        setupToolbar();
        setupAdapter();
        setData();
        loadData();
    }

    private void setData() {
        bind.btnGo.setOnClickListener((v) -> {
            String website = "https://www.".concat(bind.etWebsite.getTextString()
                    .replace("https://www.", "").replace("http://www.", "")
                    .replace("https://", "").replace("http://", "")
                    .replace("www.", ""));
            // The platform's web URL pattern is checked first; the URL constructor below catches
            // input that still fails to parse and shows the same error.
            if (!Patterns.WEB_URL.matcher(website).matches()) {
                bind.etWebsite.setError(getResources().getString(R.string.enter_a_valid_website));
                return;
            }
            try {
                URL url = new URL(website);

                WebViewHelper.scrapeSite(website, url.getHost(), fragment());
            } catch (MalformedURLException e) {
                bind.etWebsite.setError(getResources().getString(R.string.enter_a_valid_website));
            }

        });
    }

    private void loadData() {
        // The adapter is created only once the response arrives, so until then the grid stays
        // empty.
        vm.popularShoppingWebsites(response ->
            bind.rv.setAdapter(new WebsitesAdapter(response.results, this))
        );
    }

    private void setupAdapter() {
        bind.rv.setLayoutManager(new GridLayoutManager(context(), 2));
    }

    public static WebsitesFrag newInstance() {
        return new WebsitesFrag();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode ,data);

        // Only an OK result with ScrapeWebViewActivity's request code reports success and leaves the screen; any
        // other result keeps it open.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == ScrapeWebViewActivity.REQUEST_CODE) {
            navigateToWishList();
        }
    }

    private void setupToolbar() {
        setHasOptionsMenu(true);
        Toolbar toolbar = bind.toolbar;
        appCompatActivity().setSupportActionBar(toolbar);
        appCompatActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        appCompatActivity().getSupportActionBar().setDisplayShowTitleEnabled(true);
        toolbar.setNavigationOnClickListener((v) -> activity().onBackPressed());
    }

    /**
     * The null check covers instances made without a callback.
     */
    private void navigateToWishList() {
        if (callback != null) {
            callback.accept(true);
        }
        BackStackUtil.pop(activity().getSupportFragmentManager());
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_websites;
    }
}
