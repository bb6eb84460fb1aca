package com.symebex.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.JsonObject;
import com.symebex.app.data.local.prefs.PrefsInterface;
import com.symebex.app.data.model.LoggedInMode;
import com.symebex.app.data.model.api.AuthResponse;
import com.symebex.app.data.model.db.User;
import com.symebex.app.shared.util.gson.GsonUtil;
import com.symebex.app.ui.home.HomeActivity;

import org.junit.rules.ExternalResource;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import standin.api.ApiServer;
import standin.api.MeApi;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the API stand-in on 127.0.0.1 for a test and points the app at it, as the app-start
 * command does; helpers drive activities the way the app starts them.
 */
public class AppRule extends ExternalResource {

    public ApiServer api;

    @Override
    protected void before() throws Exception {
        api = ApiServer.start(0);
        System.setProperty("hitchhiker.api", api.baseUrl());
        // A device always has an ANDROID_ID; Robolectric's has none until set.
        Settings.Secure.putString(HitchhikerApp.context.getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        // The device's animations are off (its developer setting), so endless animations such as
        // Lottie's don't redraw in every frame the tests run.
        Settings.Global.putFloat(HitchhikerApp.context.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
        // Each test is a new start of the app's process: Home's statics start over.
        HomeActivity.isHomePageDataLoaded = false;
        HomeActivity.loadShipmentCount = 0;
    }

    @Override
    protected void after() {
        api.stop();
    }

    /**
     * A user the stand-in holds, signed in on this device as a login leaves it; returns its id.
     */
    public long signedInUser(String email) {
        long id = api.addUser(email, "secret123", "Ann", "Lee");
        JsonObject login = api.signIn(id);
        login.add("user", api.findUser(email));
        KoinJavaComponent.get(PrefsInterface.class).updateUserInfo(
                GsonUtil.fromJson(login.toString(), AuthResponse.class), LoggedInMode.LOGGED_IN_MODE_SERVER);
        return id;
    }

    /**
     * A signed-in user (see signedInUser) whose account has a verified phone, so Home does not
     * ask for one (HomeActivity.hasPhone); returns its id.
     */
    public long signedInUserWithPhone(String email) {
        long id = signedInUser(email);
        MeApi.setPhone(api, id, "+201001234567");
        KoinJavaComponent.get(PrefsInterface.class).saveProfile(GsonUtil.fromJson(api.findUser(email).toString(), User.class));
        return id;
    }

    /**
     * The device holds a push registration token, where Firebase Messaging keeps the one Google
     * Play services gave it (the host has no Play services to ask).
     */
    public static void deviceHasPushToken(String token) throws Exception {
        Context context = HitchhikerApp.context;
        JsonObject stored = new JsonObject();
        stored.addProperty("token", token);
        stored.addProperty("appVersion", String.valueOf(
                context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode));
        stored.addProperty("timestamp", System.currentTimeMillis());
        SharedPreferences prefs = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
        // Firebase Messaging opens that store once per process (a static field): after an earlier
        // test it is the store opened then.
        Field opened = FirebaseMessaging.class.getDeclaredField("store");
        opened.setAccessible(true);
        Object store = opened.get(null);
        if (store != null) {
            Field file = store.getClass().getDeclaredField("store");
            file.setAccessible(true);
            prefs = (SharedPreferences) file.get(store);
        }
        prefs.edit().putString("|T|" + context.getString(R.string.gcm_defaultSenderId) + "|*", stored.toString()).commit();
    }

    /** Whether a shown view of the activity has this text, trimmed (a flash bar, a dialog ...). */
    public static boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    public static boolean shows(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return false;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** Runs the main looper while the app's background work (database, network) posts back. */
    public static void settle() {
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(40);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    /** Starts the activity the given one started last, as Android would. */
    public static Activity next(Activity from) throws ClassNotFoundException {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) throw new AssertionError(from.getClass().getSimpleName() + " started no activity");
        return launch(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    /**
     * The class of the app's activity the given one started last, or null (system screens such as
     * the permission dialog are passed over).
     */
    public static Class<?> started(Activity from) throws ClassNotFoundException {
        Intent intent = shadowOf(from).getNextStartedActivity();
        while (intent != null && intent.getComponent() == null) {
            intent = shadowOf(from).getNextStartedActivity();
        }
        return intent == null ? null : Class.forName(intent.getComponent().getClassName());
    }
}
