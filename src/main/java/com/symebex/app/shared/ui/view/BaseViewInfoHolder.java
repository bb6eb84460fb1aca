/*
 * Mutable slots that BaseView uses to track its current info dialog and loading dialog.
 */
package com.symebex.app.shared.ui.view;

import com.afollestad.materialdialogs.MaterialDialog;
import com.symebex.app.shared.ui.dialog.InfoDialog;

public class BaseViewInfoHolder {
  InfoDialog infoDialog;
  MaterialDialog loadingDialog;
}
