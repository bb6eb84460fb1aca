/*
 * Gets view models scoped to an activity or a fragment. Koin supplies an instance of the requested
 * class, which is wrapped in ViewModelProviderFactory. ViewModelProviders then returns the view
 * model stored for that owner.
 */
package com.symebex.app.shared.ui.viewmodel;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.symebex.app.ViewModelProviderFactory;
import com.symebex.app.ui.base.BaseViewModel;

import org.koin.java.KoinJavaComponent;

public class ViewModelProvidersUtil {

  public static <VM extends BaseViewModel> VM get(Class<VM> clazz, FragmentActivity activity) {
    return ViewModelProviders.of(activity, new ViewModelProviderFactory(getVM(clazz))).get(clazz);
  }

  public static <VM extends BaseViewModel> VM get(Class<VM> clazz, Fragment fragment) {
    return ViewModelProviders.of(fragment, new ViewModelProviderFactory(getVM(clazz))).get(clazz);
  }

  /**
   * Koin is asked on every call, before ViewModelProviders checks whether the owner already holds
   * a view model.
   */
  private static <VM extends BaseViewModel> VM getVM(Class<VM> clazz) {
    return KoinJavaComponent.get(clazz);
  }

}
