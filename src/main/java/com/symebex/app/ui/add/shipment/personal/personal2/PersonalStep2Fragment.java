/*
 * Second step of the shipment stepper, taking a weight and a category. Categories load
 * asynchronously through the view model into a spinner, and in update mode the existing shipment
 * is bound to the layout. On Next, valid input is sent to the host, which is then asked to
 * calculate a price. This step never calls goToNextStep itself, so moving past it depends on the
 * host.
 */
package com.symebex.app.ui.add.shipment.personal.personal2;

import android.content.Context;
import android.os.Bundle;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;

import com.symebex.app.R;
import com.symebex.app.data.model.api.Category;
import com.symebex.app.data.model.db.Shipment;
import com.symebex.app.databinding.FragmentPersonalStep2Binding;
import com.symebex.app.shared.util.FormEditTextUtil;
import com.symebex.app.ui.base.BaseFragment;
import com.symebex.app.utils.CommonUtils;
import com.stepstone.stepper.BlockingStep;
import com.stepstone.stepper.StepperLayout;
import com.stepstone.stepper.VerificationError;

public class PersonalStep2Fragment extends BaseFragment<FragmentPersonalStep2Binding, PersonalStep2ViewModel> implements BlockingStep {

    /**
     * Host activity, set in onAttach and cleared in onDetach.
     */
    private PersonalStep2DataPassListener mCallback;
    private Shipment shipment;
    private boolean isUpdate;

    @Override
    protected Class<PersonalStep2ViewModel> viewModelClass() {
        return PersonalStep2ViewModel.class;
    }

    /**
     * The shipment and flag are kept in fields and in the arguments, which a recreated fragment
     * reads them back from.
     */
    public static PersonalStep2Fragment newInstance(Shipment s, boolean isUpdate) {
        PersonalStep2Fragment fragmentFirst = new PersonalStep2Fragment ();
        fragmentFirst.shipment = s;
        fragmentFirst.isUpdate = isUpdate;
        Bundle args = new Bundle();
        args.putParcelable("shipment", s);
        args.putBoolean("is_update", isUpdate);
        fragmentFirst.setArguments(args);

        return fragmentFirst;
    }

    @Override
    protected void doOnViewCreated() {
        super.doOnViewCreated();
        // Restores the values from the arguments, since fields set in newInstance are gone in a
        // recreated fragment.
        shipment = getArguments().getParcelable("shipment");
        isUpdate = getArguments().getBoolean("is_update");

        if (isUpdate)
            bind.setShipment(shipment);

        // The spinner stays empty until the categories arrive; its items are the Category objects
        // that onNextClicked casts back.
        vm.loadCategories(categories -> {
            ArrayAdapter spinnerAdapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, categories);
            spinnerAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
            bind.spinnerCategory.setAdapter(spinnerAdapter);
        });
    }

    private boolean checkAllInputsAreValid() {
        // Weight is checked before the category so that both fields show their error state in the
        // same pass.
        boolean isValidWeight = FormEditTextUtil.isValid(bind.etWeight);
        return hasSelectedCategory() && isValidWeight;
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_personal_step2;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            mCallback = (PersonalStep2DataPassListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement OnDataPassListener");
        }
    }

    /**
     * Always returns null, so the stepper never blocks here and validation is done in
     * onNextClicked instead.
     */
    @Override
    public VerificationError verifyStep() {
        //return null if the user can go to the next step, create a new VerificationError instance otherwise

        return null;
    }

    @Override
    public void onSelected() {
    }

    /**
     * Any error shakes only the category spinner.
     */
    @Override
    public void onError(@NonNull VerificationError verificationError) {
        //handle error inside of the fragment, e.g. show error on EditText
        bind.spinnerCategory.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.shake_error));
    }

    @Override
    public void onNextClicked(final StepperLayout.OnNextClickedCallback callback) {
        //handle Next button click


        callback.getStepperLayout().updateErrorState(null);
        verifyStep();

        // With invalid input nothing is sent and the step stays as it is.
        if (checkAllInputsAreValid()) {

            // Parsed as double, e.g. "2.5" gives 2.5.
            double weight = Double.parseDouble(CommonUtils.arabicToDecimal(bind.etWeight.getTextString()));
            // The cast holds because the adapter is built from the loaded categories.
            Category category = (Category) bind.spinnerCategory.getSelectedItem();

            // Only the category's id goes to the host, as a long.
            mCallback.passStep2Data(weight, category.getId());
            hideKeyboard();

            // Runs after the weight and category have been passed, so the host can price with this
            // step's values.
            mCallback.calculatePrice();
        }


    }

    /**
     * Unlike step 1, Back here returns to the previous stepper step.
     */
    @Override
    public void onBackClicked(StepperLayout.OnBackClickedCallback callback) {
        //handle Back button click
        callback.goToPrevStep();
    }

    @Override
    public void onCompleteClicked(StepperLayout.OnCompleteClickedCallback callback) {

    }

    // interface
    public interface PersonalStep2DataPassListener {
        /**
         * Weight is the parsed decimal and category is the selected Category's id.
         */
        void passStep2Data(double weight, long category);

        void calculatePrice();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mCallback = null;
    }

    /**
     * Returns whether the spinner has a selection, setting the required error when it has none and
     * clearing it when it has one.
     */
    private boolean hasSelectedCategory() {
        // check if the view has selected item
        if (!bind.spinnerCategory.hasSelectedItem()) {

            // emulate error on the selected item of spinner
            bind.spinnerCategory.setError(R.string.required);

            return false; // validation failed

        } else {
            bind.spinnerCategory.setError(null); // reset error

            return true; // validation passed
        }
    }


}
