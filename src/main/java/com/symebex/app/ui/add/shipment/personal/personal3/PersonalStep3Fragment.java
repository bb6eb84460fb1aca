/*
 * Last page of a stepper flow: it shows a summary of weight, shipping cost and fee range, and
 * passes the post button's click to the host activity. The host must implement both DataPasser and
 * the listener interface. onAttach casts the host to each one, and onDetach clears both
 * references. Values are read from the host only when the stepper calls onSelected, so the views
 * must be inflated by then. The update flag comes from the arguments bundle and chooses both the
 * button label and which callback fires.
 */
package com.symebex.app.ui.add.shipment.personal.personal3;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.symebex.app.R;
import com.symebex.app.ui.add.shipment.personal.adapters.DataPasser;
import com.stepstone.stepper.Step;
import com.stepstone.stepper.VerificationError;

public class PersonalStep3Fragment extends Fragment implements Step {
    private personalStep3DataPassListener mCallback;
    private TextView tvWeight,tvShippingCost,tvHitchhikerFees;
    private boolean isUpdate;
    private DataPasser dataPasser;

    /**
     * Stores the flag both on the field and in the arguments. onCreateView reads it back from the
     * arguments, so the value survives the system recreating the fragment, when the field would
     * reset to false.
     */
    public static PersonalStep3Fragment newInstance(boolean isUpdated) {
        PersonalStep3Fragment fragment = new PersonalStep3Fragment();
        fragment.isUpdate = isUpdated;
        Bundle args = new Bundle();
        args.putBoolean("is_update", isUpdated);
        fragment.setArguments(args);
        return fragment;
    }

    @Override public View onCreateView(LayoutInflater inflater, android.view.ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_personal_step3, container, false);
        tvWeight = view.findViewById(R.id.tv_weight);
        tvShippingCost = view.findViewById(R.id.tv_shipping_cost);
        tvHitchhikerFees = view.findViewById(R.id.tv_hitchhiker_fees);
        final Button postShipment = view.findViewById(R.id.b_post_shipment);
        if (getArguments() != null) {
            // The arguments take priority; the field is used only when the key is absent.
            isUpdate = getArguments().getBoolean("is_update", isUpdate);
        }
        // Copied into a final local so the click lambda can capture it.
        final boolean isUpdate1 = isUpdate;
        TextView tvFaq = view.findViewById(R.id.tv_faq);
        tvFaq.setOnClickListener(v -> {
        });
        // Relies on mCallback having been set in onAttach.
        postShipment.setOnClickListener(v -> {
            if (isUpdate1) {
                mCallback.onUpdateShipmentClicked();
            } else {
            mCallback.onPostShipmentClicked();}
        });
        if (isUpdate) {
            postShipment.setText(getString(R.string.update_shipment_details));
        }
        return view;
    }

    /**
     * Throws IllegalStateException if the host lacks DataPasser, and ClassCastException naming the
     * context if it lacks the listener. The DataPasser check runs first, so a host missing both
     * reports the DataPasser error.
     */
    @Override public void onAttach(Context context) {
        super.onAttach(context);
        if (!(context instanceof DataPasser)) {
            throw new IllegalStateException("Activity must implement DataPasser interface!");
        }
        dataPasser = (DataPasser) context;
        try {
            mCallback = (personalStep3DataPassListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnDataPassListener");
        }
    }

    @Override public void onDetach() {
        super.onDetach();
        mCallback = null;
        dataPasser = null;
    }

    /**
     * Always passes, so the stepper never blocks leaving this page.
     */
    @Nullable @Override public VerificationError verifyStep() {
        return null;    }

    @Override public void onError(@NonNull VerificationError error) {
    }

    @Override public void onSelected() {
        // Example: weight 3 shows "3 KG", and fees with min 5 and max 12 show "$5 ~ $12". Only the
        // minimum cost is shown, after the starts_from text.
        tvWeight.setText(String.format("%s KG", dataPasser.getWeight()));
        tvShippingCost.setText(getString(R.string.starts_from) + " $" + dataPasser.getFare().getCost().min);
        tvHitchhikerFees.setText("$" + dataPasser.getFare().getFees().min + " ~ $" + dataPasser.getFare().getFees().max);
    }

    /**
     * The host implements this. Each click fires exactly one method, chosen by the update flag.
     */
    public interface personalStep3DataPassListener {
        void onPostShipmentClicked();

        void onUpdateShipmentClicked();
    }
}
