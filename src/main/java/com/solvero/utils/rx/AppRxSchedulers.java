/*
 * Maps each RxSchedulers role to an RxJava scheduler. io and network share the io pool, androidUI
 * is the Android main thread, background makes a new thread per worker, and computation is the
 * CPU-bound pool.
 */
package com.solvero.utils.rx;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AppRxSchedulers implements RxSchedulers {

    @Override
    public Scheduler io() {
        return Schedulers.io();
    }

    @Override
    public Scheduler network() {
        return Schedulers.io();
    }

    @Override
    public Scheduler androidUI() {
        return AndroidSchedulers.mainThread();
    }

    @Override
    public Scheduler background() {
        return Schedulers.newThread();
    }

    @Override
    public Scheduler computation() {
        return Schedulers.computation();
    }
}
