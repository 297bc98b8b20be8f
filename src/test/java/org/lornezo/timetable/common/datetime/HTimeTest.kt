/*
 * Checks spoken durations: HTime(2, 10, 1) adds one day, 24 + 2 = 26 hours. A zero hour count is
 * dropped by toReadableText, while toReadableDuration of 1500 minutes keeps "0 minutes".
 */
package org.lornezo.timetable.common.datetime

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HTimeTest {

    private val resources get() = RuntimeEnvironment.getApplication().resources

    @Test
    fun spokenDurationFoldsDayOffsetIntoHoursAndDropsZeroHours() {
        assertEquals("26 hours 10 minutes", HTime(2, 10, 1).toReadableText(resources))
        assertEquals("45 minutes", HTime(0, 45, 0).toReadableText(resources))
        assertEquals("25 hours 0 minutes", HTime.asDurationInMin(1500).toReadableDuration(resources))
    }
}
