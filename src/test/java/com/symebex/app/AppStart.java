package com.symebex.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.Settings;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import standin.accept.AcceptServer;
import standin.api.ApiServer;
import standin.chat.ChatServer;
import standin.verification.VerificationServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as its users do: the stand-in servers on 127.0.0.1, then the manifest's
 * launcher intent under Robolectric with the main looper run, following each activity the app
 * starts. Prints each activity shown and writes a PNG of its window under target/screens/.
 * Run: mvn -B test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        ApiServer api = ApiServer.start(0);
        System.setProperty("hitchhiker.api", api.baseUrl());
        ChatServer chat = ChatServer.start(api);
        System.setProperty("hitchhiker.chat", chat.baseUrl());
        AcceptServer payments = AcceptServer.start(new AcceptServer(), 0);
        System.setProperty("hitchhiker.accept", payments.baseUrl());
        api.deals.usePayments(payments);
        // The identity-check SDK's server, for the publishable key the app hands the SDK.
        VerificationServer verification = VerificationServer.start("YOUR_PASSBASE_API_KEY");
        System.setProperty("passbase.api", verification.baseUrl());
        // A device always has an ANDROID_ID; Robolectric's has none until set.
        Settings.Secure.putString(HitchhikerApp.context.getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        File screens = new File("target/screens");
        screens.mkdirs();
        Intent intent = HitchhikerApp.context.getPackageManager()
                .getLaunchIntentForPackage(HitchhikerApp.context.getPackageName());
        for (int shown = 1; intent != null && shown <= 10; shown++) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            // Lets the app's background work (database, network) finish and post back.
            for (int i = 0; i < 30; i++) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                Thread.sleep(50);
            }
            System.out.println("shown: " + type.getName());
            View window = activity.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
            window.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(new File(screens, shown + "-" + type.getSimpleName() + ".png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            intent = shadowOf(activity).getNextStartedActivity();
        }
        api.stop();
        verification.stop();
        chat.stop();
        payments.stop();
    }
}
