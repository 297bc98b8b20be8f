package nl.obrorex.lornezo.service

import nl.obrorex.lornezo.TestLornezoApplication
import nl.obrorex.lornezo.data.source.caching.DataFetcher
import nl.obrorex.lornezo.jobParameters
import nl.obrorex.lornezo.result
import nl.obrorex.lornezo.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServers

/** The pass config job, run as the system runs it: the config the pass stand-in publishes is stored, and the app reads it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLornezoApplication::class)
class GetConfigJobServiceTest {

    @Test
    fun publishedConfigIsStoredAndRead() {
        StubServers.passes.config.addProperty("maximumHoursOfflineFlexiPass", 30)
        val service = Robolectric.buildService(GetConfigJobService::class.java).create().get()
        service.onStartJob(jobParameters(JobId.GET_CONFIG))
        waitUntil { shadowOf(service).isJobFinished }
        // What the operator publishes later is not read: the app reads the config the job stored.
        StubServers.passes.config.addProperty("maximumHoursOfflineFlexiPass", 31)

        val stored = Robolectric.buildService(GetConfigJobService::class.java).create().get().passRepository.getConfig(DataFetcher.CACHE_FIRST).result()
        assertEquals(30, stored.maximumHoursOfflineFlexiPass)
    }
}
