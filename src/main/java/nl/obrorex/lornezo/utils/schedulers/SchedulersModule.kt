package nl.obrorex.lornezo.utils.schedulers

object SchedulersModule {

    /**
     * Always returns the one shared SchedulerProvider.
     */
    fun provideScheduleProvider(): BaseSchedulerProvider = SchedulerProvider.getInstance()

}
