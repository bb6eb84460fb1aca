/*
 * Shows the code-entry screen for a number that has just been sent an SMS code, and checks the
 * typed code through the view model. Verification starts either when the code view reports
 * completion or when the verify button is pressed; on success the fragment removes itself and
 * passes the number to the callback. Inputs come from newInstance or from Arguemnts stored in the
 * view model, read in doOnCreate so they are in place before the view is built. Resending is
 * locked behind a one-minute countdown that each resend restarts, and, when skipping is allowed, a
 * skip button appears after twenty seconds and leads to HomeActivity.
 */
package com.symebex.app.ui.phone.verify;

import android.os.Handler;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

import com.annimon.stream.function.Consumer;
import com.symebex.app.R;
import com.symebex.app.data.PhoneVerifyType;
import com.symebex.app.data.remote.PhoneNumber;
import com.symebex.app.databinding.ActivityVerifyNumberBinding;
import com.symebex.app.shared.ui.viewmodel.ViewModelProvidersUtil;
import com.symebex.app.shared.util.CountDown;
import com.symebex.app.shared.util.FragmentManagerUtil;
import com.symebex.app.ui.base.BaseFragment;
import com.symebex.app.ui.home.HomeActivity;

public class VerifyPhoneFrag extends BaseFragment<ActivityVerifyNumberBinding, VerifyPhoneViewModel> {

    @Override
    public int layoutId() {
        return R.layout.activity_verify_number;
    }

    @Override
    protected Class<VerifyPhoneViewModel> viewModelClass() {
        return VerifyPhoneViewModel.class;
    }

    /**
     * 60 * 1000 = 60,000 ms: resend stays disabled for one minute.
     */
    private static final long RESEND_INTERVAL_IN_MILLI = 60 * 1000;
    /**
     * 20 * 1000 = 20,000 ms before the skip button appears.
     */
    private static final long ALLOW_SKIP_INTERVAL_IN_MILLI = 20 * 1000;
    private PhoneNumber phoneNumber;

    private Consumer<PhoneNumber> callback;

    private boolean canSkip;

    /**
     * Set only in newInstance as the inverse of canSkip; setupArgs does not touch it, so on the
     * args path it stays false and the edit button is hidden.
     */
    private boolean canEditPhone;

    public static VerifyPhoneFrag newInstance(PhoneNumber phoneNumber,
                                              Consumer<PhoneNumber> callback) {
        return newInstance(phoneNumber, false, callback);
    }

    public static VerifyPhoneFrag newInstance(PhoneNumber phoneNumber, boolean canSkip,
                                              Consumer<PhoneNumber> callback) {
        VerifyPhoneFrag frag = new VerifyPhoneFrag();
        frag.phoneNumber = phoneNumber;
        frag.canSkip = canSkip;
        frag.canEditPhone = !canSkip;
        frag.callback = callback;
        return frag;
    }

    @Override
    protected void doOnCreate() {
        super.doOnCreate();

        // Read in doOnCreate so phoneNumber and canSkip are set before doOnViewCreated uses them.
        setupArgs();
    }

    private void setupArgs() {
        if (vm.getArgs() == null) {
            return;
        }
        VerifyPhoneViewModel.Arguemnts args = vm.getArgs();

        // When args exist, all three values are replaced, even by nulls.
        callback = args.getCallback();
        canSkip = args.getCanSkipVerification();
        phoneNumber = args.getPhoneNumber();
    }

    @Override
    protected void doOnViewCreated() {
        super.doOnViewCreated();

        // phoneNumber must be non-null by now, from newInstance or args.
        String message = getString(R.string.type_verification_code_sent_to) + " " +
                phoneNumber.number;
        bind.tvMessage.setText(message);

        bind.verificationView.setCodeCompleteListener(active -> {
            // Only a true flag starts verification, so a false report is ignored.
            if (active) {
                verify();
            }
        });

        setupToolbar();
        setupUi();
    }

    private void setupUi() {
        handleEditPhone();
        // Started at once because the previous screen has just sent a code.
        setupResendCountDown();

        bind.bResend.setOnClickListener(v -> {
            // The countdown is restarted before the request so the button is disabled while the
            // new code is sent.
            setupResendCountDown();
            vm.sendVerificationCode(phoneNumber.number, PhoneVerifyType.SMS.toString());
        });

        bind.bVerify.setOnClickListener(v -> verify());

        bind.btnSkip.setOnClickListener(v -> {
            // Finishes the current activity, then opens HomeActivity.
            activity().finish();
            navigateToActivity(HomeActivity.class);
        });

        setupSkipHandler();
    }

    private void handleEditPhone() {
        if (!canEditPhone) {
            bind.bEditNumber.setVisibility(View.GONE);
            return;
        }
        // Back returns through the activity's back handling so the number can be changed.
        bind.bEditNumber.setOnClickListener(v -> activity().onBackPressed());
    }

    private void setupResendCountDown() {
        bind.bResend.setEnabled(false);

        new CountDown(RESEND_INTERVAL_IN_MILLI, 1000L)
                .onTickCallback(millisUntilFinished -> {
                    // Ticks after the fragment is detached are skipped, since getString and the
                    // views need an activity.
                    if (activity() == null) {
                        return;
                    }

                    // Integer division truncates, so 45,500 ms left shows as 45.
                    int remainingSeconds = (int) (millisUntilFinished / 1000L);

                    String text = getString(R.string.can_resend_after) + ": " + remainingSeconds;
                    bind.tvResendTimer.setText(text);
                })
                .onFinishCallback(() -> {
                    // Clears the timer text and re-enables resend when the minute ends.
                    bind.tvResendTimer.setText("");
                    bind.bResend.setEnabled(true);
                })
                .start();
    }

    private void setupSkipHandler() {
        // Without canSkip the skip button keeps its layout state.
        if (!canSkip) {
            return;
        }

        // Posted to the Handler of the creating thread; the delay runs independently of the resend
        // countdown.
        new Handler().postDelayed(() -> bind.btnSkip.setVisibility(View.VISIBLE),
                ALLOW_SKIP_INTERVAL_IN_MILLI);
    }

    private void setupToolbar() {
        setHasOptionsMenu(true);
        Toolbar toolbar = bind.toolbar;
        appCompatActivity().setSupportActionBar(toolbar);
        appCompatActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        appCompatActivity().getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(v -> activity().onBackPressed());
    }

    private void verify() {
        // The typed code is sent as a string; only on success is the fragment removed and the
        // callback given the number.
        vm.verifyCode(phoneNumber, bind.verificationView.getTextString(), number -> {
            FragmentManagerUtil.remove(this);
            callback.accept(number);
        });
    }

    /**
     * Static so the caller can store arguments before navigating here.
     */
    public static void setArguments(VerifyPhoneViewModel.Arguemnts args, FragmentActivity activity) {
        ViewModelProvidersUtil.get(VerifyPhoneViewModel.class, activity).setArgs(args);
    }
}
