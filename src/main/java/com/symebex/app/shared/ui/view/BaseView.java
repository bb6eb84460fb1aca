/*
 * Default behavior mixed into activities and fragments. Most members are no-op hooks or helpers
 * that show dialogs, toasts, flashbars and selection styling. Each overload that takes a resource
 * id returns early when context() is null, and otherwise delegates to the String version. The
 * dialogs are tracked in one holder shared by every implementer. Each show call first dismisses
 * the previous dialog of the same kind, so each kind normally has only one dialog on screen at a
 * time.
 */
package com.symebex.app.shared.ui.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.annimon.stream.function.BooleanConsumer;
import com.symebex.app.HitchhikerApp;
import com.symebex.app.shared.analytics.AnalyticsEvent;
import com.symebex.app.shared.eventbus.EventBusUtil;
import com.symebex.app.shared.ui.DefaultMethods;
import com.symebex.app.shared.ui.dialog.InfoDialog;
import com.symebex.app.shared.ui.dialog.LoadingDialog;
import com.symebex.app.shared.ui.dialog.RetryDialogFrag;
import com.symebex.app.shared.util.ContextCompatUtil;
import com.symebex.app.shared.util.CrashlyticsUtil;
import com.symebex.app.shared.util.FlashbarUtil;
import com.symebex.app.shared.util.KeyboardUtil;
import com.symebex.app.shared.util.Procedure;
import com.symebex.app.shared.util.ToastUtil;
import com.symebex.app.ui.base.BaseActivity;
import com.symebex.app.ui.base.BaseDialog;
import com.symebex.app.ui.base.BaseViewModel;
import com.symebex.app.utils.StatusItem;

public interface BaseView extends DefaultMethods {
  /**
   * Interface fields are implicitly static and final, so every implementing screen shares this one
   * holder. A dialog shown by one screen replaces the record of a dialog shown by another.
   */
  BaseViewInfoHolder holder = new BaseViewInfoHolder();

  BaseActivity activity();

  default BaseDialog dialogFragment() {
    return null;
  }

  default View rootView() {
    return null;
  }

  default Fragment fragment() {
    return null;
  }

  /**
   * Defaults to the activity. The null checks in the resource-id overloads below rely on this
   * value.
   */
  default Context context() {
    return activity();
  }

  default void onCreateNetworkObserved() {
  }

  default void onViewCreatedNetworkObserved() {
  }

  default void onResumeNetworkObserved() {
  }

  default Object subscribeEventBus() {
    return null;
  }

  default void navigateToHome() {

  }

  default void postAnalyticsEvent(AnalyticsEvent event) {

  }

  default void hideSwipeRefresh() {

  }

  default void showRetryDialog(Procedure onRetry, Procedure onCancel) {
    RetryDialogFrag.newInstance(onRetry, onCancel).show(context());
  }

  default void showRetryDialog(String message, Procedure onRetry, Procedure onCancel) {
    RetryDialogFrag.newInstance(message, onRetry, onCancel).show(context());
  }

  //Loading Dialog
  default void showLoadingDialog(String msg) {
    // Dismisses any earlier loader before the reference is overwritten, so the earlier loader is
    // not left on screen with no handle to close it.
    hideLoadingDialog();
    holder.loadingDialog = new LoadingDialog(context(), msg, false).build();
    holder.loadingDialog.show();
  }


  default void showWarningDialog(int msg) {
    // The null check guards getString. The String overloads do not check context themselves.
    if (context() == null) {
      return;
    }
    showWarningDialog(context().getString(msg));
  }

  default void showErrorDialog(int error) {
    if (context() == null) {
      return;
    }
    showErrorDialog(context().getString(error));
  }

  default void showLoadingDialog(int msg) {
    if (context() == null) {
      return;
    }
    showLoadingDialog(context().getString(msg));
  }

  //Info message dialog
  default void showMessageDialog(String msg) {
    showMessageDialog(msg, null, null);
  }

  //Info message dialog
  default void showMessageDialog(String msg, Procedure callback) {
    showMessageDialog(msg, callback, null);
  }

  //Info message dialog
  default void showMessageDialog(String msg, Procedure callback, BooleanConsumer featurePromoCallback) {
    // Only a visible info dialog is dismissed. A dialog that is not visible is simply replaced in
    // the holder.
    hideDialogs();
    holder.infoDialog = InfoDialog.newInstance(InfoDialog.MessageType.INFO, msg, false, callback, featurePromoCallback);
    holder.infoDialog.show(context());
  }

  //Exception message Dialog
  default void showErrorDialog(String error) {
    hideDialogs();
    holder.infoDialog = InfoDialog.newInstance(InfoDialog.MessageType.EXCEPTION, error, false, null, null);
    holder.infoDialog.show(context());
  }

  //Warning message Dialog
  default void showWarningDialog(String msg) {
    hideDialogs();
    holder.infoDialog = InfoDialog.newInstance(InfoDialog.MessageType.WARNING, msg, false, null, null);
    holder.infoDialog.show(context());
  }

  default void showMessageDialog(int msg) {
    if (context() == null)
      return;
    showMessageDialog(context().getString(msg));
  }

  default void showMessageDialog(int msg, BooleanConsumer featurePromoCallback) {
    if (context() == null)
      return;
    showMessageDialog(context().getString(msg), null, featurePromoCallback);
  }

  default void showMessageDialog(int msg, Procedure callback) {
    if (context() == null) {
      return;
    }
    showMessageDialog(context().getString(msg), callback);
  }

  //Hide Loader Dialog
  default void hideLoadingDialog() {
    // Acts only on a showing loader. If dismiss throws IllegalArgumentException, for example when
    // its window is already gone, the exception is logged and the reference stays set.
    if (holder.loadingDialog != null && holder.loadingDialog.isShowing()) {
      try {
        holder.loadingDialog.dismiss();
        holder.loadingDialog = null;
      } catch (IllegalArgumentException e) {
        CrashlyticsUtil.log(e);
      }
    }
  }

  default void hideDialogs() {
    if (holder.infoDialog != null && holder.infoDialog.isVisible()) {
      holder.infoDialog.dismiss();
      holder.infoDialog = null;
    }
  }


  //Toast
  default void toast(String text) {
    ToastUtil.show(text);
  }

  default void toast(int text) {
    if (context() == null) {
      return;
    }
    // Unlike toast(String), which goes through ToastUtil, this calls Toast directly with
    // LENGTH_LONG.
    Toast.makeText(context(), text, Toast.LENGTH_LONG).show();
  }

  default void hideKeyboard() {
    KeyboardUtil.toggle(false, activity().getCurrentFocus());
  }

  default void registerEventBus(boolean register, Object receiver) {
    // A null receiver, which is what subscribeEventBus returns by default, means the screen has no
    // subscription, so nothing is registered or unregistered.
    if (receiver == null) {
      return;
    }
    if (register) {
      EventBusUtil.register(receiver);
    } else {
      EventBusUtil.unregister(receiver);
    }
  }

  default BaseViewModel baseViewModel() {
    // Has no default; any screen that calls it must override it.
    throw new UnsupportedOperationException("Must override in Activity or Fragment");
  }

  default void showErrorInFlashBar(String errorMessage) {
    // Builds a StatusItem with code 1 for errors; success uses code 5. showMessageInFlashBar takes
    // the message and color from that item.
    showMessageInFlashBar(new StatusItem(1, errorMessage));
  }

  default void showErrorInFlashBar(int errorMessage) {
    // Resolves the string through the application context, so this line does not depend on the
    // activity. Display still stops in showMessageInFlashBar when activity() is null.
    showErrorInFlashBar(HitchhikerApp.context.getString(errorMessage));
  }

  default void showMessageInFlashBar(StatusItem statusItem) {
    if (activity() == null)
      return;
    FlashbarUtil.show(statusItem.getStatusMessage(), statusItem.getStatusColor(), activity());
  }

  default void showSuccessInFlashBar(String message) {
    showMessageInFlashBar(new StatusItem(5, message));
  }

  default void showSuccessInFlashBar(int message) {
    showSuccessInFlashBar(HitchhikerApp.context.getString(message));
  }

  default void setSelection(TextView view, boolean isSelected, int selectedColor, int deselectedColor) {
    // The arguments are color resource ids, resolved through ContextCompatUtil. The CardView
    // overload below applies the same rule to the card background.
    view.setTextColor(ContextCompatUtil.getColor(isSelected ? selectedColor : deselectedColor));
  }

  default void setSelection(ImageView view, boolean isSelected, int selectedImage, int deselectedImage) {
    view.setImageResource(isSelected ? selectedImage : deselectedImage);
  }

  default void setSelection(CardView view, boolean isSelected, int selectedColor, int deselectedColor) {
    view.setCardBackgroundColor(ContextCompatUtil.getColor(isSelected ? selectedColor : deselectedColor));
  }

}
