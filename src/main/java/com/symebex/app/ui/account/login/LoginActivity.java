/*
 * Login screen. On creation it logs a login-start analytics event and subscribes to push topics.
 * The login action validates both form fields before handing the credentials to the view model and
 * hiding the keyboard.
 */
package com.symebex.app.ui.account.login;

import android.view.View;

import com.symebex.app.R;
import com.symebex.app.databinding.ActivityLoginBinding;
import com.symebex.app.shared.analytics.adjust.AdjustEventInfo;
import com.symebex.app.shared.analytics.adjust.AdjustUtil;
import com.symebex.app.shared.firebase.FcmUtil;
import com.symebex.app.shared.util.FormEditTextUtil;
import com.symebex.app.ui.base.BaseActivity;
import com.symebex.app.ui.forgot_password.ForgotPasswordActivity;

public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginViewModel> {

  @Override
  protected Class<LoginViewModel> viewModelClass() {
    return LoginViewModel.class;
  }

  @Override
  protected void doOnCreate() {
    super.doOnCreate();

    AdjustUtil.trackEvent(AdjustEventInfo.LOGIN_START);
    FcmUtil.subscribeToTopic();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }

  /**
   * It is public and takes a single View parameter, the signature a layout click binding needs.
   * When either field fails validation nothing happens, so no request is sent.
   */
  public void onLoginClicked(View view) {
    String email = bind.etEmail.getTextString();
    String password = bind.etPassword.getTextString();
    if (checkAllInputsAreValid()) {
      vm.login(email, password);
      hideKeyboard();
    }
  }

  public void onForgotPasswordClicked(View view) {
    navigateToActivity(this, ForgotPasswordActivity.class);
  }

  private boolean checkAllInputsAreValid() {
    return FormEditTextUtil.isValid(bind.etEmail,
        bind.etPassword);
  }

  @Override
  public int layoutId() {
    return R.layout.activity_login;
  }
}
