/*
 * Lets the user enter a phone number, asks the view model to send an SMS code to it, saves the
 * number in preferences and then opens the code-entry screen. Settings come either from
 * newInstance and setOnSkipListener, which write the fields directly, or from Args handed to
 * AddPhoneViewModel through setArgs and read back in setupArgs when the view is created. When the
 * next screen reports success, the consumer built in verifyPhone removes this fragment and passes
 * the number to the callback. The code-entry screen is added as a fragment in legacy navigation,
 * or reached through a nav action after its arguments are stored with
 * VerifyPhoneFrag.setArguments.
 */
package com.symebex.app.ui.phone.add;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

import com.annimon.stream.function.Consumer;
import com.symebex.app.R;
import com.symebex.app.data.remote.PhoneNumber;
import com.symebex.app.databinding.ActivityAddNumberBinding;
import com.symebex.app.shared.navigation.NavHelper;
import com.symebex.app.shared.ui.viewmodel.ViewModelProvidersUtil;
import com.symebex.app.shared.util.CrashlyticsUtil;
import com.symebex.app.shared.util.FragmentManagerUtil;
import com.symebex.app.shared.util.Procedure;
import com.symebex.app.ui.base.BaseFragment;
import com.symebex.app.ui.phone.verify.VerifyPhoneFrag;
import com.symebex.app.ui.phone.verify.VerifyPhoneViewModel;

public class AddPhoneFrag extends BaseFragment<ActivityAddNumberBinding, AddPhoneViewModel> {

    @Override
    public int layoutId() {
        return R.layout.activity_add_number;
    }

    @Override
    protected Class<AddPhoneViewModel> viewModelClass() {
        return AddPhoneViewModel.class;
    }

    /**
     * Stays null unless set by setOnSkipListener or args; only a non-null listener makes setupUi
     * show the skip button.
     */
    private View.OnClickListener onSkipListener;

    /**
     * setupArgs may replace this with a wrapper that ignores the number and runs the args'
     * Procedure.
     */
    private Consumer<PhoneNumber> callback;

    /**
     * Forwarded unchanged to the verification screen on both navigation paths.
     */
    private boolean canSkipVerification;

    /**
     * Shortcut that leaves verification unskippable.
     */
    public static AddPhoneFrag newInstance(Consumer<PhoneNumber> callback) {
        return AddPhoneFrag.newInstance(false, callback);
    }

    public static AddPhoneFrag newInstance(boolean canSkipVerification, Consumer<PhoneNumber> callback) {
        AddPhoneFrag frag = new AddPhoneFrag();
        frag.callback = callback;
        frag.canSkipVerification = canSkipVerification;
        return frag;
    }

    @Override
    protected void doOnViewCreated() {
        super.doOnViewCreated();

        // setupArgs must run before setupUi, or a skip listener supplied through args would be set
        // too late to show the button.
        setupArgs();
        setupToolbar();
        setupUi();
    }

    private void setupArgs() {
        // With no args, the values given to newInstance and setOnSkipListener are kept.
        if (vm.getArgs() == null) {
            return;
        }
        if (vm.getArgs().getCallback() != null) {
            Procedure onVerified = vm.getArgs().getCallback();
            // The Procedure takes no argument, so the verified number is dropped on this path.
            callback = number -> onVerified.run();
        }
        // A null listener in args leaves any listener set earlier in place.
        if (vm.getArgs().getOnSkipListener() == null) {
            return;
        }
        onSkipListener = vm.getArgs().getOnSkipListener();
    }

    private void setupUi() {
        // Prefills the picker with the last number saved after a successful send.
        bind.phonePicker.setNumber(vm.getPref().getUserPhone());
        bind.bVerifySms.setOnClickListener(this::onSendViaSmsClicked);

        if (onSkipListener != null) {
            // The button is only ever shown here, never hidden, so without a listener it keeps its
            // layout state.
            bind.btnSkip.setVisibility(View.VISIBLE);
            bind.btnSkip.setOnClickListener(onSkipListener);
        }
    }

    private void setupToolbar() {
        setHasOptionsMenu(true);
        Toolbar toolbar = bind.toolbar;
        appCompatActivity().setSupportActionBar(toolbar);
        appCompatActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        appCompatActivity().getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(v -> activity().onBackPressed());
    }


    private void onSendViaSmsClicked(View v) {
        if (!checkAllInputsAreValid()) {
            return;
        }
        // The full number is sent, and on success read from the picker again and saved; any
        // exception from saving or navigating is logged and swallowed rather than crashing the
        // fragment.
        vm.sendVerificationCode(bind.phonePicker.fullNumber(), number -> {
            try {
                vm.getPref().setUserPhone(bind.phonePicker.fullNumber());
                verifyPhone(number);
            } catch (Exception e) {
                e.printStackTrace();
                CrashlyticsUtil.log(e);
            }
        });
        hideKeyboard();
    }

    private void verifyPhone(PhoneNumber number) {
        // Removes this fragment before calling the callback; a failure in either step is logged
        // and dropped.
        Consumer<PhoneNumber> consumer = num -> {
            try {
                FragmentManagerUtil.remove(this);
                callback.accept(num);
            } catch (Exception e) {
                e.printStackTrace();
                CrashlyticsUtil.log(e);
            }
        };
        if (isLegacyNavigation()) {
            addFragment(VerifyPhoneFrag.newInstance(number, canSkipVerification, consumer),
                    R.id.w_fullContainer,
                    true);
        } else {
            // The nav action carries only an id, so the number, skip flag and consumer are stored
            // in the target's view model before navigating.
            VerifyPhoneViewModel.Arguemnts arguemnts = new VerifyPhoneViewModel.Arguemnts();
            arguemnts.setCallback(consumer);
            arguemnts.setCanSkipVerification(canSkipVerification);
            arguemnts.setPhoneNumber(number);

            VerifyPhoneFrag.setArguments(arguemnts, activity());

            new NavHelper(activity()).navigate(R.id.action_addPhoneFrag_to_verifyPhoneFrag);
        }
    }

    private boolean checkAllInputsAreValid() {
        return bind.phonePicker.isValid();
    }

    /**
     * Returns this so it can be chained after newInstance.
     */
    public AddPhoneFrag setOnSkipListener(View.OnClickListener onSkipListener) {
        this.onSkipListener = onSkipListener;
        return this;
    }

    /**
     * Static so a caller can store Args before this fragment exists, for example before navigating
     * to it.
     */
    public static void setArgs(AddPhoneViewModel.Args args, FragmentActivity activity) {
        ViewModelProvidersUtil.get(AddPhoneViewModel.class, activity).setArgs(args);
    }
}
