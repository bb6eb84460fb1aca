package com.symebex.app.di.rx;

import io.reactivex.Scheduler;

/**
 * The schedulers view models subscribe and observe on.
 */
public interface SchedulerProvider {

    Scheduler ui();

    Scheduler computation();

    Scheduler io();
}
