// Stand-in for the material-stepper library (com.stepstone.stepper), which the registry does not
// serve: only the members this app calls.
package com.stepstone.stepper.viewmodel;

import android.content.Context;

/**
 * How the stepper shows one step: its title, the back button's label and whether the next /
 * complete button is shown.
 */
public class StepViewModel {
    private final CharSequence title;
    private final CharSequence backButtonLabel;
    private final boolean endButtonVisible;

    private StepViewModel(Builder builder) {
        title = builder.title;
        backButtonLabel = builder.backButtonLabel;
        endButtonVisible = builder.endButtonVisible;
    }

    public CharSequence getTitle() {
        return title;
    }

    /**
     * Null means the stepper's default label.
     */
    public CharSequence getBackButtonLabel() {
        return backButtonLabel;
    }

    public boolean isEndButtonVisible() {
        return endButtonVisible;
    }

    public static class Builder {
        private CharSequence title;
        private CharSequence backButtonLabel;
        private boolean endButtonVisible = true;

        public Builder(Context context) {
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setBackButtonLabel(CharSequence backButtonLabel) {
            this.backButtonLabel = backButtonLabel;
            return this;
        }

        public Builder setEndButtonVisible(boolean endButtonVisible) {
            this.endButtonVisible = endButtonVisible;
            return this;
        }

        public StepViewModel create() {
            return new StepViewModel(this);
        }
    }
}
