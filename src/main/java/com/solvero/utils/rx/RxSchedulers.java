/*
 * Declares five named accessors, each returning an RxJava Scheduler; the interface does not choose
 * the schedulers.
 */
package com.solvero.utils.rx;

import io.reactivex.Scheduler;

public interface RxSchedulers {

    Scheduler io();

    Scheduler network();

    Scheduler androidUI();

    Scheduler background();

    Scheduler computation();

}
