package nl.obrorex.lornezo.utils.schedulers

import io.reactivex.Scheduler

/**
 * The Rx schedulers the app subscribes and observes on, behind an interface so they can be
 * replaced.
 */
interface BaseSchedulerProvider {
    fun computation(): Scheduler
    fun io(): Scheduler
    fun ui(): Scheduler
    fun newThread(): Scheduler
    fun single(): Scheduler
}
