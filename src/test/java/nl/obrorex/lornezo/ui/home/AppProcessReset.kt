package nl.obrorex.lornezo.ui.home

import androidx.work.impl.WorkManagerImpl

/**
 * Robolectric creates a new application for every test in one JVM, while WorkManager keeps its
 * instance in statics and LornezoApplication initialises it once per process. Tests that run with
 * @LazyApplication(LazyLoad.ON) call this in @Before, so their application can initialise its own.
 */
object AppProcessReset {
    fun beforeApp() {
        for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
    }
}
