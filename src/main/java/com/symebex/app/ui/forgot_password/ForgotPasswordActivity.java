/*
 * Collects an email address and asks the view model to reset the password for it. Text from the
 * view model's feedback stream is shown as a toast. The subscription is made in doOnCreate and
 * handed to vm.dispose.
 */
package com.symebex.app.ui.forgot_password;

import android.view.View;

import com.symebex.app.R;
import com.symebex.app.databinding.ActivityForgotPasswordBinding;
import com.symebex.app.shared.util.FormEditTextUtil;
import com.symebex.app.shared.util.ToastUtil;
import com.symebex.app.ui.base.BaseActivity;

public class ForgotPasswordActivity extends BaseActivity<ActivityForgotPasswordBinding, ForgotPasswordViewModel> {

    @Override
    protected Class<ForgotPasswordViewModel> viewModelClass() {
        return ForgotPasswordViewModel.class;
    }

    @Override
    protected void doOnCreate() {
        super.doOnCreate();
        // Subscribed after the base setup so feedback from any later reset request reaches
        // showFeedback.
        vm.dispose(vm.getFeedbackStream().subscribe(this::showFeedback));
    }

    public void onResetPasswordClicked(View view) {
        String email = bind.etEmail.getTextString();
        // The reset request and hiding the keyboard both happen only when the email field passes
        // validation, so an invalid entry leaves the keyboard open for correction.
        if (checkAllInputsAreValid()) {
            vm.reset(email);
            hideKeyboard();
        }
    }

    private boolean checkAllInputsAreValid() {
        return FormEditTextUtil.isValid(bind.etEmail);
    }

    public void showFeedback(String feedback) {
        ToastUtil.show(feedback);
    }

    @Override
    public int layoutId() {
        return R.layout.activity_forgot_password;
    }

}
