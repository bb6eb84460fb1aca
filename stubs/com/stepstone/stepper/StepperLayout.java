// Stand-in for the material-stepper library (com.stepstone.stepper), which the registry does not
// serve: only the members this app calls.
package com.stepstone.stepper;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.stepstone.stepper.adapter.AbstractFragmentStepAdapter;
import com.stepstone.stepper.viewmodel.StepViewModel;

/**
 * Shows the adapter's steps one at a time: the step's title (and error) on top, the step's
 * fragment in the middle, and a bar with back, "position / count" and next (complete on the last
 * step) at the bottom.
 *
 * <p>Next and complete first ask the step's {@link Step#verifyStep()}; an error goes to the step's
 * onError and the listener. A {@link BlockingStep} then gets the click with a callback and moves
 * the stepper itself; any other step moves on at once. Back on the first step returns (see
 * {@link StepperListener#onReturn()}).
 */
public class StepperLayout extends FrameLayout {

    /**
     * Told about the stepper's progress; see {@link #setListener}.
     */
    public interface StepperListener {
        void onCompleted(View completeButton);

        void onError(VerificationError verificationError);

        void onStepSelected(int newStepPosition);

        void onReturn();
    }

    /** Given to {@link BlockingStep#onNextClicked}. */
    public class OnNextClickedCallback {
        public void goToNextStep() {
            selectStep(currentPosition + 1);
        }

        public StepperLayout getStepperLayout() {
            return StepperLayout.this;
        }
    }

    /** Given to {@link BlockingStep#onCompleteClicked}. */
    public class OnCompleteClickedCallback {
        public void complete() {
            listener.onCompleted(nextButton);
        }
    }

    /** Given to {@link BlockingStep#onBackClicked}. */
    public class OnBackClickedCallback {
        public void goToPrevStep() {
            goBack();
        }
    }

    // A framework id: fragment managers find their container again by id when views are rebuilt.
    private static final int CONTAINER_ID = android.R.id.tabcontent;
    private static final StepperListener NO_LISTENER = new StepperListener() {
        @Override
        public void onCompleted(View completeButton) {
        }

        @Override
        public void onError(VerificationError verificationError) {
        }

        @Override
        public void onStepSelected(int newStepPosition) {
        }

        @Override
        public void onReturn() {
        }
    };

    private final TextView title;
    private final TextView error;
    private final Button backButton;
    private final TextView counter;
    private final Button nextButton;
    private final LinearLayout progress;
    private final TextView progressMessage;
    private AbstractFragmentStepAdapter adapter;
    private StepperListener listener = NO_LISTENER;
    private Step currentStep;
    private int currentPosition;

    public StepperLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        int pad = dp(16);

        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        title = new TextView(context);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setPadding(pad, pad, pad, 0);
        column.addView(title);
        error = new TextView(context);
        error.setTextColor(Color.RED);
        error.setPadding(pad, 0, pad, 0);
        error.setVisibility(GONE);
        column.addView(error);

        FrameLayout container = new FrameLayout(context);
        container.setId(CONTAINER_ID);
        column.addView(container, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        column.addView(bar);
        backButton = new Button(context, null, android.R.attr.borderlessButtonStyle);
        backButton.setOnClickListener(v -> onBackClicked());
        bar.addView(backButton);
        counter = new TextView(context);
        counter.setGravity(Gravity.CENTER);
        bar.addView(counter, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        nextButton = new Button(context, null, android.R.attr.borderlessButtonStyle);
        nextButton.setOnClickListener(v -> onNextClicked());
        bar.addView(nextButton);

        progress = new LinearLayout(context);
        progress.setOrientation(LinearLayout.VERTICAL);
        progress.setGravity(Gravity.CENTER);
        progress.setBackgroundColor(0xCCFFFFFF);
        // Clickable, so the steps and buttons underneath get no touches while it shows.
        progress.setClickable(true);
        progress.setVisibility(GONE);
        progress.addView(new ProgressBar(context));
        progressMessage = new TextView(context);
        progressMessage.setPadding(pad, pad, pad, pad);
        progressMessage.setGravity(Gravity.CENTER);
        progress.addView(progressMessage);
        addView(progress, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Shows the adapter's steps from the current one (the first, on a new stepper). Steps already
     * added get new views, so that an adapter set again shows the data they now read.
     */
    public void setAdapter(AbstractFragmentStepAdapter adapter) {
        this.adapter = adapter;
        adapter.reloadSteps();
        selectStep(currentPosition);
    }

    public void setListener(StepperListener listener) {
        this.listener = listener != null ? listener : NO_LISTENER;
    }

    /**
     * Shows the step at position without asking the current step.
     */
    public void setCurrentStepPosition(int position) {
        selectStep(position);
    }

    /**
     * Covers the stepper with a spinner and the message until {@link #hideProgress()}.
     */
    public void showProgress(String message) {
        progressMessage.setText(message);
        progress.setVisibility(VISIBLE);
    }

    public void hideProgress() {
        progress.setVisibility(GONE);
    }

    /**
     * Shows the error's message under the title; null clears it.
     */
    public void updateErrorState(VerificationError verificationError) {
        error.setText(verificationError != null ? verificationError.getErrorMessage() : null);
        error.setVisibility(verificationError != null ? VISIBLE : GONE);
    }

    private void selectStep(int position) {
        if (adapter == null || position < 0 || position >= adapter.getCount()) return;
        currentPosition = position;
        updateErrorState(null);
        final Step step = adapter.showStep(CONTAINER_ID, position);
        currentStep = step;

        StepViewModel model = adapter.getViewModel(position);
        title.setText(model.getTitle());
        title.setVisibility(model.getTitle() != null ? VISIBLE : GONE);
        backButton.setText(model.getBackButtonLabel() != null ? model.getBackButtonLabel() : "Back");
        boolean last = position == adapter.getCount() - 1;
        nextButton.setText(last ? "Complete" : "Next");
        nextButton.setVisibility(model.isEndButtonVisible() ? VISIBLE : GONE);
        counter.setText((position + 1) + " / " + adapter.getCount());

        // A step added while its host is still being created gets its view later.
        if (((Fragment) step).getView() != null) {
            step.onSelected();
        } else {
            post(() -> {
                if (currentStep == step) step.onSelected();
            });
        }
        listener.onStepSelected(position);
    }

    private void onNextClicked() {
        if (currentStep == null) return;
        VerificationError verificationError = currentStep.verifyStep();
        if (verificationError != null) {
            updateErrorState(verificationError);
            currentStep.onError(verificationError);
            listener.onError(verificationError);
            return;
        }
        updateErrorState(null);
        boolean last = currentPosition == adapter.getCount() - 1;
        if (currentStep instanceof BlockingStep) {
            if (last) {
                ((BlockingStep) currentStep).onCompleteClicked(new OnCompleteClickedCallback());
            } else {
                ((BlockingStep) currentStep).onNextClicked(new OnNextClickedCallback());
            }
        } else if (last) {
            listener.onCompleted(nextButton);
        } else {
            selectStep(currentPosition + 1);
        }
    }

    private void onBackClicked() {
        if (currentStep instanceof BlockingStep) {
            ((BlockingStep) currentStep).onBackClicked(new OnBackClickedCallback());
        } else {
            goBack();
        }
    }

    private void goBack() {
        if (currentPosition > 0) {
            selectStep(currentPosition - 1);
        } else {
            listener.onReturn();
        }
    }

    private int dp(int dp) {
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }
}
