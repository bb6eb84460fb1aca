/*
 * Gates user actions behind phone, passport-document and mail checks. verify asks the view model
 * asynchronously and runs the result callback only once the requested checks pass; a failed check
 * opens the phone screen, the document flow or a mail notice instead. For ALL the checks nest, so
 * each starts only after the one before it passes. descriptionMessage, showErrorIfFound and
 * isVerified read cached preference and profile flags synchronously instead. The skip listener and
 * nav action are read when the phone screen opens, so set them before calling verify.
 */
package com.symebex.app.shared.util;

import android.text.TextUtils;
import android.view.View;

import com.symebex.app.HitchhikerApp;
import com.symebex.app.R;
import com.symebex.app.data.model.api.SubmitDocRequest;
import com.symebex.app.shared.navigation.NavHelper;
import com.symebex.app.shared.ui.frag.messagesheet.MessageSheet;
import com.symebex.app.shared.ui.view.BaseView;
import com.symebex.app.ui.base.BaseViewModel;
import com.symebex.app.ui.phone.add.AddPhoneFrag;
import com.symebex.app.ui.phone.add.AddPhoneViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public class VerificationHelper {
    /**
     * Taken from the view once in the constructor; every check, loading toggle and fallback
     * navigation goes through it.
     */
    private BaseViewModel vm;
    private BaseView view;
    /**
     * -1 means no navigation action, so the phone screen is pushed as a fragment into the
     * full-screen container instead of going through NavHelper.
     */
    private int navAction;

    private View.OnClickListener onSkipListener;

    public VerificationHelper(BaseView view) {
        this(view, -1);
    }

    public VerificationHelper(BaseView view, int navAction) {
        this.view = view;
        this.navAction = navAction;
        vm = view.baseViewModel();
    }

    public void verify(Type type, Procedure resultCallback) {
        //part by part verification
        switch (type) {
            case PHONE:
                verifyPhone(resultCallback);
                break;
            case PASSPORT:
                verifyPassport(resultCallback);
                break;
            case MAIL:
                verifyMail(resultCallback);
                break;
            case ALL:
                // The order is phone, passport, mail. If the phone is unverified, the whole nested
                // chain goes to the phone screen, so passport and mail still run once a number is
                // added.
                verifyPhone(() -> verifyPassport(() -> verifyMail(resultCallback)));
                break;
        }
    }

    private void verifyMail(Procedure resultCallback) {
        // An unverified mail only shows the notice; resultCallback is not run from here, so the
        // flow stops until verify is called again.
        vm.isMailVerified(isVerified -> {
            if (isVerified) {
                resultCallback.run();
            } else {
                view.showMessageDialog(R.string.we_sent_verification_link_to_your_mail);
            }
            return Unit.INSTANCE;
        });
    }

    private void verifyPhone(Procedure resultCallback) {
        vm.isPhoneVerified(isVerified -> {
            if (isVerified) {
                resultCallback.run();
            } else {
                navigateToAddPhoneFrag(resultCallback);
            }
            return Unit.INSTANCE;
        });
    }

    private void navigateToAddPhoneFrag(Procedure resultCallback) {
        if (navAction != -1) {
            AddPhoneViewModel.Args args = new AddPhoneViewModel.Args();
            args.setCallback(resultCallback);
            args.setOnSkipListener(onSkipListener);
            AddPhoneFrag.setArgs(args, view.activity());
            new NavHelper(view.activity()).navigate(navAction);
        } else {
            // The added number is ignored; only the completion of the phone step matters to the
            // chain.
            vm.getView().activity().navigateToFragment(
                    AddPhoneFrag
                            .newInstance(number -> resultCallback.run())
                            .setOnSkipListener(onSkipListener),
                    R.id.w_fullContainer,
                    true
            );
        }
    }

    private void verifyPassport(Procedure resultCallback) {
        // A stored submitted flag skips the document flow and goes straight to the callback
        // without any request.
        if (!vm.getPref().isDocumentSubmitted())
            doPassportVerification(resultCallback);
        else resultCallback.run();
    }

    /**
     * Unlike verifyPassport, this ignores the submitted flag and always starts the document flow.
     */
    public void updatePassport(Procedure resultCallback) {
        doPassportVerification(resultCallback);
    }

    public void doPassportVerification(Procedure resultCallback) {
        // The loading state covers the document-type request and is cleared in its callback before
        // either branch shows a sheet.
        vm.loading(true);
        vm.getDocumentType(() -> {
            vm.loading(false);
            if (vm.getPref().getDocumentType().equals("passbase")) {
                new PassBaseHelper().showMessageSheet(
                        vm.getView().activity(),
                        data -> {
                            // resultCallback runs only after the submission call completes, not
                            // when the sheet returns its data.
                            vm.submitDocument("passbase", SubmitDocRequest.create(data), () -> {
                                resultCallback.run();
                                return Unit.INSTANCE;
                            });
                            return Unit.INSTANCE;
                        },
                        () -> Unit.INSTANCE
                );
            } else {
                MessageSheet.newInstance(new MessageSheet.Options(R.string.choose_passport_photo_to_accept_deal)
                        .setImage(R.drawable.profile_card)
                        .setSelectedOptionCallback(option -> {
                            // A negative choice just closes the sheet; any other option opens the
                            // image picker.
                            if (option.isNegative())
                                return;
                            selectPassportPhoto();
                        })
                ).show(vm.getView().context());
            }
        });
    }

    private void selectPassportPhoto() {
        try {
            if (vm.getView().fragment() != null)
                ImagePickerUtil.pickSingle(vm.getView().fragment(), vm.getView());
            else
                ImagePickerUtil.pickSingle(vm.getView().activity(), vm.getView());
        } catch (Exception e) {
            // Picker failures are logged and swallowed, so the user stays on the current screen.
            e.printStackTrace();
            CrashlyticsUtil.log(e);
        }
    }

    /**
     * Shows the flash bar and returns true only when descriptionMessage is non-empty; an empty
     * message means the checks passed.
     */
    public boolean showErrorIfFound(Type type) {
        String messageString = descriptionMessage(type);
        if (TextUtils.isEmpty(messageString)) return false;
        view.showErrorInFlashBar(messageString);
        return true;
    }

    /**
     * Builds the message from cached flags without any request. MAIL falls to the default and
     * always yields an empty string.
     */
    public String descriptionMessage(Type type) {
        String messageString;
        switch (type) {
            case PASSPORT:
                if (!isPassportVerified())
                    messageString = HitchhikerApp.string(R.string.please_verify_your_passport);
                else
                    messageString = "";
                break;
            case PHONE:
                if (!isPhoneVerified())
                    messageString = HitchhikerApp.string(R.string.please_verify_your_phone);
                else
                    messageString = "";
                break;
            case ALL:
                List<String> missing = new ArrayList<>();
                if (!isPhoneVerified())
                    missing.add(HitchhikerApp.string(R.string.phone_number));
                if (!isMailVerified())
                    missing.add(HitchhikerApp.string(R.string.email));
                if (!isPassportVerified())
                    missing.add(HitchhikerApp.string(R.string.passport));

                // For example, with only the phone verified, the list holds the email and passport
                // labels, which are joined and appended after the please-verify prefix.
                String missingStr = ListUtil.commaSeparated(missing);
                if (missingStr.isEmpty())
                    messageString = "";
                else
                    messageString = HitchhikerApp.string(R.string.please_verify_your) + " " + missingStr;

                break;
            default:
                messageString = "";
        }
        return messageString;
    }

    private boolean isPhoneVerified() {
        return vm.getPref().getProfile().isPhoneVerified;
    }

    private boolean isPassportVerified() {
        // The passport counts as verified as soon as the submitted flag is set.
        return vm.getPref().isDocumentSubmitted();
    }

    private boolean isMailVerified() {
        return vm.getPref().getProfile().isEmailVerified;
    }

    /**
     * Starts as true, so MAIL, which no case handles, reports verified; ALL checks phone and
     * passport but not mail.
     */
    public boolean isVerified(Type type) {
        boolean isVerified = true;
        switch (type) {
            case PHONE:
                isVerified = isPhoneVerified();
                break;
            case PASSPORT:
                isVerified = isPassportVerified();
                break;
            case ALL:
                isVerified = isPhoneVerified() && isPassportVerified();
                break;
        }

        return isVerified;
    }

    public VerificationHelper setOnSkipListener(View.OnClickListener onSkipListener) {
        this.onSkipListener = onSkipListener;
        // Returns this so the call can be chained onto the constructor.
        return this;
    }

    public enum Type {
        PHONE, PASSPORT, MAIL, ALL
    }
}
