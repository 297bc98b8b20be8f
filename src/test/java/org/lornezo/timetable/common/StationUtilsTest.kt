/*
 * Checks that getName drops the trailing country part but keeps a leading "(S)".
 */
package org.lornezo.timetable.common

import org.junit.Assert.assertEquals
import org.junit.Test

class StationUtilsTest {

    @Test
    fun nameBeginningWithASeparatorKeepsItAndCapitalisesAfterIt() {
        assertEquals("(S) Zürich Flughafen", StationUtils.getName("(S) Zürich Flughafen (Switzerland)"))
    }
}
