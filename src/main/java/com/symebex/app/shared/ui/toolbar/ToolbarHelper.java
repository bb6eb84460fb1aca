/*
 * Wires back navigation for a fragment's or activity's screen. A view with id b_back, when
 * present, calls the activity's onBackPressed. Otherwise the toolbar gets a back icon with the
 * same action and becomes the support action bar.
 */
package com.symebex.app.shared.ui.toolbar;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.symebex.app.R;

public class ToolbarHelper {

  public static void enableBackNavigation(Fragment fragment) {
    // Returns quietly when the fragment has no view, either before its view is created or after it
    // is destroyed.
    if (fragment == null || fragment.getView() == null) {
      return;
    }
    Toolbar v = fragment.getView().findViewById(R.id.toolbar);
    enableBackNavigation(fragment.getView().findViewById(R.id.b_back), v, (AppCompatActivity) fragment.getActivity());
  }

  public static void enableBackNavigation(AppCompatActivity activity) {
    if (activity == null) {
      return;
    }
    Toolbar v = activity.findViewById(R.id.toolbar);
    enableBackNavigation(activity.findViewById(R.id.b_back), v, activity);
  }

  private static void enableBackNavigation(View b_back, Toolbar v, AppCompatActivity activity) {
    if (b_back != null) {
      b_back.setOnClickListener(view -> activity.onBackPressed());
    } else {
      // Throws only when the layout has neither a b_back view nor a toolbar.
      if (v == null)
        throw new IllegalStateException("Toolbar not included in the layout of this Fragment!");
      v.setNavigationIcon(R.drawable.ic_back_white);
      v.setNavigationOnClickListener(view -> activity.onBackPressed());
      activity.setSupportActionBar(v);
    }
  }
}
