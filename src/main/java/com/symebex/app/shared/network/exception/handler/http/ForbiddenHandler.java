/*
 * Reacts to an HTTP 403 response by reading a code string from the parsed error body and choosing
 * what to show. A denied permission or a missing code shows a flash-bar message. An invalid or
 * missing credit card shows a message sheet that can lead to the card-terms screen. An outdated
 * client shows a force-update dialog. Codes are mapped through the nested Code enum, whose
 * fromValue falls back to NONE, so an empty or unknown code still reaches the generic message.
 */
package com.symebex.app.shared.network.exception.handler.http;

import android.text.TextUtils;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.symebex.app.HitchhikerApp;
import com.symebex.app.R;
import com.symebex.app.data.model.api.HttpExceptionContract;
import com.symebex.app.shared.analytics.AnalyticsEvent;
import com.symebex.app.shared.analytics.AnalyticsTag;
import com.symebex.app.shared.ui.dialog.confirmdialog.ForceUpdateDialog;
import com.symebex.app.shared.ui.frag.messagesheet.MessageSheet;
import com.symebex.app.ui.cardterms.CardTermsFrag;

import java.util.Arrays;
import java.util.List;

import org.koin.java.KoinJavaComponent;

public class ForbiddenHandler extends HttpExceptionHandler {

    @Override
    protected List<Integer> supportedExceptions() {
        return Arrays.asList(403);
    }

    @Override
    protected void handle() {

        HttpExceptionContract contract = info.contract();

        // fromValue returns NONE for a null, empty or unrecognised code, so those responses land
        // in the first branch.
        switch (Code.fromValue(contract.code)) {
            case PERMISSION_DENIED:
            case NONE:
                // A non-empty server message takes priority. Otherwise the localized not-allowed
                // string is read from the application context.
                if (contract.message != null && !contract.message.isEmpty()) {
                    presenter.setShowErrorInFlashBar(contract.message);
                } else {
                    String notAllowed = HitchhikerApp.context.getString(R.string.not_allowed_to_do_action);
                    presenter.setShowErrorInFlashBar(notAllowed);
                }
                break;
            case INVALID_CREDIT_CARD:
                showCreditCardMessage(false, contract);
                break;
            case NO_CREDIT_CARD:
                showCreditCardMessage(true, contract);
                break;
            case APP_NOT_UPDATED:
                showForceUpdateDialog(contract.message);
                break;
            default:
                break;
        }
    }

    /**
     * Shows a sheet with the server message, a read-more button and a card image. The flag is true
     * only for the no-card case and decides whether analytics events are posted. A positive choice
     * opens the card-terms fragment in the full-screen container.
     */
    private void showCreditCardMessage(boolean postAnalyticsEvents, HttpExceptionContract contract) {
        MessageSheet.newInstance(new MessageSheet.Options(contract.message)
                .setPositivieButtonText(R.string.read_more)
                .setImage(R.drawable.credit_card)
                .setOnViewCreated(() -> {
                    // The add-request event fires when the sheet's view is created, and only when
                    // the flag is set.
                    if (!postAnalyticsEvents) return;
                    view.postAnalyticsEvent(new AnalyticsEvent(AnalyticsTag.UI_CC_ADD_REQUEST));
                })
                .setSelectedOptionCallback(option -> {
                    // A negative choice returns without posting analytics or navigating.
                    if (option.isNegative()) return;

                    if (postAnalyticsEvents) {
                        view.postAnalyticsEvent(new AnalyticsEvent(AnalyticsTag.UI_CC_ADD_PROCEED));
                    }
                    view.addFragment(view.context(), CardTermsFrag.newInstance(), R.id.w_fullContainer, false);
                }))
                .show(view.context());
    }

    /**
     * Gets the force-update dialog from the Koin container and calls dismiss on it before setting
     * the new content and showing it on the view's activity. Any exception from these steps is
     * printed and not rethrown.
     */
    private void showForceUpdateDialog(String content) {

        try {
            ForceUpdateDialog dialog = KoinJavaComponent.get(ForceUpdateDialog.class);
            dialog.dismiss();
            dialog.setContent(content);
            dialog.show(view.activity());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps the server's code strings to reactions. value holds the exact string that fromValue
     * compares against.
     */
    public enum Code {

        PERMISSION_DENIED("permission_denied"),
        INVALID_CREDIT_CARD("invalid_credit_card"),
        NO_CREDIT_CARD("no_credit_card"),
        PHONE_NOT_VERIFIED("phone_not_verified"),
        APP_NOT_UPDATED("outdated_client"),
        /**
         * NONE is the fallback for absent or unmatched codes. Its own value matches only if the
         * server sends that exact string.
         */
        NONE("EMPTY_ENUM");

        public String value;

        Code(String value) {this.value = value;}

        public static Code fromValue(String v) {

            // TextUtils.isEmpty treats null and "" alike, so both return NONE before any scan.
            if (TextUtils.isEmpty(v)) {
                return Code.NONE;
            }

            // Runs a case-sensitive scan over all constants. For example, "no_credit_card" yields
            // NO_CREDIT_CARD, while "No_Credit_Card" matches nothing and yields NONE.
            Optional<Code> code = Stream.of(Code.values())
                    .filter(e -> e.value.equals(v))
                    .findFirst();

            return code.isPresent() ? code.get() : NONE;
        }
    }
}
