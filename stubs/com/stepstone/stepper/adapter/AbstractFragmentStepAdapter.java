// Stand-in for the material-stepper library (com.stepstone.stepper), which the registry does not
// serve: only the members this app calls.
package com.stepstone.stepper.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.stepstone.stepper.Step;
import com.stepstone.stepper.viewmodel.StepViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the steps of a {@link com.stepstone.stepper.StepperLayout}. Each step is a fragment
 * ({@link #createStep} must return Fragments); it is created the first time its position is shown
 * and then kept, hidden while another step is shown, so its input survives moving back and forth.
 */
public abstract class AbstractFragmentStepAdapter {
    private static final String TAG_PREFIX = "com.stepstone.stepper:step:";

    private final FragmentManager fragmentManager;
    protected final Context context;

    public AbstractFragmentStepAdapter(FragmentManager fm, Context context) {
        this.fragmentManager = fm;
        this.context = context;
    }

    public abstract Step createStep(int position);

    public abstract int getCount();

    public StepViewModel getViewModel(int position) {
        return new StepViewModel.Builder(context).create();
    }

    /**
     * Makes the views of the steps already added anew, so that they show what they read when their
     * views are made (a pager does so when its adapter is set again).
     */
    public void reloadSteps() {
        List<Fragment> added = new ArrayList<>();
        for (int i = 0; i < getCount(); i++) {
            Fragment step = fragmentManager.findFragmentByTag(TAG_PREFIX + i);
            if (step != null) added.add(step);
        }
        if (added.isEmpty()) return;
        FragmentTransaction detach = fragmentManager.beginTransaction();
        for (Fragment step : added) detach.detach(step);
        detach.commitNowAllowingStateLoss();
        FragmentTransaction attach = fragmentManager.beginTransaction();
        for (Fragment step : added) attach.attach(step);
        attach.commitNowAllowingStateLoss();
    }

    /**
     * Shows the step at position in the container and hides the others.
     *
     * @return the shown step
     */
    public Step showStep(int containerId, int position) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < getCount(); i++) {
            Fragment other = fragmentManager.findFragmentByTag(TAG_PREFIX + i);
            if (other != null && i != position) transaction.hide(other);
        }
        Fragment step = fragmentManager.findFragmentByTag(TAG_PREFIX + position);
        if (step == null) {
            step = (Fragment) createStep(position);
            transaction.add(containerId, step, TAG_PREFIX + position);
        } else {
            transaction.show(step);
        }
        transaction.commitNowAllowingStateLoss();
        return (Step) step;
    }
}
