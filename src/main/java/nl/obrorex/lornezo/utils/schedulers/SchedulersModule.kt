package nl.obrorex.lornezo.utils.schedulers

object SchedulersModule {

    /**
     * Always returns the one shared SchedulerProvider instance.
     */
    fun provideScheduleProvider(): BaseSchedulerProvider = SchedulerProvider.getInstance()

}
