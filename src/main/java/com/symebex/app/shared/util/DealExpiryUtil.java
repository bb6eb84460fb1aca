/*
 * Turns a deal's expiry into a coloured, localized message on a TextView. show asks expiryState
 * for a State, computed from the gap between now and the deal's expiry_date as parsed by
 * DateUtil.withCurrentZone, then picks a short or verbose string and the state's colour. isExpired
 * looks only at the deal's state string. The State constants carry mutable hours and days fields,
 * so the count stored by setHours or setDays is shared by every caller and is read straight after
 * expiryState returns, as show does.
 */
package com.symebex.app.shared.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.symebex.app.HitchhikerApp;
import com.symebex.app.R;
import com.symebex.app.data.model.db.Deal;
import com.symebex.app.ui.deal.DealState;

import org.threeten.bp.Duration;
import org.threeten.bp.ZonedDateTime;

public class DealExpiryUtil {

    /**
     * A null or empty state counts as not expired; otherwise only an exact match with
     * DealState.EXPIRED.value does.
     */
    public static boolean isExpired(Deal deal) {
        if (TextUtils.isEmpty(deal.state))
            return false;
        return deal.state.equals(DealState.EXPIRED.value);
    }

    /**
     * When no message is built, the TextView is left untouched, including its visibility.
     */
    public static void show(Deal deal, boolean verbose, TextView textView) {
        Context context = HitchhikerApp.context;

        State state = expiryState(deal);

        int resource = 0;
        String message = "";
        switch (state) {
            case EXPIRED:
                resource = R.string.offer_has_expired;
                message = context.getString(resource);
                break;

            case LESS_THAN_HOUR:
                if (!verbose) {
                    resource = R.string.expires_in_less_than_hour;
                } else {
                    resource = R.string.offer_will_expire_in_less_than_hour;
                }
                message = context.getString(resource);
                break;

            case ONE_HOUR:
                if (!verbose) {
                    resource = R.string.expires_in_an_hour;
                } else {
                    resource = R.string.offer_will_expire_in_an_hour;
                }
                message = context.getString(resource);
                break;

            case X_HOURS:
                if (!verbose) {
                    resource = R.string.expires_in;
                } else {
                    resource = R.string.offer_will_expire_in;
                }
                // Builds the resource text, a space, the count stored on the shared constant by
                // expiryState, a space, and the hours text.
                message = new StringBuilderUtil().appendRes(resource).space()
                        .append(state.getHours()).space()
                        .appendRes(R.string.hours).toString();
                break;
            case ONE_DAY:
                if (!verbose) {
                    resource = R.string.expires_in_a_day;
                } else {
                    resource = R.string.offer_will_expire_in_a_day;
                }
                message = context.getString(resource);
                break;
            case X_DAYS:
                if (!verbose) {
                    resource = R.string.expires_in;
                } else {
                    resource = R.string.offer_will_expire_in;
                }
                message = new StringBuilderUtil().appendRes(resource).space()
                        .append(state.getDays()).space()
                        .appendRes(R.string.days).toString();
                break;
            default:
                CrashlyticsUtil.logThrowable("couldn't format expiry date: " + deal.expiry_date);
        }

        if (TextUtils.isEmpty(message))
            return;

        textView.setVisibility(View.VISIBLE);
        textView.setText(message);
        // The colour resource is fixed per constant: the expiry colour for the hour-based states,
        // primaryDarkColor for the day-based ones.
        textView.setTextColor(ContextCompatUtil.getColor(state.color));
    }

    private static State expiryState(Deal deal) {

        ZonedDateTime now = DateUtil.nowZonedDateTime();
        ZonedDateTime expiry = DateUtil.withCurrentZone(deal.expiry_date);
        // Positive while the expiry is still ahead of now.
        Duration duration = DateUtil.durationBetween(now, expiry);


        // An expiry that has passed or is exactly now is reported as LESS_THAN_HOUR, the same as a
        // gap under one hour.
        if (duration.isNegative() || duration.isZero()) {
            return State.LESS_THAN_HOUR;
        }

        // hours is the remainder after whole days, so any leftover hour rounds days up; 30 hours
        // shows 2 days.
        long hours = duration.toHours() % 24;
        long days = duration.toDays();

        boolean hoursAreZero = hours == 0;
        boolean daysIsZero = days == 0;

        // Worked cases: exactly 24h gives ONE_DAY; 25h rounds up to X_DAYS with 2; 3h gives
        // X_HOURS with 3; 59 minutes gives hours 0 and LESS_THAN_HOUR.
        if (!daysIsZero) {
            if (!hoursAreZero) {
                days++;
            }
            if (days == 1) {
                return State.ONE_DAY;
            }
            return State.X_DAYS.setDays(days);
        } else {
            if (hoursAreZero) {
                return State.LESS_THAN_HOUR;
            }
            if (hours == 1) {
                return State.ONE_HOUR;
            }
            return State.X_HOURS.setHours(hours);
        }
    }

    private enum State {
        EXPIRED(R.color.expiry),
        LESS_THAN_HOUR(R.color.expiry),
        X_HOURS(R.color.expiry),
        ONE_HOUR(R.color.expiry),
        ONE_DAY(R.color.primaryDarkColor),
        X_DAYS(R.color.primaryDarkColor);

        private int color;

        State(int color) {
            this.color = color;

        }

        private long hours;
        private long days;

        public State setHours(long hours) {
            this.hours = hours;
            return this;
        }

        public State setDays(long days) {
            this.days = days;
            return this;
        }

        public long getHours() {
            return Math.abs(hours);
        }

        public long getDays() {
            return Math.abs(days);
        }
    }
}
