/*
 * Shows a pop-up card that asks whether a shipment is handed over in person or by courier, then
 * saves the answer. newInstance stores the shipment and two callbacks. Once the view exists, the
 * click handlers are wired; if the shipment already has answers, the button reads update and the
 * saved choice is preselected. Done sends the choice through the view model, replaces the shipment
 * with the returned one and hands it to callback after the pop-out animation. The close icon and a
 * first back press report through closeCallback instead.
 */
package com.symebex.app.ui.predefined_questions;

import com.annimon.stream.function.BooleanConsumer;
import com.annimon.stream.function.Consumer;
import com.symebex.app.R;
import com.symebex.app.data.model.api.ShipmentQuestions;
import com.symebex.app.data.model.db.Shipment;
import com.symebex.app.databinding.FragmentShipmentQuestionsBinding;
import com.symebex.app.ui.base.BaseFragment;

public class ShipmentQuestionsFragment extends BaseFragment<FragmentShipmentQuestionsBinding, ShipmentQuestionsViewModel> {
    private Consumer<Shipment> callback;
    private Consumer<Boolean> closeCallback;
    private Shipment shipment;
    /**
     * Starts as NONE, so Done shows an error until a card has been picked.
     */
    private MeetingDecider decider = MeetingDecider.NONE;
    /**
     * Set before either callback runs. While it is false, onBackPressed reports through
     * closeCallback instead of closing normally.
     */
    private boolean isAnswered = false;

    public static ShipmentQuestionsFragment newInstance(Shipment shipment, Consumer<Shipment> callback, Consumer<Boolean> closeCallback) {
        ShipmentQuestionsFragment fragment = new ShipmentQuestionsFragment();
        fragment.shipment = shipment;
        fragment.callback = callback;
        fragment.closeCallback = closeCallback;
        return fragment;
    }

    @Override
    protected Class<ShipmentQuestionsViewModel> viewModelClass() {
        return ShipmentQuestionsViewModel.class;
    }

    @Override
    protected void doOnCreate() {
        super.doOnCreate();
    }

    @Override
    protected void doOnViewCreated() {
        super.doOnViewCreated();
        setUpUI();
        checkIfComingFromUpdate();
    }

    private void checkIfComingFromUpdate() {
        // A shipment with no saved answers keeps the default Done label and has no card selected.
        if (shipment.questions == null) return;
        bind.btnDone.setText(getResources().getString(R.string.update));
        if (shipment.questions.isAllow_courier())
            handleSelection(MeetingDecider.COURIER);
        else
            handleSelection(MeetingDecider.IN_PERSON);
    }

    private void setUpUI() {
        setPopUpAnim(bind.cardView);
        bind.cardInPerson.setOnClickListener(i -> handleSelection(MeetingDecider.IN_PERSON));
        bind.cardCourier.setOnClickListener(i -> handleSelection(MeetingDecider.COURIER));
        bind.ivClose.setOnClickListener(v -> {
            isAnswered = true;
            closeCallback.accept(true);
        });
        bind.btnDone.setOnClickListener(i -> {
            if (decider == MeetingDecider.NONE) {
                showErrorInFlashBar(R.string.select_option);
                return;
            }
            // The boolean says whether a courier is allowed. It is the same flag that
            // isAllow_courier reads back when preselecting.
            vm.updateShipmentQuestions(shipment.id, new ShipmentQuestions(decider == MeetingDecider.COURIER),
                    result -> {
                        isAnswered = true;
                        shipment = result;
                        closeFragment();
                    });
        });
    }

    private void handleSelection(MeetingDecider decider) {
        this.decider = decider;
        // Only the two real choices restyle the cards. NONE just records the value.
        switch (decider) {
            case IN_PERSON:
                decisionInPerson(true);
                decisionCourier(false);
                break;
            case COURIER:
                decisionCourier(true);
                decisionInPerson(false);
                break;
        }
    }

    private void decisionCourier(boolean isSelected) {
        setSelection(bind.cardCourier, isSelected, R.color.cloudy, R.color.white);
        // Each card and its label get the flag plus a colour pair. The label's pair uses white
        // where the card's pair uses cloudy.
        setSelection(bind.tvCourier, isSelected, R.color.white, R.color.hitchhiker_black);
    }

    private void decisionInPerson(boolean isSelected) {
        setSelection(bind.cardInPerson, isSelected, R.color.cloudy, R.color.white);
        setSelection(bind.tvInPerson, isSelected, R.color.white, R.color.hitchhiker_black);
    }

    private void closeFragment() {
        setPopOutAnim(bind.cardView, () -> {
            // The result callback runs only after the pop-out animation finishes. The activity's
            // back handling then closes the screen.
            callback.accept(shipment);
            if (activity() != null)
                activity().onBackPressed();
        });
    }

    @Override
    public void onBackPressed(BooleanConsumer callSuper) {
        // While unanswered, the first back press is turned into a close report. Any later press
        // goes to the default handling.
        if (!isAnswered) {
            isAnswered = true;
            closeCallback.accept(true);
        } else
            super.onBackPressed(callSuper);
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_shipment_questions;
    }
}
