/*
 * Adapts CountDownTimer to callbacks set through chained setters that return this. Both callbacks
 * must be set before the timer starts, since onTick and onFinish call them directly.
 */
package com.symebex.app.shared.util;

import android.os.CountDownTimer;

import com.annimon.stream.function.LongConsumer;

public class CountDown extends CountDownTimer {
    private LongConsumer _onTickCallback;
    private Procedure _onFinishCallback;

    public CountDown(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    public CountDown onTickCallback(LongConsumer onTickCallback) {
        _onTickCallback = onTickCallback;

        return this;
    }

    public CountDown onFinishCallback(Procedure onFinishCallback) {
        _onFinishCallback = onFinishCallback;

        return this;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Receives the remaining milliseconds.
        _onTickCallback.accept(millisUntilFinished);
    }

    @Override
    public void onFinish() {
        _onFinishCallback.run();
    }
}
