/*
 * Checks that getAppSupportedLanguages, run on a plain Application, maps locale tags to names
 * written in their own language.
 */
package nl.obrorex.lornezo.utils.language

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppSupportedLanguagesTest {

    @Test
    fun languageListPairsEachLocaleTagWithItsName() {
        val languages = RuntimeEnvironment.getApplication().getAppSupportedLanguages()

        // The keys are compared as a list, so the returned map must keep this exact order.
        assertEquals(listOf("en", "es", "de", "it", "fr"), languages.keys.toList())
        assertEquals("English", languages["en"])
        assertEquals("Français", languages["fr"])
    }
}
