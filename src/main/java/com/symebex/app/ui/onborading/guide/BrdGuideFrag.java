/*
 * Shows an onboarding guide as a numbered vertical list of steps, chosen by the user persona saved
 * in preferences, then moves on to a persona-specific decide screen. When the view is created, the
 * persona sets both the step texts and the background color. This has to happen before the stepper
 * is built, because each step view reads both values. The Next button reads the persona again when
 * clicked to pick its navigation action.
 */
package com.symebex.app.ui.onborading.guide;

import android.view.View;
import android.widget.TextView;

import com.annimon.stream.Stream;
import com.symebex.app.R;
import com.symebex.app.databinding.FragmentBrdGuideBinding;
import com.symebex.app.shared.navigation.NavHelper;
import com.symebex.app.shared.util.LayoutInflaterUtil;
import com.symebex.app.ui.base.BaseFragment;

import java.util.List;

public class BrdGuideFrag extends BaseFragment<FragmentBrdGuideBinding, BrdGuideViewModel> {
    private BrdGuideHelper helper = new BrdGuideHelper() ;
    private List<String> steps;
    /**
     * Color resource applied to the root and to every step view; it keeps the int default of zero
     * until handlePersona assigns it.
     */
    private int backgroundColorRes;
    @Override
    protected Class<BrdGuideViewModel> viewModelClass() {
        return BrdGuideViewModel.class;
    }

    public static BrdGuideFrag newInstance() {
        return new BrdGuideFrag();
    }

    @Override
    protected void doOnViewCreated() {
        super.doOnViewCreated();
        setupUi();
    }

    private void setupUi() {
        handlePersona();
        bind.root.setBackgroundResource(backgroundColorRes);
        setupStepper();
        handleNext();
    }

    private void handlePersona() {
        // Only SHOPPER and TRAVELER assign steps and the color; any other persona leaves both
        // fields as they were.
        switch (vm.getPref().getUserPersona()) {
            case SHOPPER: {
                steps = helper.shopperSteps();
                backgroundColorRes = R.color.cloudy;
                break;
            }
            case TRAVELER: {
                steps = helper.travellerSteps();
                bind.root.setBackgroundResource(backgroundColorRes);
                backgroundColorRes = R.color.purple;
                break;
            }
        }
    }

    private void handleNext() {
        bind.btnNext.setOnClickListener(v -> {
            int navAction;
            // The persona is read at click time rather than cached, so the stored value at the
            // moment Next is pressed decides the destination.
            switch (vm.getPref().getUserPersona()) {
                case SHOPPER:{
                    navAction = R.id.action_boardingGuideFrag_to_boardingShopperDecideFrag;
                    break;
                }
                case TRAVELER: {
                    navAction = R.id.action_boardingGuideFrag_to_boardingTravellerDecideFrag;
                    break;
                }
                default: {
                    navAction = -1;
                    break;
                }
            }
            new NavHelper(activity()).navigate(navAction);
        });

    }

    private void setupStepper() {
        // mapIndexed passes zero-based indices alongside each text, so step views are added to the
        // container in list order.
        Stream.of(steps)
                .mapIndexed(this::createStep)
                .forEach(v -> bind.container.addView(v));
    }

    private View createStep(int position, String text) {
        final View v = LayoutInflaterUtil.inflate(R.layout.item_vertical_stepper, context());
        final TextView tvNumber = v.findViewById(R.id.tvNumber);
        final TextView tvText = v.findViewById(R.id.tvText);
        // The shown number is one-based. In a three-step list, index 2 shows "3" and, because it
        // equals steps.size(), its dots are hidden.
        final int count = position + 1;
        tvNumber.setText(String.valueOf(count));
        tvText.setText(text);
        v.setBackgroundResource(backgroundColorRes);
        // the last step has no connecting dots below it
        if (count == steps.size()) {
            v.findViewById(R.id.wDots).setVisibility(View.GONE);
        }
        return v;
    }

    @Override
    protected boolean hasBackNavigation() {
        return true;
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_brd_guide;
    }
}
