package nl.obrorex.lornezo.ui.startup

import nl.obrorex.lornezo.ui.reservation.ReservationFeedbackUsecaseProtocol

/**
 * UseCase responsible for executing all the methods of counters in [items] only once
 * This is used on case the startup activity navigate to home screen
 * The [StartupCounterUsecase] contains all items objects which implements [StartupCounter] type
 */
class StartupCounterUsecase {

    interface StartupCounter {
        fun addStartUpSessionCounter()
    }

    private var executed: Boolean = false

    lateinit var reservationFeedback: ReservationFeedbackUsecaseProtocol

    /**
     * The list is built on first access, so reservationFeedback must be assigned before then.
     */
    val items: List<StartupCounter> by lazy {
        listOf(reservationFeedback)
    }

    /**
     * Iterate on all items that implements [StartupCounter] type and execute the methods on it
     * Note: This should be executed only once
     */
    fun execute() {
        // The flag lives only in this instance, so later calls on the same instance do nothing.
        if (executed) return

        // The flag is set before iterating, so a counter that throws is still never retried.
        executed = true

        items.forEach {
            it.addStartUpSessionCounter()
        }
    }

}
