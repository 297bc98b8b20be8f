package nl.obrorex.lornezo.ui.home

import android.os.Looper
import nl.obrorex.lornezo.TestLornezoApplication
import nl.obrorex.lornezo.aws.appsync.LocalAppSync
import nl.obrorex.lornezo.ui.blocking.update.ForceUpdateActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/** Force update (1.11): when the server's required version is above this build's, MainActivity opens ForceUpdateActivity and closes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLornezoApplication::class)
@LazyApplication(LazyLoad.ON)
class MainForceUpdateTest {
    @Before
    fun startServer() {
        LocalAppSync.start()
        LocalAppSync.answer(
            "GetForceUpdate",
            """{"data":{"getForceUpdate":{"__typename":"ForceUpdate","id":"u1","version":900.0,"message":"Please update"}}}"""
        )
    }

    @After
    fun stopServer() = LocalAppSync.stop()

    @Test
    fun tooOldVersionOpensForceUpdate() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val deadline = System.currentTimeMillis() + 10_000
        while (!activity.isFinishing && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(activity.isFinishing)
        assertEquals(ForceUpdateActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertEquals("android", LocalAppSync.variablesOf("GetForceUpdate").first().getString("os"))
    }
}
