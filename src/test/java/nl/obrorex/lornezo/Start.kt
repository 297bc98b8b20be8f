package nl.obrorex.lornezo

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import nl.obrorex.lornezo.ui.startup.StartupActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The start: the built app in its host, as a user starts it. Robolectric launches the launcher activity of a fresh
 * install through LornezoApplication and its own Dagger component, with the stand-in servers of stubs/server
 * running, follows the screens it opens and prints the words each shows. Run it with
 * `mvn -B test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false` (not part of the test run).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLornezoApplication::class, qualifiers = "w411dp-h891dp")
class Start {
    @Test
    fun start() {
        var activity: Activity = Robolectric.buildActivity(StartupActivity::class.java).setup().get()
        repeat(5) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            println("== ${activity.javaClass.simpleName}")
            shownTexts(activity.window.decorView).forEach { println("   $it") }
            val next = shadowOf(activity).nextStartedActivity ?: return
            activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
        }
    }

    private fun shownTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text.toString().takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
