/*
 * Registration screen. The register button validates four fields and sends a request built from
 * them plus analytics identifiers. On a response it stores the returned user, flags a welcome
 * message and asks the user to confirm their email before moving on. The screen opened after the
 * dialog depends on the build type, and the back stack is cleared either way.
 */
package com.symebex.app.ui.account.register;

import android.view.View;

import com.andreabaccega.widget.FormEditText;
import com.symebex.app.R;
import com.symebex.app.data.model.LoggedInMode;
import com.symebex.app.data.model.api.AccountRequest;
import com.symebex.app.databinding.ActivityRegisterBinding;
import com.symebex.app.shared.analytics.adjust.AdjustEventInfo;
import com.symebex.app.shared.analytics.adjust.AdjustUtil;
import com.symebex.app.shared.util.BuildUtil;
import com.symebex.app.shared.util.FormEditTextUtil;
import com.symebex.app.ui.base.BaseActivity;
import com.symebex.app.ui.home.HomeActivity;
import com.symebex.app.ui.onborading.NavHostActivity;

import java.util.ArrayList;
import java.util.List;

public class RegisterActivity extends BaseActivity<ActivityRegisterBinding, RegisterViewModel> {

  @Override
  protected Class<RegisterViewModel> viewModelClass() {
    return RegisterViewModel.class;
  }

  @Override
  protected void doOnCreate() {
    super.doOnCreate();

    AdjustUtil.trackEvent(AdjustEventInfo.REGISTER_START);
    bind.bRegister.setOnClickListener(this::onRegisterClicked);
  }

  private void onRegisterClicked(View view) {
    if (!checkAllInputsAreValid()) return;
    // The callback receives the server response. It links the analytics identity to the new user
    // id, records completion, and saves the session as a server login before the confirmation
    // dialog is shown.
    vm.register(registerRequest(), this, response -> {
          vm.getMixpanelUtil().setAlias(response.getUser().getId(), this);
          AdjustUtil.trackEvent(AdjustEventInfo.REGISTER_COMPLETE);

          vm.getPref().setShowWelcomeMessage(true);
          vm.getPref().updateUserInfo(response, LoggedInMode.LOGGED_IN_MODE_SERVER);
          showConfirmMail();
        }
    );
    // The keyboard is hidden right after the request is sent, without waiting for the response.
    hideKeyboard();
  }

  private void showConfirmMail() {
    showMessageDialog(R.string.confirm_email_message, this::navigate);
  }

  /**
   * Debug builds set onboarding to show, skip the phone-verified check and open the onboarding
   * host; other builds go straight home. finishAffinity then removes registration and the screens
   * below it from the task.
   */
  private void navigate() {
    if (BuildUtil.isDebug()) {
      vm.getPref().setShowOnBoarding(true);
      vm.getPref().setCheckPhoneVerified(false);
      navigateToActivity(NavHostActivity.class);
      finishAffinity();
      return;
    }
    navigateToActivity(HomeActivity.class);
    finishAffinity();
  }

  private AccountRequest.ServerRegisterRequest registerRequest() {
    // Names are trimmed, but email and password are sent as typed.
    String firstName = bind.etFirstName.getTextString().trim();
    String lastName = bind.etLastName.getTextString().trim();
    String email = bind.etEmail.getTextString();
    String password = bind.etPassword.getTextString();
    return new AccountRequest.ServerRegisterRequest(
        firstName, lastName, email, password,
        vm.getMixpanelUtil().distinctId(),
        AdjustUtil.getReferral()
    );
  }

  private boolean checkAllInputsAreValid() {
    List<FormEditText> editTextList = new ArrayList<>();
    editTextList.add(bind.etFirstName);
    editTextList.add(bind.etLastName);
    editTextList.add(bind.etEmail);
    editTextList.add(bind.etPassword);
    return FormEditTextUtil.isValid(editTextList);
  }

  @Override
  public int layoutId() {
    return R.layout.activity_register;
  }
}
