/*
 * Loads a page in a web view. A guided button scrapes the current page with a script, and the view
 * model saves each product returned to the wish list. doOnCreate wires the Done button, reads the
 * URL and TITLE extras, then loads the page and shows the tutorial. Saved products are collected
 * here, unique by url, and a badge on the add button shows how many there are. Done returns
 * RESULT_OK only when at least one product was collected.
 */
package com.symebex.app.shared.ui.webview;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.annimon.stream.Stream;
import com.symebex.app.R;
import com.symebex.app.databinding.ActivityWebViewScrapeBinding;
import com.symebex.app.shared.scrapper.AmazonScrapper;
import com.symebex.app.shared.scrapper.info.ScrapeInfo;
import com.symebex.app.shared.util.BadgeViewerHelper;
import com.symebex.app.shared.util.ContextCompatUtil;
import com.symebex.app.shared.util.Procedure;
import com.symebex.app.shared.util.TourGuideHelper;
import com.symebex.app.ui.base.BaseActivity;
import com.sha.viewbadger.BadgeView;

import java.util.ArrayList;
import java.util.List;

public class ScrapeWebViewActivity extends BaseActivity<ActivityWebViewScrapeBinding, WebViewViewModel> {

  public static final int REQUEST_CODE = 1234;
  private static final String URL = "URL";
  private static final String TITLE = "TITLE";
  /**
   * Products saved in this session, unique by url. Done refuses to finish while this list is
   * empty.
   */
  private List<ScrapeInfo> scrapeInfo = new ArrayList<>();
  private String url, title;
  private BadgeView badge;

  @Override
  protected Class<WebViewViewModel> viewModelClass() {
    return WebViewViewModel.class;
  }

  @Override
  protected void doOnCreate() {
    super.doOnCreate();
    setupUi();
    // Must run before setupWebView, which reads url and title.
    parseArguments();
    setupWebView();
  }

  private void setupUi() {
    bind.btnDone.setOnClickListener(view -> {
      if (scrapeInfo.isEmpty()) {
        showErrorInFlashBar(R.string.select_item_to_add_shipment);
        return;
      }
      // The result carries no data. The caller learns only that at least one product was saved.
      setResult(Activity.RESULT_OK);
      finish();
    });
  }

  private void parseArguments() {
    url = getIntent().getStringExtra(URL);
    title = getIntent().getStringExtra(TITLE);
  }

  private void setupWebView() {
    bind.toolbar.setTitle(title);
    bind.webView.loadUrl(url);
    showTutorial();
    bind.webView.onShowProgress = show -> visibility(bind.progressBar, show);
  }

  private void showTutorial() {
    // The last argument is the click action for the guided button. It scrapes the page, then
    // refreshes the badge count.
    new TourGuideHelper().show(TourGuideHelper.Type.SCRAPING, bind.btnAdd, "", getString(R.string.explore_And_add_web_page_to_shipment), this, false, view -> scrape(this::showCount));
  }

  private void showCount() {
    // The badge is created on first use and reused after that.
    if (badge == null) {
      badge = BadgeViewerHelper.setupWithView(bind.btnAdd, R.id.root, true, this);
    }
    badge.setPosition(BadgeView.Position.TOP_END);
    badge.setBadgeBackgroundColor(ContextCompatUtil.getColor(R.color.purple));
    // For example, after two products with different urls the badge reads "2". A repeated url
    // leaves the count unchanged.
    badge.setBadgeText(String.valueOf(scrapeInfo.size()));
    badge.setBadgeMargin(0);
    badge.show();
  }

  private void scrape(Procedure callback) {
    bind.progressBar.setVisibility(View.VISIBLE);
    bind.webView.scrape(AmazonScrapper.SCRIPT_PATH, product -> {
      // The spinner is hidden as soon as the script returns a product, before saving completes.
      // The product is recorded only in the save callback.
      bind.progressBar.setVisibility(View.GONE);
      vm.saveInWishList(product, (item) -> {
        addScrapeInfo(product);
        callback.run();
      });
    });
  }

  private void addScrapeInfo(ScrapeInfo product) {
    // Products are compared by url, so saving the same page twice keeps one entry.
    if (Stream.of(scrapeInfo).anyMatch(item -> item.url.equals(product.url))) {
      return;
    }
    scrapeInfo.add(product);
  }

  public static void start(String url, String title, Fragment fragment) {
    Intent starter = new Intent(fragment.getContext(), ScrapeWebViewActivity.class);
    starter.putExtra(URL, url);
    starter.putExtra(TITLE, title);
    // The caller fragment can match REQUEST_CODE in its onActivityResult to recognize this
    // screen's result.
    fragment.startActivityForResult(starter, REQUEST_CODE);
  }


  @Override
  public void onBackPressed() {
    // Back steps through the page history first and leaves the screen only when there is no page
    // to go back to.
    if (bind.webView.canGoBack()) {
      bind.webView.goBack();
    } else {
      super.onBackPressed();
    }
  }

  @Override
  protected boolean hasBackNavigation() {
    return true;
  }



  @Override
  public int layoutId() {
    return R.layout.activity_web_view_scrape;
  }

}
