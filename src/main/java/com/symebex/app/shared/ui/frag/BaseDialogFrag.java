/*
 * Base for dialog fragments that runs subclass hooks in a fixed lifecycle order. onCreate caches
 * the host activity and runs the setup hooks, onCreateView inflates resourceLayout(), and
 * onViewCreated binds views before the UI hooks. onResume registers with the host's event bus. The
 * isShown and isDismissed flags gate show() and record dismiss(), and every context lookup returns
 * the cached activity.
 */
package com.symebex.app.shared.ui.frag;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.symebex.app.shared.constant.C;
import com.symebex.app.shared.ui.view.BaseView;
import com.symebex.app.shared.util.CrashlyticsUtil;
import com.symebex.app.shared.util.Procedure;
import com.symebex.app.ui.base.BaseActivity;
import com.symebex.app.ui.base.BaseDialog;
import com.sha.kamel.navigator.Navigator;
import com.trello.rxlifecycle2.components.support.RxDialogFragment;

public abstract class BaseDialogFrag extends RxDialogFragment implements C, BaseView {

  private BaseActivity activity;
  private Procedure onDismissListener;

  protected boolean isShown, isDismissed;

  /**
   * A failed cast or hook is only logged, so activity may stay null and the later hooks are
   * skipped. isShown is still set afterwards, so show() on this instance then does nothing.
   */
  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    try {
      activity = (BaseActivity) getActivity();
      initDagger();
      onCreateNetworkObserved();
    } catch (Exception e) {
      e.printStackTrace();
      CrashlyticsUtil.log(e);
    }

    isShown = true;
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    return inflater.inflate(resourceLayout(), container, false);
  }

  @Override public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    getDialog().setCanceledOnTouchOutside(isCanceledOnTouchOutside());

    // Binding comes before the hooks so that setupUi and doOnViewCreated can use the bound fields.
    ButterKnife.bind(this, view);

    try {
      setupUi();
      onViewCreatedNetworkObserved();
      doOnViewCreated();
    } catch (Exception e) {
      e.printStackTrace();
      CrashlyticsUtil.log(e);
    }
  }

  @Override public void onResume() {
    super.onResume();

    // Registers with the host activity's event bus on every resume, passing whatever
    // subscribeEventBus() returns.
    activity().registerEventBus(true, subscribeEventBus());
    onResumeNetworkObserved();
  }

  @NonNull @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
    Dialog dialog = super.onCreateDialog(savedInstanceState);

    // requestFeature must run before the dialog's content is set, which is why it is done here and
    // not in onViewCreated.
    final Window window = dialog.getWindow();
    if (window != null) {
      window.requestFeature(Window.FEATURE_NO_TITLE);
      if (transparentWindow()) window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
    }
    return dialog;
  }

  public BaseActivity activity() {
    return activity;
  }

  public Context context() {
    return activity;
  }

  /**
   * Navigates only while isShown is false. Once onCreate has run, repeated calls do nothing until
   * dismiss() clears the flag.
   */
  public BaseDialogFrag show(Context context) {
    try {
      if (!isShown) new Navigator(context).showDialogFragment(this);
    } catch (Exception e) {
      e.printStackTrace();
      CrashlyticsUtil.log(e);
    }

    return this;
  }

  public BaseDialogFrag onDismissListener(Procedure callback) {
    this.onDismissListener = callback;
    return this;
  }

  @Override public void onDismiss(DialogInterface dialog) {
    super.onDismiss(dialog);
    if (this.onDismissListener != null) this.onDismissListener.run();
  }

  @Override public void navigateToHome() {
    activity().navigateToHome();
  }

  /**
   * Resetting isShown lets show() display this instance again.
   */
  @Override public void dismiss() {
    super.dismiss();
    isShown = false;
    isDismissed = true;
  }

  public boolean isShown() {
    return isShown;
  }

  /**
   * Returns the activity cached in onCreate, so it is null before onCreate runs.
   */
  @Override public Context getContext() {
    return this.activity;
  }

  public void navigateToActivity(Class<?> clazz) {
    navigateToActivity(context(), clazz);
  }

  public void navigateToFragment(Fragment f, boolean addToBackStack) {
    navigateToFragment(f, addToBackStack, context());
  }

  @Override public View rootView() {
    return getView();
  }

  @Override public BaseDialog dialogFragment() {
    return null;
  }

  protected void initDagger() {

  }

  public abstract int resourceLayout();

  protected void setupUi() {

  }

  protected void doOnViewCreated() {
  }

  @Override public void onViewCreatedNetworkObserved() {

  }

  /**
   * The window hooks default to a transparent background and to cancelling on an outside touch.
   */
  protected boolean transparentWindow(){
    return true;
  }

  protected boolean isCanceledOnTouchOutside() {
    return true;
  }
}
