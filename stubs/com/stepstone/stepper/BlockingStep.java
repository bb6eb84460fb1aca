// Stand-in for the material-stepper library (com.stepstone.stepper), which the registry does not
// serve: only the members this app calls.
package com.stepstone.stepper;

/**
 * A step that decides itself when the stepper moves: the buttons call these methods instead of
 * moving, and the step moves (or not) through the callback it is given.
 */
public interface BlockingStep extends Step {

    void onNextClicked(StepperLayout.OnNextClickedCallback callback);

    void onCompleteClicked(StepperLayout.OnCompleteClickedCallback callback);

    void onBackClicked(StepperLayout.OnBackClickedCallback callback);
}
