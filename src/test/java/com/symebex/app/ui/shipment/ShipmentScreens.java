package com.symebex.app.ui.shipment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.squareup.picasso.PicassoProvider;
import com.symebex.app.AppRule;
import com.symebex.app.HitchhikerApp;
import com.symebex.app.R;
import com.symebex.app.shared.custom.spinner.AppSpinner;
import com.symebex.app.shared.custome_views.images_picker.GligarPicker;
import com.symebex.app.ui.account.splash.SplashActivity;
import com.symebex.app.ui.home.Home;
import com.symebex.app.ui.home.HomeActivity;
import com.symebex.app.ui.persistentsearch.PersistentSearchView;
import com.symebex.app.ui.wishlist.WishListFragment;
import com.symebex.app.utils.TutorialHelper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.LocalDate;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.api.StandIn;

/**
 * What the shipment tests do as the user: start the app as a signed-in user with a verified phone,
 * open a tab, type, pick a place, a date, a photo or a list option.
 */
public class ShipmentScreens {

    /** The id of the user that {@link #signIn} signed in. */
    public static long userId;

    /**
     * Starts the app from its launcher as a signed-in user with a verified phone (the add flows ask
     * for one) and returns Home; the user's id is in {@link #userId}.
     */
    public static HomeActivity home(AppRule app) throws Exception {
        signIn(app);
        Intent launch = HitchhikerApp.context.getPackageManager()
                .getLaunchIntentForPackage(HitchhikerApp.context.getPackageName());
        return (HomeActivity) AppRule.next(AppRule.launch(SplashActivity.class, launch));
    }

    /** Signs a user with a verified phone in on this device, past the tutorial. */
    public static void signIn(AppRule app) {
        TutorialHelper.saveSharedSetting(HitchhikerApp.context, "PREF_KEY_ONBOARDING_SHOW_STATE", false);
        userId = app.signedInUserWithPhone("ann@example.com");
        // Android creates the providers of the manifest at start; Robolectric leaves that out.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.symebex.app.com.squareup.picasso");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.POST_NOTIFICATIONS);
    }

    /**
     * Stores a shopping shipment of the user from Berlin to Cairo with one item (a 2 kg desk lamp
     * with one photo), as posting it would have; returns its id.
     */
    public static long seed(AppRule app, long user, String title, String expiry, String state, boolean draft) {
        return seed(app, user, title, expiry, state, draft, "null");
    }

    /** As above, with the answers to the shipment's questions (JSON, or "null" for none yet). */
    public static long seed(AppRule app, long user, String title, String expiry, String state, boolean draft,
                            String questions) {
        long item = 100 + StandIn.shipments(app.api).size();
        return app.api.addShipment(user, JsonParser.parseString("{\"title\":\"" + title + "\",\"type\":\"shopping\","
                + "\"questions\":" + questions + ",\"from_country\":\"DE\",\"from_city\":\"Berlin\","
                + "\"to_country\":\"EG\",\"to_city\":\"Cairo\","
                + "\"expiry_date\":\"" + expiry + "\",\"state\":\"" + state + "\",\"verification_state\":\"pending\","
                + "\"is_draft\":" + draft + ",\"total_weight\":2.0,\"cost\":{\"min\":29.0,\"max\":31.5},"
                + "\"items\":[{\"id\":" + item + ",\"name\":\"Desk lamp\",\"url\":\"" + app.api.baseUrl() + "/shop/products/1\","
                + "\"price\":25.0,\"weight\":2.0,\"category\":1,\"quantity\":1,"
                + "\"images\":[{\"id\":" + item + ",\"url\":\"" + app.api.baseUrl() + "/media/items/" + item + "\"}]}]}")
                .getAsJsonObject());
    }

    /** Opens the wish list from the More tab. */
    public static View wishList(HomeActivity home) {
        Home.moreRow(home, R.string.wish_list);
        assertEquals(WishListFragment.class, top(home).getClass());
        return top(home).getView();
    }

    /** The fragment on top of the activity's back stack. */
    public static Fragment top(FragmentActivity activity) {
        FragmentManager fm = activity.getSupportFragmentManager();
        String tag = fm.getBackStackEntryAt(fm.getBackStackEntryCount() - 1).getName();
        return fm.findFragmentByTag(tag);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
        AppRule.settle();
    }

    public static void click(View root, int id) {
        root.findViewById(id).performClick();
        AppRule.settle();
    }

    /**
     * Runs the main looper until the condition holds: the stand-in answers, pages and photos come
     * in on other threads.
     */
    public static void until(BooleanSupplier condition) {
        for (int i = 0; i < 25 && !condition.getAsBoolean(); i++) AppRule.settle();
        assertTrue(condition.getAsBoolean());
    }

    /** Taps the shown text: the first clickable view from it up (a button, a row) gets the click. */
    public static void clickText(View root, String text) {
        for (int i = 0; i < 25 && find(root, text) == null; i++) AppRule.settle();
        View view = find(root, text);
        assertNotNull("no view shows " + text, view);
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        AppRule.settle();
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The window of the dialog or sheet shown last. */
    public static View dialog() {
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Types the term into a place field and picks the suggestion with the given title. */
    public static void place(View root, int id, String term, String title) {
        PersistentSearchView search = root.findViewById(id);
        ((EditText) search.getChildAt(0)).setText(term);
        AppRule.settle();
        clickText(search.getChildAt(1), title);
    }

    /** Clicks the date field and sets the date a month from now in the picker. */
    public static LocalDate date(View root, int id) {
        click(root, id);
        LocalDate date = LocalDate.now().plusMonths(1);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        AppRule.settle();
        return date;
    }

    /**
     * Opens the popup menu of the view with the given id in the row and picks the item, as a tap
     * on the popup's list does.
     */
    public static void menu(View row, int menuButton, int item) {
        row.findViewById(menuButton).performClick();
        AppRule.settle();
        List<View> windows = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        ListView list = list(windows.get(windows.size() - 1));
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (((MenuItem) list.getAdapter().getItem(i)).getItemId() == item) {
                list.performItemClick(null, i, list.getAdapter().getItemId(i));
                AppRule.settle();
                return;
            }
        }
        throw new AssertionError("the menu has no such item");
    }

    private static ListView list(View view) {
        if (view instanceof ListView) return (ListView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView list = list(((ViewGroup) view).getChildAt(i));
            if (list != null) return list;
        }
        return null;
    }

    /** Picks the spinner's option at the position as a tap on the list would. */
    public static void option(View root, int id, int position) {
        ((AppSpinner) root.findViewById(id)).setSelection(position, true);
        AppRule.settle();
    }

    /**
     * Clicks the add-photo cell of the photo grid, then answers the picker the app starts with one
     * photo, as the picker does.
     */
    public static void photo(Activity activity, RecyclerView grid) throws IOException {
        RecyclerView.ViewHolder footer = grid.findViewHolderForAdapterPosition(grid.getAdapter().getItemCount() - 1);
        footer.itemView.performClick();
        AppRule.settle();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        File file = new File(activity.getCacheDir(), "photo" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putExtra(GligarPicker.IMAGES_RESULT, new String[]{file.getPath()}));
        AppRule.settle();
    }
}
