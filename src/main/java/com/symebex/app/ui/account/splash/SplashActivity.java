/*
 * Splash screen that waits for two startup results, a token check and a Europe location lookup,
 * before routing through LaunchFlow. A deep link on the launch intent can take over and skip both
 * requests. New intents are parsed again for deep links and attribution, and the Branch listener
 * starts on every onStart with a login check.
 */
package com.symebex.app.ui.account.splash;

import android.content.Context;
import android.content.Intent;

import com.annimon.stream.Stream;
import com.symebex.app.R;
import com.symebex.app.data.model.db.Location;
import com.symebex.app.databinding.ActivitySplashBinding;
import com.symebex.app.shared.analytics.adjust.AdjustUtil;
import com.symebex.app.shared.deeplink.DeepLinkHandler;
import com.symebex.app.shared.deeplink.branch.BranchUtil;
import com.symebex.app.shared.util.LogUtil;
import com.symebex.app.ui.TutorialActivity;
import com.symebex.app.ui.account.welcome.WelcomeActivity;
import com.symebex.app.ui.base.BaseActivity;
import com.symebex.app.ui.home.HomeActivity;
import com.symebex.app.ui.onborading.NavHostActivity;

import java.util.List;

import org.koin.java.KoinJavaComponent;

public class SplashActivity extends BaseActivity<ActivitySplashBinding, SplashViewModel> {

  BranchUtil branchUtil = KoinJavaComponent.get(BranchUtil.class);
  /**
   * Counts completed startup steps. Routing happens only once it reaches two: one from the token
   * check and one from the locations path.
   */
  private int responseCount = 0;

  @Override
  protected Class<SplashViewModel> viewModelClass() {
    return SplashViewModel.class;
  }

  public static Intent getStartIntent(Context context) {
    return new Intent(context, SplashActivity.class);
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    parseAdjustDeepLink(intent);

    LogUtil.d("SplashActivity", "intent = " + intent);
  }

  @Override
  protected void doOnCreate() {
    super.doOnCreate();
    LogUtil.d("SplashActivity", "intent = " + getIntent().getData());
    // When the deep link handler reports that it resolved the intent, neither request is started,
    // so startFlow is never called from here.
    if (parseAdjustDeepLink(getIntent())) return;
    vm.checkUserTokenValidation(() -> {
          responseCount++;
          startFlow();
        }
    );
    // If the stored list is empty or lacks Europe, vm.save runs first, and only its completion
    // counts as the second step.
    vm.locations("europe", false, locations -> {
          if (!locations.isEmpty() && containsEurope(locations)) {
            responseCount++;
            startFlow();
          } else {
            loadLocations();
          }
        }
    );
  }

  private boolean containsEurope(List<Location> locations) {
    // Either the display name Europe or the country code EUR counts as a match, ignoring case.
    return Stream.of(locations)
        .filter(l -> l.getDisplayName().equalsIgnoreCase("Europe") || l.getCountryCode().equalsIgnoreCase("EUR"))
        .findFirst().isPresent();
  }

  public void startFlow() {
    vm.loading(true);
    // The loading indicator is turned on for every call, but the first call returns here. For
    // example, token check done (count 1) waits, then locations done (count 2) routes.
    if (responseCount < 2) return;

    switch (LaunchFlow.create(this)) {
      case TUTORIAL:
        navigateToActivity(activity(), TutorialActivity.class);
        break;
      case WELCOME:
        navigateToActivity(activity(), WelcomeActivity.class);
        break;
      case ON_BOARDING:
        navigateToActivity(NavHostActivity.class);
        break;
      case HOME:
        toHome();
        break;
    }
  }

  private void toHome() {
    navigateToActivity(HomeActivity.class);
  }


  private boolean isLoggedIn() {
    return !vm.getPref().getAccessToken().isEmpty();
  }

  public void loadLocations() {
    vm.save(() -> {
      responseCount++;
      startFlow();
    });
  }

  @Override
  protected void onStart() {
    super.onStart();
    branchUtil.listen(this, this::isLoggedIn);
  }

  @Override
  protected void onPause() {
    super.onPause();
  }

  private boolean parseAdjustDeepLink(Intent intent) {
    if (intent.getData() != null) {
      AdjustUtil.reattributeLink(intent.getData(), this);
    }

    return DeepLinkHandler.resolve(intent, this).first;
  }

  @Override
  public int layoutId() {
    return R.layout.activity_splash;
  }
}
