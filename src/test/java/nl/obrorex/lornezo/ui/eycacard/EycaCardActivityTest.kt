package nl.obrorex.lornezo.ui.eycacard

import android.os.Looper
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import nl.obrorex.lornezo.databinding.ActivityEycaCardBinding
import nl.obrorex.lornezo.TestLornezoApplication
import org.junit.Assert.assertEquals
import androidx.work.impl.WorkManagerImpl
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.lornezo.railplanner.R
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** EYCA card: a user who is not a fixed traveller is offered the group-traveller web page instead of activating a card. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLornezoApplication::class)
class EycaCardActivityTest {

    /** The app initialises WorkManager once per process; each Robolectric test starts the app anew. */
    @After
    fun resetWorkManager() = WorkManagerImpl.setDelegate(null)


    @Test
    fun guestGetsGroupTravellerLink() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(EycaCardActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        val frame = activity.findViewById<ViewGroup>(R.id.content_frame)!!
        val binding = (0 until frame.childCount).firstNotNullOf {
            DataBindingUtil.getBinding<ActivityEycaCardBinding>(frame.getChildAt(it))
        }
        assertEquals(
            app.getString(R.string.eyca_activation_grouptravellers_button_title),
            binding.activateCard.text.toString()
        )
    }
}
