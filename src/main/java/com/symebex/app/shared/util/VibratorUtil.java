/*
 * Repeats a short vibration every two seconds until stop is called. It uses the waveform API on
 * SDK 26 and later and the older pattern call below that. Each start disposes the previous timer,
 * so one instance runs at most one repetition.
 */
package com.symebex.app.shared.util;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import com.symebex.app.HitchhikerApp;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public final class VibratorUtil {
    private Disposable disposable;

    public void vibrate() {
        try {
            Vibrator v = (Vibrator) HitchhikerApp.context.getSystemService(Context.VIBRATOR_SERVICE);
            if (v == null) return;

            // Timings are off, on, off in milliseconds. Amplitudes 0, -1 (the default strength)
            // and 0 match those segments, and a repeat index of -1 plays the pattern once per
            // tick.
            long[] pattern = {500, 500, 500};
            if (Build.VERSION.SDK_INT >= 26) {
                int[] amplitudes = {0, -1, 0};
                final VibrationEffect effect = VibrationEffect.createWaveform(pattern, amplitudes, -1);
                start(() -> v.vibrate(effect));
            } else {
                start(() -> v.vibrate(pattern, -1));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void start(Procedure call) {
        stop();
        // The first tick fires after two seconds, so the first buzz starts at 2.5 s, the next at
        // 4.5 s, and so on.
        disposable = Observable.interval(2, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((aLong) -> call.run());
    }

    public void stop() {
        try {
            if (disposable != null)
                disposable.dispose();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
