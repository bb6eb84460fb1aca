package com.symebex.app.ui.trip;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;

import java.lang.reflect.Field;
import java.util.Calendar;

import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.symebex.app.AppRule;
import com.symebex.app.HitchhikerApp;
import com.symebex.app.R;
import com.symebex.app.data.local.prefs.PrefsInterface;
import com.symebex.app.data.model.db.User;
import com.symebex.app.shared.util.gson.GsonUtil;
import com.symebex.app.ui.account.splash.SplashActivity;
import com.symebex.app.ui.home.Home;
import com.symebex.app.ui.home.HomeActivity;
import com.symebex.app.utils.TutorialHelper;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.mixpanel.android.mpmetrics.Tweaks;
import com.symebex.app.shared.analytics.mixpanel.tweak.MixpanelTweak;

import org.koin.java.KoinJavaComponent;
import org.robolectric.shadows.ShadowLooper;

/**
 * What the trip tests share: a traveller with a verified phone, email and passport who starts the
 * app from the launcher to Home, trips seeded on the stand-in, and the clicks its forms take.
 */
public final class Travel {

    private Travel() {
    }

    /** A verified traveller signed in on this device; returns its id. */
    static long traveller(AppRule app, String email) {
        long id = app.signedInUser(email);
        JsonObject user = app.api.user(id);
        user.addProperty("default_phone", "+15550100");
        user.addProperty("is_phone_verified", true);
        user.addProperty("is_email_verified", true);
        user.addProperty("is_document_submitted", true);
        KoinJavaComponent.get(PrefsInterface.class).saveProfile(GsonUtil.fromJson(user.toString(), User.class));
        return id;
    }

    /** Starts the app from the launcher (past the tutorial) and opens the Trips tab of Home. */
    static HomeActivity tripsTab() throws Exception {
        TutorialHelper.saveSharedSetting(HitchhikerApp.context, "PREF_KEY_ONBOARDING_SHOW_STATE", false);
        Intent launch = HitchhikerApp.context.getPackageManager()
                .getLaunchIntentForPackage(HitchhikerApp.context.getPackageName());
        HomeActivity home = (HomeActivity) AppRule.next(AppRule.launch(SplashActivity.class, launch));
        Home.tab(home, R.id.navigation_trips);
        return home;
    }

    /** A trip in the JSON shape the stand-in keeps, leaving on the given UTC time. */
    static JsonObject trip(String fromCity, String fromCountry, String toCity, String toCountry, String departure) {
        JsonObject trip = new JsonObject();
        trip.addProperty("from_city", fromCity);
        trip.addProperty("from_country", fromCountry);
        trip.addProperty("to_city", toCity);
        trip.addProperty("to_country", toCountry);
        trip.addProperty("departure_time", departure);
        trip.addProperty("transport_mode", "flight");
        trip.addProperty("available_weight", 5.0);
        trip.addProperty("is_draft", false);
        trip.addProperty("type", "leisure");
        return trip;
    }

    /** Types the term into the search field and picks the suggestion with the title. */
    public static void pick(View searchView, String term, String title) {
        ((EditText) ((ViewGroup) searchView).getChildAt(0)).setText(term);
        AppRule.settle();
        ViewGroup suggestions = (ViewGroup) ((ViewGroup) searchView).getChildAt(1);
        for (int i = 0; i < suggestions.getChildCount(); i++) {
            if (AppRule.shows(suggestions.getChildAt(i), title)) {
                suggestions.getChildAt(i).performClick();
                AppRule.settle();
                return;
            }
        }
        throw new AssertionError("no suggestion " + title);
    }

    /** Clicks the departure field and sets the date in the picker it opens. */
    public static void departure(FragmentActivity activity, View field, int year, int month, int day) {
        field.performClick();
        AppRule.settle();
        Fragment picker = shown(activity.getSupportFragmentManager(), "RxDateTimePickerDialog");
        ((DatePicker) picker.getView().findViewById(R.id.datePicker)).updateDate(year, month, day);
        picker.getView().findViewById(R.id.btn_set).performClick();
        AppRule.settle();
    }

    /** The shown fragment of the class (simple name), searched through the child managers too. */
    static Fragment shown(FragmentManager manager, String simpleName) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment.getClass().getSimpleName().equals(simpleName)) return fragment;
            if (fragment.isAdded()) {
                Fragment child = find(fragment.getChildFragmentManager(), simpleName);
                if (child != null) return child;
            }
        }
        throw new AssertionError("no " + simpleName + " shown");
    }

    private static Fragment find(FragmentManager manager, String simpleName) {
        try {
            return shown(manager, simpleName);
        } catch (AssertionError e) {
            return null;
        }
    }

    /**
     * Gives the booking-info tweak the value an A/B test would send, as Mixpanel sets its shared
     * tweaks when the answer arrives after the start (which applies the defaults); tests set it
     * back after.
     */
    static void bookingInfoInNewTrip(boolean on) throws Exception {
        MixpanelTweak.enableBookingInfoInNewTrip();
        Field shared = MixpanelAPI.class.getDeclaredField("sSharedTweaks");
        shared.setAccessible(true);
        ((Tweaks) shared.get(null)).set("Enable booking info in new trip", on);
    }

    /** Picks the second airline and types the booking's reference and names into the form. */
    public static void flightBooking(FragmentActivity activity, View form) {
        form.findViewById(R.id.spinner_airLines).performClick();
        AppRule.settle();
        choose(activity, 1);
        ViewGroup booking = form.findViewById(R.id.w_bookingFields);
        String[] values = {"QX7R2L", "Ann", "Lee"};
        for (int i = 0; i < values.length; i++) {
            ((EditText) booking.getChildAt(i).findViewById(R.id.et)).setText(values[i]);
        }
    }

    /** Picks the item at the position in the shown selection dialog and confirms it. */
    static void choose(FragmentActivity activity, int position) {
        Fragment dialog = shown(activity.getSupportFragmentManager(), "SelectableFilterableRecyclerDialog");
        clickRow(dialog.getView().findViewById(R.id.rv), position, 0);
        dialog.getView().findViewById(R.id.btn_select).performClick();
        AppRule.settle();
    }

    /** Clicks the view of the list row at the position (the row itself for id 0). */
    static void clickRow(RecyclerView list, int position, int id) {
        list.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        (id == 0 ? row : row.findViewById(id)).performClick();
        AppRule.settle();
    }

    /** Opens the menu of the list row and picks the item, as a tap on it would. */
    static void menu(RecyclerView list, int position, int item) throws Exception {
        clickRow(list, position, R.id.iv_menu);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        Field popup = row.getClass().getDeclaredField("popup");
        popup.setAccessible(true);
        ((PopupMenu) popup.get(row)).getMenu().performIdentifierAction(item, 0);
        AppRule.settle();
    }

    /** A departure next year, in the form the stand-in answers (UTC). */
    static String nextYear(String monthDayTime) {
        return (Calendar.getInstance().get(Calendar.YEAR) + 1) + "-" + monthDayTime + "Z";
    }

    /** Hands the result to the activity that started the given intent, as Android would. */
    static void result(Activity starter, Intent started, Activity finished) {
        org.robolectric.Shadows.shadowOf(starter).receiveResult(started,
                org.robolectric.Shadows.shadowOf(finished).getResultCode(),
                org.robolectric.Shadows.shadowOf(finished).getResultIntent());
        AppRule.settle();
    }
}
