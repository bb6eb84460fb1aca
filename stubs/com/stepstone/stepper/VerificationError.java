// Stand-in for the material-stepper library (com.stepstone.stepper), which the registry does not
// serve: only the members this app calls.
package com.stepstone.stepper;

/**
 * Why a step may not be left yet.
 */
public class VerificationError {
    private final String errorMessage;

    public VerificationError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
