/*
 * Tests the move-pass flow from both phones under Robolectric. moveOffered drives the redeem form
 * up to the accepted move offer and returns the intent the redeem screen started; the first two
 * tests launch MovePassActivity with it. The lost-phone test walks the availability and reason
 * screens. The QR test builds the old phone's QR through a separate view model and feeds its
 * decoded text to the scanner's listener. moveChosen and qrShown drive the old-phone side from
 * pass details for the last two tests. Checks read the encrypted pass storage, the AppSync
 * client's store and the view texts.
 */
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
import nl.obrorex.lornezo.underLoader
import nl.obrorex.lornezo.ui.mypass.StoredPasses
import nl.obrorex.lornezo.ui.mypass.details.PassDetailsActivity
import nl.obrorex.lornezo.ui.mypass.move.source.MovePassOldDeviceFragment
import nl.obrorex.lornezo.ui.mypass.redeem.movepass.fragments.MovePassFinishedFragment
import nl.obrorex.lornezo.ui.mypass.redeem.movepass.fragments.MovePassIsPhoneAvailableQuestionFragment
import nl.obrorex.lornezo.ui.mypass.redeem.movepass.fragments.MovePassPhoneNotAvailableSelectionFragment
import nl.obrorex.lornezo.ui.mypass.redeem.single.RedeemPassActivity
import nl.obrorex.lornezo.utils.dialogs.ModalDialog
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import nl.obrorex.lornezo.LornezoApplication
import nl.obrorex.lornezo.aws.cognito.CredentialProvider
import nl.obrorex.lornezo.aws.cognito.UserNameIdClientBase
import nl.obrorex.lornezo.aws.cognito.authenticators.CognitoAuthenticator
import nl.obrorex.lornezo.data.source.aws.TripAwsDataSource
import nl.obrorex.lornezo.data.source.pass.movepass.MovePassRepository
import nl.obrorex.lornezo.databinding.FragmentMovePassValidityQuestionBinding
import nl.obrorex.lornezo.ui.mypass.redeem.movepass.fragments.MovePassScanBarcodeFragment
import nl.obrorex.lornezo.ui.mypass.redeem.movepass.fragments.MovePassValidityQuestionFragment
import nl.obrorex.lornezo.ui.mypass.move.source.MovePassOldDeviceViewModel
import nl.obrorex.lornezo.ui.mytrip.model.Trip
import nl.obrorex.lornezo.texts
import stubserver.StubServers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
 * the QR code a new phone scans (the camera itself is not rebuilt); scanning it moves the old phone's trip here.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLornezoApplication::class, qualifiers = "w411dp-h891dp")
class MovePassActivityTest {

    @Test
    fun passActiveOnAnotherPhoneIsMovedHere() {
        val app = RuntimeEnvironment.getApplication()
        // The intent is taken from what RedeemPassActivity started rather than built by hand, so
        // its extras are exactly those the redeem screen sends.
        val intent = moveOffered()
        val activity = Robolectric.buildActivity(MovePassActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val question = activity.supportFragmentManager.fragments.filterIsInstance<MovePassIsPhoneAvailableQuestionFragment>().single()
        val answer = DataBindingUtil.getBinding<FragmentMovePassPhoneAvailableQuestionBinding>(question.requireView())!!
        // notStartedYetSelection leads on to the reason screen. The QR test picks
        // alreadyStartedSelection instead and reaches the validity question.
        answer.notStartedYetSelection.tap()
        shadowOf(Looper.getMainLooper()).idle()
        answer.choosePassNextButton.tap()
        shadowOf(Looper.getMainLooper()).idle()

        val reasons = activity.supportFragmentManager.fragments.filterIsInstance<MovePassPhoneNotAvailableSelectionFragment>().single()
        val reason = DataBindingUtil.getBinding<FragmentMovePassNotAvailableSelectionBinding>(reasons.requireView())!!
        // This choice is the one that later appears as "lost" in the cached movePassReason key.
        reason.phoneLostRadioBtn.tap()
        shadowOf(Looper.getMainLooper()).idle()
        reason.choosePassNextButton.tap()
        // Waits for the flow's background work to end on MovePassFinishedFragment before asserting
        // that it is there.
        StoredPasses.waitFor { activity.supportFragmentManager.fragments.any { it is MovePassFinishedFragment } }

        assertTrue(activity.supportFragmentManager.fragments.any { it is MovePassFinishedFragment })
        shadowOf(Looper.getMainLooper()).idle()
        // only the pass moved: the finished screen says so
        assertTrue(texts(activity.window.decorView).toString(), texts(activity.window.decorView).contains(activity.getString(R.string.activation_complete_movepasstrip_title)))
        // Checking that the other finish title is absent tells this outcome apart from the
        // pass-and-trip finish, which the QR test asserts.
        assertFalse(texts(activity.window.decorView).contains(activity.getString(R.string.activation_complete_movepass_title)))
        val storage = PaperPassStorage(PassJsonSerializer(), StoredPasses.cipher(app))
        // After the move exactly one pass is stored on this device: the one entered on the redeem
        // form.
        assertEquals(listOf("GHI789"), storage.keys().map { storage.read(it).passNumber })
        // the reason reached the AppSync stand-in, which answers true; the app keeps that answer under the arguments it sent
        val passId = storage.keys().map { storage.read(it).id }.single()
        // The normalized cache keeps mutation results as fields of the MUTATION_ROOT record, keyed
        // by the field name followed by its JSON arguments. Filtering on the movePassReason(
        // prefix keeps only those entries.
        val kept = appServices().awsAppSyncClient.store.read("MUTATION_ROOT", CacheHeaders.NONE)!!.fields().filterKeys { it.startsWith("movePassReason(") }
        // For example, a stored pass id p gives the single key
        // movePassReason({"passId":"p","reason":"lost"}) mapped to true. The key is compared as a
        // whole string, so the argument order matters.
        assertEquals(mapOf("movePassReason({\"passId\":\"$passId\",\"reason\":\"lost\"})" to true), kept)

        // My Pass lists the moved pass
        StoredPasses.sync()
        // The main screen fills asynchronously, so the test waits for the pass text before
        // asserting it.
        val main = StoredPasses.openMain()
        StoredPasses.waitFor { texts(main.window.decorView).any { it.contains("Global Pass") } }
        assertTrue(texts(main.window.decorView).toString(), texts(main.window.decorView).any { it.contains("Global Pass") })
    }

    @Test
    fun scanningTheOldPhonesQrMovesItsTripHere() {
        // The cast gives access to networkUtils and credentialProvider, which the old phone's
        // repository and the identity call below use.
        val app = RuntimeEnvironment.getApplication() as LornezoApplication
        val services = appServices()
        val intent = moveOffered()
        // The pass id from the redeem flow is reused, so the old phone's TripPass row links this
        // same pass.
        val passId = intent.getStringExtra("EXTRA_PASS_ID")!!

        // the old phone: another device (so another user) with its trip linked to this pass, shows its QR code
        val oldUser = CredentialProvider(object : UserNameIdClientBase(app, services.preferencesManager) {
            override fun getAndroidDeviceId() = "5eed0ff1ce"
        })
        // Both rows are seeded with the same first two arguments. The TripPass row points at
        // trip-1 and at this test's pass id.
        StubServers.appSync.seed("old-phone", oldUser.getUsername(), "Trip", """{"id":"trip-1","name":"Alps by rail","version":1.0}""")
        StubServers.appSync.seed("old-phone", oldUser.getUsername(), "TripPass", """{"tripId":"trip-1","passId":"$passId","type":0,"passNumber":"GHI789","lastName":"Jones"}""")
        // The repository shares the app's AppSync client, schedulers, network utils and
        // dispatchers; only the credential provider is the old user's.
        val oldPhone = MovePassRepository(oldUser, TripAwsDataSource(services.awsAppSyncClient, services.schedulerProvider), app.networkUtils, services.awsAppSyncClient, services.dispatcherProvider)
        // the old phone's QR screen (its view model, as MovePassOldDeviceFragment starts it for the pass and its trip)
        val oldScreen = MovePassOldDeviceViewModel(app, oldPhone).apply { init(Trip("trip-1", "Alps by rail", null, 1.0, null), passId) }
        // loadQr produces the image later, so the bitmap is read only once qrImage holds a value.
        oldScreen.loadQr()
        StoredPasses.waitFor { oldScreen.uiState.qrImage.value != null }
        val qr = oldScreen.uiState.qrImage.value!!
        // Called with this app's own username, after the old phone's QR is ready and before
        // MovePassActivity is built.
        CognitoAuthenticator.updateCurrentDeviceIdUserSignature(app.credentialProvider.getUsername())

        val activity = Robolectric.buildActivity(MovePassActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val question = activity.supportFragmentManager.fragments.filterIsInstance<MovePassIsPhoneAvailableQuestionFragment>().single()
        DataBindingUtil.getBinding<FragmentMovePassPhoneAvailableQuestionBinding>(question.requireView())!!.run {
            alreadyStartedSelection.tap()
            shadowOf(Looper.getMainLooper()).idle()
            choosePassNextButton.tap()
        }
        shadowOf(Looper.getMainLooper()).idle()
        val validity = activity.supportFragmentManager.fragments.filterIsInstance<MovePassValidityQuestionFragment>().single()
        DataBindingUtil.getBinding<FragmentMovePassValidityQuestionBinding>(validity.requireView())!!.run {
            alreadyStartedSelection.tap()
            shadowOf(Looper.getMainLooper()).idle()
            choosePassNextButton.tap()
        }
        shadowOf(Looper.getMainLooper()).idle()
        // last picks the most recently added DefaultInformationFragment, whereas qrShown takes the
        // first one.
        val information = activity.supportFragmentManager.fragments.last { it is DefaultInformationFragment<*> }
        DataBindingUtil.getBinding<FragmentDefaultInformationBinding>(information.requireView())!!.movePassInformationButton.tap()
        shadowOf(Looper.getMainLooper()).idle()

        // the camera is not rebuilt: what it would read from the old phone's QR goes to the scanner's listener
        val pixels = IntArray(qr.width * qr.height).also { qr.getPixels(it, 0, qr.width, 0, 0, qr.width, qr.height) }
        // HybridBinarizer and QRCodeReader give the text that a camera would read. decode throws
        // if it finds no QR code, and that fails the test.
        val text = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(qr.width, qr.height, pixels)))).text
        val scanner = activity.supportFragmentManager.fragments.filterIsInstance<MovePassScanBarcodeFragment>().single()
        // Reflection reaches the private imageAnalyzer field and then its qrListener.
        // getDeclaredField throws if either field name changes.
        val analyzer = MovePassScanBarcodeFragment::class.java.getDeclaredField("imageAnalyzer").apply { isAccessible = true }.get(scanner)
        val listener = analyzer.javaClass.getDeclaredField("qrListener").apply { isAccessible = true }.get(analyzer)
        // Calling onQrDetected with the decoded text takes the same path that a camera detection
        // would.
        listener.javaClass.getMethod("onQrDetected", String::class.java).apply { isAccessible = true }.invoke(listener, text)
        StoredPasses.waitFor { activity.supportFragmentManager.fragments.any { it is MovePassFinishedFragment } }

        // NETWORK_ONLY asks the server for this app's user's trips. The single name shows that the
        // old phone's trip now belongs here.
        val trips = appServices().tripRepository.getAllTrips(AppSyncResponseFetchers.NETWORK_ONLY).result()
        assertEquals(listOf("Alps by rail"), trips.map { it.name })
        // the pass and its trip moved: the finished screen says so
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(texts(activity.window.decorView).toString(), texts(activity.window.decorView).contains(activity.getString(R.string.activation_complete_movepass_title)))
    }

    @Test
    fun oldPhoneShowsTheQrForTheNewPhone() {
        // activate returns the activated pass, and its id drives the old-phone flow.
        val pass = StoredPasses.activate("ABC123", "Smith")
        val qr = DataBindingUtil.getBinding<FragmentMovePassOldDeviceBinding>(qrShown(pass.id).requireView())!!.qr
        // The as? cast yields null for any drawable that is not a BitmapDrawable, so this passes
        // only once a bitmap has been set.
        assertTrue((qr.drawable as? android.graphics.drawable.BitmapDrawable)?.bitmap != null)
    }

    @Test
    fun passWhoseQrWasShownIsBeingMoved() {
        val pass = StoredPasses.activate("ABC123", "Smith")
        // Tapping done leaves the old-phone screen after the QR was shown, without any new phone
        // scanning it.
        DataBindingUtil.getBinding<FragmentMovePassOldDeviceBinding>(qrShown(pass.id).requireView())!!.done.tap()
        shadowOf(Looper.getMainLooper()).idle()

        // the pass opened again: moving it once more says it is being moved, instead of offering the move again
        val details = moveChosen(pass.id)
        val dialog = details.supportFragmentManager.fragments.filterIsInstance<ModalDialog>().single()
        // This time the dialog after choosing the move has the in-progress title. qrShown instead
        // expects a dialog with a positive button that confirms the move.
        assertEquals(details.getString(R.string.passdetails_movepass_inprogress_title), dialog.logTag)
    }

    /** The pass's details opened, and "Move pass" chosen from its more menu. */
    private fun moveChosen(passId: String): PassDetailsActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), PassDetailsActivity::class.java).putExtra("EXTRA_PASS_ID", passId)
        val details = Robolectric.buildActivity(PassDetailsActivity::class.java, intent).setup().get()
        val binding = ActivityPassDetailsBinding.bind(details.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))
        // The icon is tapped only after it is both shown and no longer marked underLoader.
        StoredPasses.waitFor { binding.moreIcon.isShown && !binding.moreIcon.underLoader }
        binding.moreIcon.tap()
        shadowOf(Looper.getMainLooper()).idle()
        // ShadowPopupMenu keeps the latest popup. Its click listener is called directly with the
        // move_pass_option item instead of tapping a rendered row.
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.move_pass_option))
        shadowOf(Looper.getMainLooper()).idle()
        return details
    }

    /** The move of the pass confirmed on this (old) phone, up to its QR code for the new phone. */
    private fun qrShown(passId: String): MovePassOldDeviceFragment {
        val details = moveChosen(passId)
        // The positive button confirms the move in the dialog that moveChosen opened.
        details.supportFragmentManager.fragments.filterIsInstance<ModalDialog>().single().requireView().requireViewById<View>(R.id.positive).tap()
        shadowOf(Looper.getMainLooper()).idle()
        // first picks the earliest DefaultInformationFragment in the manager.
        val information = details.supportFragmentManager.fragments.first { it is DefaultInformationFragment<*> }
        DataBindingUtil.getBinding<FragmentDefaultInformationBinding>(information.requireView())!!.movePassInformationButton.tap()
        shadowOf(Looper.getMainLooper()).idle()

        // Exactly one MovePassOldDeviceFragment must be present; single throws otherwise.
        val oldPhone = details.supportFragmentManager.fragments.filterIsInstance<MovePassOldDeviceFragment>().single()
        val qr = DataBindingUtil.getBinding<FragmentMovePassOldDeviceBinding>(oldPhone.requireView())!!.qr
        // the binding sets an empty image first; the QR is a bitmap
        StoredPasses.waitFor { (qr.drawable as? android.graphics.drawable.BitmapDrawable)?.bitmap != null }
        return oldPhone
    }

    /** The redeem form asked for GHI789, active on another phone: the move offer accepted, the move flow's intent. */
    private fun moveOffered(): Intent {
        // a device reaches the redeem form onboarded, its guest signed up by a first AppSync call (not by two at once)
        appServices().tripRepository.getAllTrips(AppSyncResponseFetchers.NETWORK_ONLY).result()
        val redeem = Robolectric.buildActivity(RedeemPassActivity::class.java).setup().get()
        val form = DataBindingUtil.getBinding<ActivityRedeemPassBinding>(redeem.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!
        form.passNumber.setText("GHI789")
        form.lastName.setText("Jones")
        form.termsCheckbox.isChecked = true
        // The button is tapped only once it is no longer marked underLoader.
        StoredPasses.waitFor { !form.redeemPassBtn.underLoader }
        form.redeemPassBtn.tap()
        StoredPasses.waitFor { redeem.supportFragmentManager.fragments.any { it is ModalDialog } }
        shadowOf(Looper.getMainLooper()).idle()
        val offer = redeem.supportFragmentManager.fragments.filterIsInstance<ModalDialog>().single()
        // The offer is identified by its logTag matching the redeem-possible title.
        assertEquals(redeem.getString(R.string.activation_movepass_redeempossible_title), offer.logTag)
        offer.requireView().requireViewById<View>(R.id.positive).tap()
        shadowOf(Looper.getMainLooper()).idle()
        // nextStartedActivityForResult gives the intent the redeem screen started after the offer
        // was accepted. The callers build MovePassActivity from it themselves.
        return shadowOf(redeem).nextStartedActivityForResult.intent
    }
}
