package nl.obrorex.lornezo.ui.mypass.redeem.movepass

import android.content.Intent
import com.apollographql.apollo.cache.CacheHeaders
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers
import nl.obrorex.lornezo.TestLornezoApplication
import nl.obrorex.lornezo.appServices
import nl.obrorex.lornezo.result
import nl.obrorex.lornezo.generic.DefaultInformationFragment
import nl.obrorex.lornezo.data.source.pass.storage.PaperPassStorage
import nl.obrorex.lornezo.data.source.pass.storage.serializer.PassJsonSerializer
import nl.obrorex.lornezo.databinding.ActivityPassDetailsBinding
import nl.obrorex.lornezo.databinding.ActivityRedeemPassBinding
import nl.obrorex.lornezo.databinding.FragmentDefaultInformationBinding
import nl.obrorex.lornezo.databinding.FragmentMovePassNotAvailableSelectionBinding
import nl.obrorex.lornezo.databinding.FragmentMovePassOldDeviceBinding
import nl.obrorex.lornezo.databinding.FragmentMovePassPhoneAvailableQuestionBinding
import nl.obrorex.lornezo.tap
import nl.obrorex.lornezo.ui.mypass.StoredPasses
import nl.obrorex.lornezo.ui.mypass.details.PassDetailsActivity
import nl.obrorex.lornezo.ui.mypass.move.source.MovePassOldDeviceFragment
import nl.obrorex.lornezo.ui.mypass.redeem.movepass.fragments.MovePassFinishedFragment
import nl.obrorex.lornezo.ui.mypass.redeem.movepass.fragments.MovePassIsPhoneAvailableQuestionFragment
import nl.obrorex.lornezo.ui.mypass.redeem.movepass.fragments.MovePassPhoneNotAvailableSelectionFragment
import nl.obrorex.lornezo.ui.mypass.redeem.single.RedeemPassActivity
import nl.obrorex.lornezo.utils.dialogs.ModalDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.lornezo.railplanner.R
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowPopupMenu

/**
 * Move a pass to this phone: the pass stand-in answers that the pass is active on another phone, the move flow asks
 * whether the old phone is at hand; without it (lost) the pass is given up there and added here. The old phone shows
 * the QR code a new phone scans (the camera itself is not rebuilt).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLornezoApplication::class, qualifiers = "w411dp-h891dp")
class MovePassActivityTest {

    @Test
    fun passActiveOnAnotherPhoneIsMovedHere() {
        val app = RuntimeEnvironment.getApplication()
        // a device reaches the redeem form onboarded, its guest signed up by a first AppSync call (not by two at once)
        appServices().tripRepository.getAllTrips(AppSyncResponseFetchers.NETWORK_ONLY).result()
        val redeem = Robolectric.buildActivity(RedeemPassActivity::class.java).setup().get()
        val form = DataBindingUtil.getBinding<ActivityRedeemPassBinding>(redeem.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!
        form.passNumber.setText("GHI789")
        form.lastName.setText("Jones")
        form.termsCheckbox.isChecked = true
        form.redeemPassBtn.tap()
        StoredPasses.waitFor { redeem.supportFragmentManager.fragments.any { it is ModalDialog } }
        shadowOf(Looper.getMainLooper()).idle()
        val offer = redeem.supportFragmentManager.fragments.filterIsInstance<ModalDialog>().single()
        assertEquals(app.getString(R.string.activation_movepass_redeempossible_title), offer.logTag)
        offer.requireView().requireViewById<View>(R.id.positive).tap()
        shadowOf(Looper.getMainLooper()).idle()

        val intent: Intent = shadowOf(redeem).nextStartedActivityForResult.intent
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
        reason.phoneLostRadioBtn.tap()
        shadowOf(Looper.getMainLooper()).idle()
        reason.choosePassNextButton.tap()
        StoredPasses.waitFor { activity.supportFragmentManager.fragments.any { it is MovePassFinishedFragment } }

        assertTrue(activity.supportFragmentManager.fragments.any { it is MovePassFinishedFragment })
        val storage = PaperPassStorage(PassJsonSerializer(), StoredPasses.cipher(app))
        assertEquals(listOf("GHI789"), storage.keys().map { storage.read(it).passNumber })
        // the reason reached the AppSync stand-in, which answers true; the app keeps that answer under the arguments it sent
        val passId = storage.keys().map { storage.read(it).id }.single()
        val kept = appServices().awsAppSyncClient.store.read("MUTATION_ROOT", CacheHeaders.NONE)!!.fields().filterKeys { it.startsWith("movePassReason(") }
        assertEquals(mapOf("movePassReason({\"passId\":\"$passId\",\"reason\":\"lost\"})" to true), kept)
    }

    @Test
    fun oldPhoneShowsTheQrForTheNewPhone() {
        val pass = StoredPasses.activate("ABC123", "Smith")
        val intent = Intent(RuntimeEnvironment.getApplication(), PassDetailsActivity::class.java).putExtra("EXTRA_PASS_ID", pass.id)
        val details = Robolectric.buildActivity(PassDetailsActivity::class.java, intent).setup().get()
        val binding = ActivityPassDetailsBinding.bind(details.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))
        StoredPasses.waitFor { binding.moreIcon.isShown }
        binding.moreIcon.tap()
        shadowOf(Looper.getMainLooper()).idle()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.move_pass_option))
        shadowOf(Looper.getMainLooper()).idle()
        details.supportFragmentManager.fragments.filterIsInstance<ModalDialog>().single().requireView().requireViewById<View>(R.id.positive).tap()
        shadowOf(Looper.getMainLooper()).idle()
        val information = details.supportFragmentManager.fragments.first { it is DefaultInformationFragment<*> }
        DataBindingUtil.getBinding<FragmentDefaultInformationBinding>(information.requireView())!!.movePassInformationButton.tap()
        shadowOf(Looper.getMainLooper()).idle()

        val oldPhone = details.supportFragmentManager.fragments.filterIsInstance<MovePassOldDeviceFragment>().single()
        val qr = DataBindingUtil.getBinding<FragmentMovePassOldDeviceBinding>(oldPhone.requireView())!!.qr
        // the binding sets an empty image first; the QR is a bitmap
        StoredPasses.waitFor { (qr.drawable as? android.graphics.drawable.BitmapDrawable)?.bitmap != null }
        assertTrue((qr.drawable as? android.graphics.drawable.BitmapDrawable)?.bitmap != null)
    }
}
