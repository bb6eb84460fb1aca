package com.symebex.app.ui.about;

import com.symebex.app.R;
import com.symebex.app.databinding.FragmentAboutBinding;
import com.symebex.app.shared.util.DateUtil;
import com.symebex.app.shared.util.PackageInfoUtil;
import com.symebex.app.ui.base.BaseFragment;

public class AboutFrag extends BaseFragment<FragmentAboutBinding, AboutViewModel> {

  @Override
  protected Class<AboutViewModel> viewModelClass() {
    return AboutViewModel.class;
  }

  @Override
  protected void doOnViewCreated() {
    super.doOnViewCreated();

    // Renders as the localized version label, a space, then the installed version name.
    bind.tvVersion.setText(new StringBuilder(getString(R.string.version)).append(" ").append(PackageInfoUtil.versionName()));
    bind.tvModel.setText(PackageInfoUtil.deviceModel());
    bind.tvOs.setText(getString(R.string.android) + " " + PackageInfoUtil.os());
    String copyright = "@" + DateUtil.getCurrentYear() + " " + getString(R.string.copyright);
    bind.tvCopyRight.setText(copyright);
  }

  public static AboutFrag newInstance() {
    return new AboutFrag();
  }


  @Override
  protected boolean hasBackNavigation() {
    return true;
  }

  @Override
  public int layoutId() {
    return R.layout.fragment_about;
  }
}
