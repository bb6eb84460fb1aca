/*
 * Settings screen that binds the stored settings from the view model, asks for confirmation before
 * logging out, lets the user switch between Arabic and English, and saves both notification
 * switches whenever either one is clicked. A successful language change opens HomeActivity, clears
 * the fragment back stack and recreates the activity so the new locale takes effect.
 */
package com.symebex.app.ui.settings;

import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;

import com.symebex.app.R;
import com.symebex.app.databinding.FragmentSettingsBinding;
import com.symebex.app.shared.ui.dialog.confirmdialog.ConfirmDialog;
import com.symebex.app.shared.util.LocaleUtil;
import com.symebex.app.ui.base.BaseFragment;
import com.symebex.app.ui.home.HomeActivity;
import com.sha.kamel.andrutil.BackStackUtil;
import com.sha.kamel.navigator.Navigator;

public class SettingsFrag extends BaseFragment<FragmentSettingsBinding, SettingsViewModel> {

    @Override
    protected Class<SettingsViewModel> viewModelClass() {
        return SettingsViewModel.class;
    }

    public static SettingsFrag newInstance() {
        return new SettingsFrag();
    }

    @Override
    protected void doOnViewCreated() {
        super.doOnViewCreated();
        // The binding is filled only when the view model invokes this callback, so the screen may
        // briefly show unbound values.
        vm.fetchSettings(settings -> bind.setSettings(settings));
        bind.btnLogout.setOnClickListener(view -> ConfirmDialog.newInstance(R.string.really_want_to_log_out, confirmed -> {
            // Logout runs only when the user confirms; dismissing or declining leaves the session
            // untouched.
            if (!confirmed) return;
            vm.logout();
        }).show(context()));

        bind.vgSelectLanguage.setOnClickListener(view -> language());
        // The label reflects the locale at view creation; a code other than "ar" or "en" falls to
        // the default branch and leaves the label text as laid out.
        showLanguage(LocaleUtil.getLanguage(context()));

        // Each switch click sends the current state of both switches, so the saved pair always
        // matches what is on screen, whichever switch changed.
        bind.switchNotifyMatch.setOnClickListener(view -> saveSettings());
        bind.switchNotifyChat.setOnClickListener(view -> saveSettings());
    }

    private void language() {
        // The option index picks the language: 0 is Arabic, 1 is English, and 2 (cancel) matches
        // no case, so that tap only dismisses the dialog.
        String[] options = new String[]{getString(R.string.arabic), getString(R.string.english), getString(R.string.cancel)};
        new AlertDialog.Builder(activity())
                .setTitle(R.string.select_language)
                .setItems(options, (dialog, which) -> {
                    switch (which) {
                        case 0:
                            setLanguage("ar");
                            break;
                        case 1:
                            setLanguage("en");
                            break;
                    }
                    dialog.dismiss();
                })
                .show();
    }

    private void setLanguage(String languageCode) {
        // Nothing happens unless the locale change reports success; then the steps run in order:
        // start HomeActivity, clear the fragment back stack, recreate this activity.
        LocaleUtil.setNewLocale(context(), languageCode, success -> {
            if (!success) return;
            new Navigator(context()).navigateToActivity(HomeActivity.class);
            BackStackUtil.clearBackStackOfFragments(getFragmentManager());
            activity().recreate();
        });
    }

    private void showLanguage(String language) {
        switch (language) {
            case "ar":
                bind.tvLanguage.setText(R.string.arabic);
                break;
            case "en":
                bind.tvLanguage.setText(R.string.english);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar up arrow is handled as a back press; every other item goes to the default
        // handling.
        if (id == android.R.id.home) {
            activity().onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void saveSettings() {
        vm.saveSettings(bind.switchNotifyMatch.isChecked(), bind.switchNotifyChat.isChecked());
    }

    @Override
    protected boolean hasBackNavigation() {
        return true;
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_settings;
    }
}
