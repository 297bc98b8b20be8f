package nl.obrorex.lornezo.utils.date

object DateProviderModule {

    /**
     * A new CurrentDateProvider per call; it reads the device clock each time it is asked.
     */
    fun provideScheduleProvider(): DateProvider = CurrentDateProvider()

}
