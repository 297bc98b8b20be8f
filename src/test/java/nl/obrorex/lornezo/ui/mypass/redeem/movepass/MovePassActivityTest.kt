package nl.obrorex.lornezo.ui.mypass.redeem.movepass

import nl.obrorex.lornezo.tap
import android.os.Looper
import androidx.databinding.DataBindingUtil
import nl.obrorex.lornezo.TestLornezoApplication
import nl.obrorex.lornezo.databinding.FragmentMovePassPhoneAvailableQuestionBinding
import nl.obrorex.lornezo.ui.mypass.redeem.movepass.fragments.MovePassIsPhoneAvailableQuestionFragment
import nl.obrorex.lornezo.ui.mypass.redeem.movepass.fragments.MovePassPhoneNotAvailableSelectionFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Move a pass: the flow opens on "is your old phone available?"; answering "no" leads to the reasons screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLornezoApplication::class)
class MovePassActivityTest {


    @Test
    fun oldPhoneNotAvailableLeadsToReasonSelection() {
        val intent = MovePassActivity.startWithResults(RuntimeEnvironment.getApplication(), "pass-1")
        val activity = Robolectric.buildActivity(MovePassActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val question = activity.supportFragmentManager.fragments.filterIsInstance<MovePassIsPhoneAvailableQuestionFragment>().single()
        val binding = DataBindingUtil.getBinding<FragmentMovePassPhoneAvailableQuestionBinding>(question.requireView())!!
        assertFalse(binding.choosePassNextButton.isEnabled)

        binding.notStartedYetSelection.isChecked = true
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(binding.choosePassNextButton.isEnabled)
        binding.choosePassNextButton.tap()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.supportFragmentManager.fragments.any { it is MovePassPhoneNotAvailableSelectionFragment })
    }
}
