/*
 * An in-app browser screen. start packs the URL, TITLE and CLOSE_MENU extras. doOnCreate stores
 * the instance in fa and builds a ScrapeWebClient whose URL overriding consults the static
 * shouldOverrideUrl hook. The close menu appears only when CLOSE_MENU is true. Back walks the web
 * history before leaving the screen.
 */
package com.symebex.app.shared.ui.webview;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.annimon.stream.function.BiFunction;
import com.symebex.app.R;
import com.symebex.app.databinding.ActivityWebViewBinding;
import com.symebex.app.shared.scrapper.web.ScrapeWebClient;
import com.symebex.app.ui.base.BaseActivity;

public class WebViewActivity extends BaseActivity<ActivityWebViewBinding, WebViewViewModel> {

  private static final String URL = "URL";
  private static final String TITLE = "TITLE";
  private static final String CLOSE_MENU = "CLOSE_MENU";
  /**
   * Set in doOnCreate to the most recently created instance.
   */
  public static WebViewActivity fa;
  /**
   * A static hook shared by every instance. WebViewHelper.paymentIframe sets it before starting,
   * and onDestroy clears it once the screen finishes. Returning true stops the WebView from loading
   * that URL.
   */
  public static BiFunction<Uri, WebViewActivity, Boolean> shouldOverrideUrl;
  private boolean showCloseMenu = false;

  @Override
  protected Class<WebViewViewModel> viewModelClass() {
    return WebViewViewModel.class;
  }

  @Override
  protected void doOnCreate() {
    super.doOnCreate();
    fa = this;
    setupWebView();
  }

  private void setupWebView() {
    ScrapeWebClient scrapeWebClient = new ScrapeWebClient(this) {
      @Override
      public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // From API 24 the WebView calls this request-based form, so the hook decides every
        // navigation there.
        return handleUrlOverriding(request.getUrl().toString());
      }

      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // On API 24 and up, this string form is left to ScrapeWebClient's own handling, because
        // the request form above already consults the hook. Older devices reach the hook only
        // through this form.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? super.shouldOverrideUrlLoading(view, url) : handleUrlOverriding(url);
      }

      private boolean handleUrlOverriding(String url) {
        // With no hook installed, false lets the WebView load the URL itself.
        if (WebViewActivity.shouldOverrideUrl == null) return false;
        else return WebViewActivity.shouldOverrideUrl.apply(Uri.parse(url), WebViewActivity.this);
      }
    };

    scrapeWebClient.onShowProgress = show -> visibility(bind.progressBar, show);
    // If the URL extra is missing or empty, WebViewUtil configures the view but loads nothing.
    WebViewUtil.setup(bind.webView, scrapeWebClient, getIntent().getStringExtra(URL));
    bind.toolbar.setTitle(getIntent().getStringExtra(TITLE));
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // The extra defaults to false, so the plain three-argument start gives no close menu.
    boolean closeMenu = getIntent().getBooleanExtra(CLOSE_MENU, false);
    if (closeMenu) {
      getMenuInflater().inflate(R.menu.menu_close, menu);
      return true;
    }
    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem menuItem) {
    boolean closeMenu = getIntent().getBooleanExtra(CLOSE_MENU, false);
    if (closeMenu) {
      int i = menuItem.getItemId();
      if (i == R.id.action_close) {
        // Calling super bypasses this class's web-history back handling, so Close leaves the
        // screen at once.
        super.onBackPressed();
        return true;
      }
    }
    return super.onOptionsItemSelected(menuItem);
  }

  public static void start(String url, String title, Context context) {
    start(url, title, context, false);
  }

  public static void start(String url, String title, Context context, boolean closeable) {
    Intent starter = new Intent(context, WebViewActivity.class);
    starter.putExtra(URL, url);
    starter.putExtra(TITLE, title);
    starter.putExtra(CLOSE_MENU, closeable);
    context.startActivity(starter);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Clearing the hook here keeps it from applying to a WebViewActivity opened later. A screen
    // recreated after rotation keeps it.
    if (isFinishing()) shouldOverrideUrl = null;
  }

  @Override
  public void onBackPressed() {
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
    return R.layout.activity_web_view;
  }


}
