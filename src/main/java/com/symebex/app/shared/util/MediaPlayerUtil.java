package com.symebex.app.shared.util;

import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;

import com.symebex.app.HitchhikerApp;

import java.io.IOException;

public final class MediaPlayerUtil {

    private MediaPlayer mp;

    /**
     * Starts the default ringtone at once and returns null if it cannot be loaded. Each call
     * releases the previous player before replacing mp.
     */
    public MediaPlayer sound() {
        try {
            stop();
            mp = new MediaPlayer();
            mp.reset();

            Uri defaultRingtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
            mp.setDataSource(HitchhikerApp.context, defaultRingtoneUri);
            mp.prepare();
            mp.start();

        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

        return mp;
    }

    public void stop() {
        try {
            if (mp != null) {
                mp.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
