package com.torderex.sharedcode.Networking.schedulers;

import io.reactivex.Scheduler;

/**
 * The Interface SchedulerProvider specifies our schedulers
 */
interface SchedulerProvider {
    /**
     * Scheduler for CPU-bound work.
     */
    Scheduler computation();

    Scheduler io();

    /**
     * Scheduler for work that must run on the main thread.
     */
    Scheduler mainThread();
}
