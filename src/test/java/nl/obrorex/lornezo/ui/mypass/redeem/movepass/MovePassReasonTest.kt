package nl.obrorex.lornezo.ui.mypass.redeem.movepass

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers
import com.apollographql.apollo.cache.CacheHeaders
import java.util.UUID
import nl.obrorex.lornezo.TestLornezoApplication
import nl.obrorex.lornezo.appServices
import nl.obrorex.lornezo.databinding.ActivityRedeemPassBinding
import nl.obrorex.lornezo.databinding.FragmentMovePassNotAvailableSelectionBinding
import nl.obrorex.lornezo.databinding.FragmentMovePassPhoneAvailableQuestionBinding
import nl.obrorex.lornezo.result
import nl.obrorex.lornezo.tap
import nl.obrorex.lornezo.ui.mypass.redeem.movepass.fragments.MovePassFinishedFragment
import nl.obrorex.lornezo.ui.mypass.redeem.movepass.fragments.MovePassIsPhoneAvailableQuestionFragment
import nl.obrorex.lornezo.ui.mypass.redeem.movepass.fragments.MovePassPhoneNotAvailableSelectionFragment
import nl.obrorex.lornezo.ui.mypass.redeem.single.RedeemPassActivity
import nl.obrorex.lornezo.utils.dialogs.ModalDialog
import nl.obrorex.lornezo.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.lornezo.railplanner.R
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Move a pass bound to another phone here without that phone: the reason the user picks is kept on the AppSync stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLornezoApplication::class, qualifiers = "w411dp-h891dp")
class MovePassReasonTest {

    @Test
    fun pickedReasonIsKeptOnTheServer() {
        // The pass of the pass stand-in's data that is bound to another phone: redeemed here, the move is offered.
        appServices().tripRepository.getAllTrips(AppSyncResponseFetchers.NETWORK_ONLY).result()
        val passId = UUID.nameUUIDFromBytes("GHI789".toByteArray()).toString()
        val redeem = Robolectric.buildActivity(RedeemPassActivity::class.java).setup().get()
        val form = DataBindingUtil.getBinding<ActivityRedeemPassBinding>(redeem.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!
        form.passNumber.setText("GHI789")
        form.lastName.setText("Jones")
        form.termsCheckbox.isChecked = true
        form.redeemPassBtn.tap()
        val offer = { redeem.supportFragmentManager.fragments.filterIsInstance<ModalDialog>().singleOrNull { it.logTag == redeem.getString(R.string.activation_movepass_redeempossible_title) && it.view != null } }
        waitUntil { offer() != null }
        offer()!!.requireView().requireViewById<View>(R.id.positive).tap()
        shadowOf(Looper.getMainLooper()).idle()
        val intent = shadowOf(redeem).nextStartedActivityForResult.intent
        val activity = Robolectric.buildActivity(MovePassActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val question = activity.supportFragmentManager.fragments.filterIsInstance<MovePassIsPhoneAvailableQuestionFragment>().single()
        val answer = DataBindingUtil.getBinding<FragmentMovePassPhoneAvailableQuestionBinding>(question.requireView())!!
        answer.notStartedYetSelection.tap()
        shadowOf(Looper.getMainLooper()).idle()
        answer.choosePassNextButton.tap()
        shadowOf(Looper.getMainLooper()).idle()
        val reasons = activity.supportFragmentManager.fragments.filterIsInstance<MovePassPhoneNotAvailableSelectionFragment>().single()
        val reason = DataBindingUtil.getBinding<FragmentMovePassNotAvailableSelectionBinding>(reasons.requireView())!!
        reason.phoneStolenRadioBtn.tap()
        shadowOf(Looper.getMainLooper()).idle()
        reason.choosePassNextButton.tap()
        waitUntil { activity.supportFragmentManager.fragments.any { it is MovePassFinishedFragment } }

        // The server answers the reason mutation with true; the app keeps that answer under the arguments it sent.
        val kept = appServices().awsAppSyncClient.store.read("MUTATION_ROOT", CacheHeaders.NONE)!!.fields().filterKeys { it.startsWith("movePassReason(") }
        assertEquals(mapOf("movePassReason({\"passId\":\"$passId\",\"reason\":\"stolen\"})" to true), kept)
    }
}
