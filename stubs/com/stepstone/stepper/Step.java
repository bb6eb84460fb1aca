// Stand-in for the material-stepper library (com.stepstone.stepper), which the registry does not
// serve: only the members this app calls.
package com.stepstone.stepper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A page of a {@link StepperLayout}. Implemented by the fragments that the step adapter creates.
 */
public interface Step {

    /**
     * Called before the stepper moves on from this step.
     *
     * @return null to let the stepper move on, or the reason it may not
     */
    @Nullable
    VerificationError verifyStep();

    /**
     * Called each time this step becomes the visible one.
     */
    void onSelected();

    /**
     * Called when {@link #verifyStep()} stopped the stepper.
     */
    void onError(@NonNull VerificationError error);
}
