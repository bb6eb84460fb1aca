/*
 * Lets the user send a deal request pairing a shipment with a trip. The price is either fixed by
 * the shipment or entered by the user and checked against the shipment's range. doOnViewCreated
 * binds both objects, works out whether the current user owns the shipment, and wires the send,
 * avatar and recommendation buttons. That shopper flag decides which side gotoProfile opens and
 * whether the recommendation button edits the shipment or reports it. sendRequest hands the price
 * to the view model and, on completion, runs the callback and goes back.
 */
package com.symebex.app.ui.deal.create;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.symebex.app.R;
import com.symebex.app.data.ReportType;
import com.symebex.app.data.model.db.Shipment;
import com.symebex.app.data.model.db.Trip;
import com.symebex.app.databinding.FragSendRequestBinding;
import com.symebex.app.shared.broadcast.BroadcastManager;
import com.symebex.app.shared.ui.dialog.InvalidRewardDialog;
import com.symebex.app.shared.util.BackStackUtil;
import com.symebex.app.shared.util.FormEditTextUtil;
import com.symebex.app.shared.util.Procedure;
import com.symebex.app.ui.add.shipment.normal.AddShipInfoHolder;
import com.symebex.app.ui.add.shipment.normal.AddShipmentFrag;
import com.symebex.app.ui.add.shipment.personal.AddPersonalActivity;
import com.symebex.app.ui.base.BaseFragment;
import com.symebex.app.ui.profile.ProfileActivity;
import com.symebex.app.ui.report.ReportFrag;
import com.symebex.app.utils.Constants;

import java.math.BigDecimal;

public class SendRequestFrag extends BaseFragment<FragSendRequestBinding, SendRequestViewModel> {

    private Procedure callback;
    private Shipment shipment;
    private Trip trip;

    @Override
    public int layoutId() {
        return R.layout.frag_send_request;
    }

    @Override
    protected Class<SendRequestViewModel> viewModelClass() {
        return SendRequestViewModel.class;
    }

    public static SendRequestFrag newInstance(Shipment shipment, Trip trip, Procedure callback) {
        SendRequestFrag sendRequestFrag = new SendRequestFrag();
        sendRequestFrag.shipment = shipment;
        sendRequestFrag.trip = trip;
        sendRequestFrag.callback = callback;
        return sendRequestFrag;
    }

    @Override
    protected void doOnViewCreated() {
        super.doOnViewCreated();
        // Without these nothing is bound and no button is wired; trip is not checked and must be
        // non-null, since setTripAnswersData and sendRequest dereference it.
        if (vm == null || shipment == null || shipment.getUser() == null)
            return;

        // True only when the current user's id equals the shipment owner's id, meaning the user is
        // the shopper.
        vm.getIamShopper().set(vm.getPref().getCurrentUserId() ==
                shipment.getUser().getId());

        bind.setShipment(shipment);
        bind.setTrip(trip);

        bind.bSend.setOnClickListener(v -> {
            // Input is checked only for a ranged price; a fixed price needs no typed value.
            if (!shipment.isMinEqualMax()) {
                if (!checkAllInputsAreValid()) {
                    return;
                }
                if (!shipment.isMinEqualMax() && TextUtils.isEmpty(bind.etPrice.getTextString().trim())) {
                    bind.etPrice.setError(getString(R.string.required));
                    return;
                }

                if (!shipment.isMinEqualMax() && bind.etPrice.getTextString().isEmpty() | bind.etPrice.getTextString().trim().isEmpty()) {
                    bind.etPrice.setError(getString(R.string.required));
                    return;
                }
            }
            hideKeyboard();

            double f;
            if (!shipment.isMinEqualMax()) {
                // Parses the typed text exactly, so "12.50" gives 12.5; empty text falls back to
                // 0.0, which the range check below then usually rejects.
                f = !bind.etPrice.getTextString().isEmpty() && !bind.etPrice.getTextString().equals("") ? new BigDecimal(bind.etPrice.getTextString()).doubleValue() : 0.0;
            }else{
                // With min equal to max, min is the fixed price.
                f = new BigDecimal(shipment.cost.min).doubleValue();
            }
            if (shipment.isMinEqualMax()) {
                sendRequest((float)f);
            }else if(f >= shipment.cost.min && f <= shipment.cost.max){
                sendRequest((float) f);
            }else{

                InvalidRewardDialog.newInstance(String.valueOf(shipment.cost.min), String.valueOf(shipment.cost.max)).show(activity());

            }
        });

        String meetInMsg;
        TextView tvMeetIn = bind.tvMeetIn;
        // Without questions the label gets a single space rather than staying empty.
        if (shipment.questions != null)
            meetInMsg = shipment.questions.isAllow_courier() ? getResources().getString(R.string.meet_traveller) : getResources().getString(R.string.meet_in_person);
        else meetInMsg = " ";
        tvMeetIn.setText(meetInMsg);
        setTripAnswersData();

        bind.ivAvatar.setOnClickListener(this::gotoProfile);

        bind.btnRecommendation.setOnClickListener(view -> {
            // The owner edits the shipment; any other user reports it instead.
            if (vm.getIamShopper().get()) {
                Bundle bundle = new Bundle();
                bundle.putLong("deal_id", shipment.getId());

                // Personal shipments are edited in their own activity and return through request
                // code RC_EDIT_SHIPMENT. Other types are edited in a fragment.
                if (Shipment.Type.PERSONAL.toString().equals(shipment.type)) {
                    Intent intent = new Intent(activity(), AddPersonalActivity.class);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, Constants.RC_EDIT_SHIPMENT);
                } else {
                    // Clears AddShipmentFrag's callback and sets its flow to NONE before opening
                    // it, so completion goes through the lambda passed to newInstance.
                    AddShipmentFrag.setCallback(null, activity());
                    AddShipmentFrag.setFlow(AddShipInfoHolder.Flow.NONE, activity());

                    // The lambda parameter shadows the field, so the item refresh broadcast
                    // carries the shipment handed back by the edit screen; the fragment is then
                    // popped.
                    navigateToFragment(AddShipmentFrag.newInstance(shipment, shipment -> {
                        BroadcastManager.sendRefreshDeal(context());
                        BroadcastManager.sendRefreshShipmentItem(context(), shipment);
                        BroadcastManager.sendRefreshShipmentInfo(context());
                        BackStackUtil.pop(activity().getSupportFragmentManager());
                    }), R.id.w_fullContainer, true);
                }
            } else {
                // The report result is ignored.
                addFragment(ReportFrag.newInstance(shipment.id, ReportType.SHIPMENT, isSuccess -> {
                }), R.id.w_fullContainer, true);

            }
        });
    }

    private void sendRequest(float f) {
        // Sends the price as a float alongside the two ids.
        vm.sendDealRequest(shipment.getId(), trip.getId(), f, () -> {
            // The callback runs even if the activity is already gone. Only the back navigation is
            // skipped. A screen restored by the system has no callback.
            if (callback != null) callback.run();
            if (activity() == null) {
                return;
            }
            activity().onBackPressed();
        });
    }

    private void setTripAnswersData() {
        if (trip.questions == null) {
            return;
        }
        // getString and the view binding need an attached fragment, so a detached call returns
        // before touching them.
        if (!isAdded() || activity() == null || isDetached()) {
            return;
        }
        if (trip.getQuestions().getFrom_date() != null) {
            // Builds "<from> <to_spaced_upper> <to>" from the trip's formatted dates, with single
            // spaces between the parts.
            bind.tvDates.setText(trip.getQuestions().getFromFormatDate()
                    .concat(" ")
                    .concat(getString(R.string.to_spaced_upper)).concat(" ")
                    .concat(trip.getQuestions().getToFormatDate()));
        }
        // Clearing first means a repeated call replaces the area chips instead of adding
        // duplicates.
        bind.flowLayout.removeAllViews();
        if (trip.questions.getAreas() != null) {
            for (String s : trip.questions.getAreas()) {
                bind.flowLayout.addView(buildCityView(s));
            }
        }

    }

    private View buildCityView(String s) {
        // Inflating with a null parent means the root's layout params from XML are not applied
        // until flowLayout adds the view.
        View root = LayoutInflater.from(context()).inflate(R.layout.item_text_bg_gray_rounded, null);
        TextView tvTxt = root.findViewById(R.id.tvTxt);
        tvTxt.setText(s);
        return root;
    }

    private boolean checkAllInputsAreValid() {
        return FormEditTextUtil.isValid(bind.etPrice);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Only the toolbar home button is handled here; any other item goes to the superclass.
        if (item.getItemId() != android.R.id.home)
            return super.onOptionsItemSelected(item);

        activity().onBackPressed();
        return true;
    }

    @Override
    protected boolean hasBackNavigation() {
        return true;
    }

    /**
     * Opens the other party's profile: the shopper sees the trip owner, everyone else sees the
     * shipment owner.
     */
    public void gotoProfile(View view) {
        long userid;
        if (vm.getIamShopper().get()) {
            userid = trip.getUser().getId();
        } else {
            userid = shipment.getUser().getId();
        }
        Bundle bundle = new Bundle();
        bundle.putLong("user_id", userid);
        Intent intent = new Intent(activity(), ProfileActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
