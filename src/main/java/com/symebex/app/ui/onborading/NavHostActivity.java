/*
 * Hosts the onboarding screens as an activity that supplies its layout and view model class to
 * BaseActivity and implements HasNavigationComponent.
 */
package com.symebex.app.ui.onborading;

import com.symebex.app.R;
import com.symebex.app.databinding.ActivityNavHostOnboardingBinding;
import com.symebex.app.shared.navigation.HasNavigationComponent;
import com.symebex.app.ui.base.BaseActivity;

public class NavHostActivity extends BaseActivity<ActivityNavHostOnboardingBinding, NavHostViewModel> implements HasNavigationComponent {
    @Override
    protected Class<NavHostViewModel> viewModelClass() {
        return NavHostViewModel.class;
    }

    @Override
    public int layoutId() {
        return R.layout.activity_nav_host_onboarding;
    }
}
