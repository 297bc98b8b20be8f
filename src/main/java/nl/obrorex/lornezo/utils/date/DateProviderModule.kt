package nl.obrorex.lornezo.utils.date

object DateProviderModule {

    /**
     * Each call returns a new CurrentDateProvider, which reads the device clock.
     */
    fun provideScheduleProvider(): DateProvider = CurrentDateProvider()

}
