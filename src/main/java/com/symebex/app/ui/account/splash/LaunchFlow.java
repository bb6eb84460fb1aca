/*
 * Chooses the first screen at launch by checking in order: the tutorial if it can still be shown,
 * welcome when no access token is stored, onboarding in debug builds when its flag is set or the
 * profile lacks a persona, and home otherwise.
 */
package com.symebex.app.ui.account.splash;

import com.symebex.app.shared.ui.view.BaseView;
import com.symebex.app.shared.util.BuildUtil;
import com.symebex.app.utils.TutorialHelper;

public enum LaunchFlow {
  TUTORIAL,
  WELCOME,
  ON_BOARDING,
  HOME;

  public static LaunchFlow create(BaseView view) {
    if (TutorialHelper.canShow()) {
      return TUTORIAL;
    } else if (view.baseViewModel().getPref().getAccessToken().isEmpty()) {
      return WELCOME;
    } else if (BuildUtil.isDebug() &&
        (
            view.baseViewModel().getPref().canShowOnBoarding() ||
                !view.baseViewModel().getPref().getProfile().hasPersona())
    ) {
      return ON_BOARDING;
    } else {
      return HOME;
    }
  }
}
