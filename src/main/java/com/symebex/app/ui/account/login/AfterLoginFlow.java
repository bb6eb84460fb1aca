/*
 * Picks the screen to open after login: onboarding only in debug builds for a user without a
 * persona, otherwise home.
 */
package com.symebex.app.ui.account.login;

import com.symebex.app.data.model.api.AuthResponse;
import com.symebex.app.shared.util.BuildUtil;

public enum AfterLoginFlow {
  HOME,
  ON_BOARDING;

  public static AfterLoginFlow create(AuthResponse authResponse){
    if (BuildUtil.isDebug() && !authResponse.user.hasPersona()){
      return ON_BOARDING;
    }
    return HOME;
  }
}
