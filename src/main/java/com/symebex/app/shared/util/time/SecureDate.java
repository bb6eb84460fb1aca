/*
 * Keeps a clock anchored to a server-supplied date: now() adds the time elapsed since the anchor,
 * measured with SystemClock.elapsedRealtime. Until initServerDate is called, it logs the fact and
 * falls back to device time.
 */
package com.symebex.app.shared.util.time;

import android.os.SystemClock;

import com.annimon.stream.function.Supplier;
import com.symebex.app.shared.util.CrashlyticsUtil;

import java.util.Calendar;
import java.util.Date;

public class SecureDate {
    private static final SecureDate INSTANCE = new SecureDate();
    private Date mServerDate;
    private long mElapsedRealtime;

    public static SecureDate instance() {
        return INSTANCE;
    }

    public Date now() {
        if (mServerDate == null) {
            CrashlyticsUtil.log("Server date isn't saved");
            return Calendar.getInstance().getTime();
        } else {
            return new Date(mServerDate.getTime() + (SystemClock.elapsedRealtime() - mElapsedRealtime));
        }
    }

    public boolean isSyncDate() {
        return mServerDate != null;
    }

    public void initServerDate(final Date serverDate, Supplier<Long> valueCallback) {
        // The supplier must return an elapsedRealtime reading taken at the moment of serverDate,
        // or every later now() is shifted.
        mElapsedRealtime = valueCallback.get();
        mServerDate = serverDate;
    }
}
