package nl.obrorex.lornezo.utils.schedulers

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The real schedulers: Rx's computation, io, new-thread and single schedulers, and the Android
 * main thread for ui.
 */
class SchedulerProvider private constructor() : BaseSchedulerProvider {

    override fun computation(): Scheduler = Schedulers.computation()

    override fun io(): Scheduler = Schedulers.io()

    override fun ui(): Scheduler = AndroidSchedulers.mainThread()

    override fun newThread(): Scheduler = Schedulers.newThread()

    override fun single(): Scheduler = Schedulers.single()

    companion object {
        private val INSTANCE: SchedulerProvider by lazy { SchedulerProvider() }

        @JvmStatic
        fun getInstance(): SchedulerProvider = INSTANCE
    }
}
