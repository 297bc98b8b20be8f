package nl.obrorex.lornezo.ui.home

import android.os.Looper
import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers
import nl.obrorex.lornezo.TestLornezoApplication
import nl.obrorex.lornezo.appServices
import nl.obrorex.lornezo.result
import nl.obrorex.lornezo.ui.blocking.update.ForceUpdateActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServers

/** Force update: when the server's minimum version is above this build's, MainActivity opens ForceUpdateActivity and closes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLornezoApplication::class)
class MainForceUpdateTest {
    @Test
    fun tooOldVersionOpensForceUpdate() {
        StubServers.appSync.publish("ForceUpdate", """[{"id":"u1","os":"android","deu":false,"version":900.0,"message":"Please update"}]""")
        // a device reaches Main onboarded, its guest signed up by a first AppSync call (not by Main's several at once)
        appServices().tripRepository.getAllTrips(AppSyncResponseFetchers.NETWORK_ONLY).result()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val deadline = System.currentTimeMillis() + 30_000
        while (!activity.isFinishing && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(activity.isFinishing)
        assertEquals(ForceUpdateActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
