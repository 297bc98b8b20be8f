package nl.obrorex.lornezo.ui.eycacard

import android.os.Looper
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import nl.obrorex.lornezo.databinding.ActivityEycaCardBinding
import nl.obrorex.lornezo.TestLornezoApplication
import nl.obrorex.lornezo.tap
import nl.obrorex.lornezo.utils.Resource
import nl.obrorex.lornezo.ui.mypass.StoredPasses
import nl.obrorex.lornezo.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.lornezo.railplanner.R
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * EYCA card: a user who is not a fixed traveller and has no DiscoverEU pass is offered the group-traveller web page
 * instead of activating a card; with a DiscoverEU pass the card is requested.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLornezoApplication::class)
class EycaCardActivityTest {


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

    /**
     * EYCA card request: with a DiscoverEU pass of a young traveller on this device, the card is requested from the
     * EYCA stand-in, which issues it for that pass, and the screen shows it in place of the offer.
     */
    @Test
    fun cardIsRequestedForTheDiscoverEuPassAndShown() {
        val app = RuntimeEnvironment.getApplication()
        StoredPasses.redeem("DEU001", "Weber")
        val activity = Robolectric.buildActivity(EycaCardActivity::class.java).setup().get()
        val frame = activity.findViewById<ViewGroup>(R.id.content_frame)!!
        val binding = (0 until frame.childCount).firstNotNullOf {
            DataBindingUtil.getBinding<ActivityEycaCardBinding>(frame.getChildAt(it))
        }
        val activate = app.getString(R.string.eyca_activation_button_title)
        // The button offers the card once the screen has found the pass eligible (it first shows the group-traveller link).
        waitUntil { activity.viewModel.state.showACard.value is Resource.Error && binding.activateCard.text.toString() == activate }
        binding.activateCard.tap()

        waitUntil { binding.eycaViewpager.adapter?.itemCount == 1 }
        assertEquals(1, binding.eycaViewpager.adapter?.itemCount)
        // The offer to get a card gives way to the card.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(binding.activateCard.isShown)
    }
}
