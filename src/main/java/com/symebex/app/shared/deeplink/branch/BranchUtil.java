package com.symebex.app.shared.deeplink.branch;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.annimon.stream.function.BooleanSupplier;
import com.symebex.app.HitchhikerApp;
import com.symebex.app.data.local.prefs.PrefsInterface;
import com.symebex.app.shared.deeplink.DeepLinkConst;
import com.symebex.app.shared.deeplink.DeepLinkHandler;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.Branch;
import io.branch.referral.util.LinkProperties;
import io.reactivex.Maybe;

/**
 * Branch links: the deep link a Branch link carries (also across an install) and the refer-a-friend
 * link. Branch answers through the network; without one its callbacks never come.
 */
public class BranchUtil {

  private static final String BRANCH_KEY = "YOUR_BRANCH_KEY";
  /** The app's link host (its manifest's app links), where referral links also open the app. */
  private static final String REFER_LINK_HOST = "https://app.carrier.example/";

  private final PrefsInterface pref;

  public BranchUtil(PrefsInterface pref) {
    this.pref = pref;
    // Starts Branch for the app, so the sessions of listen have an instance to run on
    branch();
  }

  /**
   * Starts the Branch session for the activity's intent. A deep link that arrives for a signed-in
   * user opens at once; otherwise it is kept until home opens (hasClicksBeforeInstallation).
   */
  public void listen(Activity activity, BooleanSupplier isLoggedIn) {
    Branch.sessionBuilder(activity).withCallback((params, error) -> {
      String link = error != null || params == null ? "" : params.optString(DeepLinkConst.DEEP_LINK);
      if (TextUtils.isEmpty(link)) return;
      if (isLoggedIn.getAsBoolean()) {
        DeepLinkHandler.resolve(link, activity);
      } else {
        pref.setDeepLinkBeforeInstall(link);
      }
    }).withData(activity.getIntent().getData()).init();
  }

  /**
   * Opens, once, the deep link kept by listen before the user signed in.
   */
  public void hasClicksBeforeInstallation(Activity activity) {
    String link = pref.deepLinkBeforeInstall();
    if (TextUtils.isEmpty(link)) return;
    pref.setDeepLinkBeforeInstall("");
    DeepLinkHandler.resolve(link, activity);
  }

  public static void logout() {
    branch().logout();
  }

  public static void setIdentity(String email) {
    if (TextUtils.isEmpty(email)) return;
    branch().setIdentity(email);
  }

  /**
   * Emits the user's referral link: Branch's short link or, when Branch cannot make one, the same
   * referral on the app's link host (REFER_LINK_HOST).
   */
  public static Maybe<String> createReferDeepLink(Context context, long userId) {
    String path = "refer/" + userId;
    return Maybe.create(emitter -> new BranchUniversalObject()
        .setCanonicalIdentifier(path)
        .generateShortUrl(context, new LinkProperties().setFeature(Branch.FEATURE_TAG_REFERRAL)
            .addControlParameter("referrer_id", String.valueOf(userId)), (url, error) -> {
          if (url != null) {
            emitter.onSuccess(url);
          } else {
            emitter.onSuccess(REFER_LINK_HOST + path + "?referrer_id=" + userId);
          }
        }));
  }

  private static Branch branch() {
    return Branch.getAutoInstance(HitchhikerApp.context, BRANCH_KEY);
  }
}
