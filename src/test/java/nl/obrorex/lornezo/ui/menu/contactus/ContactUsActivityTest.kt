/*
 * Drives the contact form with Robolectric. Each step taps a row or button on whichever fragment
 * was added last, then drains the main looper so the next screen is attached before it is read.
 * Every test must start with openTopics, which makes a network-only trip query so the guest exists
 * on the server, then builds the activity and answers the traveller and selection screens. The
 * first test follows a ticket through question, photo, pass questions and e-mail, then checks the
 * recorded request and the stored upload. The second test only checks that the reservation path
 * reaches the e-mail screen.
 */
package nl.obrorex.lornezo.ui.menu.contactus

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers
import nl.obrorex.lornezo.TestLornezoApplication
import nl.obrorex.lornezo.appServices
import nl.obrorex.lornezo.result
import nl.obrorex.lornezo.serverAnswers
import nl.obrorex.lornezo.tap
import nl.obrorex.lornezo.texts
import nl.obrorex.lornezo.ui.menu.contactus.form.ContactUsFormYourEmailFragment
import nl.obrorex.lornezo.utils.dialogs.ModalDialog
import nl.obrorex.lornezo.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.lornezo.railplanner.R
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServers
import java.io.File

/**
 * The in-app contact form: a topic, the question with a photo, the pass questions and an e-mail address; the ticket
 * it sends is kept by the AppSync stand-in, which answers that it was received, and the photo by the S3 stand-in.
 * A seat-reservation topic asks the reservation questions instead.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLornezoApplication::class, qualifiers = "w411dp-h891dp")
class ContactUsActivityTest {

    /**
     * Runs every task queued on the paused main looper, so fragment transactions and posted view
     * updates land before the next lookup.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The fragment added last is taken as the screen on view; requireView throws if it has no view
     * yet, which is why each tap is followed by idle.
     */
    private fun ContactUsActivity.shown(): View = supportFragmentManager.fragments.last().requireView()

    /** Taps the row of the shown list that reads [text]. */
    private fun ContactUsActivity.row(text: Int) {
        // Topic screens use one list id and answer screens another; firstNotNullOf tries them in
        // order and throws if the shown view holds neither. Only rows already attached as children
        // are searched, so first throws if the wanted row is not among them.
        val list = listOf(R.id.contactUsRecyclerview, R.id.recyclerview).firstNotNullOf { shown().findViewById<RecyclerView>(it) }
        (0 until list.childCount).map { list.getChildAt(it) }.first { getString(text) in texts(it) }.tap()
        idle()
    }

    /** Taps the enabled button [id] of the shown screen. */
    private fun ContactUsActivity.press(id: Int) {
        // The assertion message is the button's resource entry name, so a failure names the button
        // that was still disabled.
        shown().requireViewById<View>(id).also { assertTrue(resources.getResourceEntryName(id), it.isEnabled) }.tap()
        idle()
    }

    /** The form as an onboarded device opens it (its guest signed up by a first AppSync call), past the traveller question to the topics. */
    private fun openTopics(): ContactUsActivity {
        // NETWORK_ONLY skips the AppSync cache, so this query always reaches the server before the
        // activity is built.
        appServices().tripRepository.getAllTrips(AppSyncResponseFetchers.NETWORK_ONLY).result()
        val activity = Robolectric.buildActivity(ContactUsActivity::class.java).setup().visible().get()
        idle()
        activity.press(R.id.noDiscoverEuTraveller)
        activity.press(R.id.selectionButton)
        return activity
    }

    @Test
    fun questionIsSentAsSupportTicket() {
        val activity = openTopics()
        activity.row(R.string.zendesk_contactus_main_usingthepass)
        activity.row(R.string.zendesk_usingpass_refoundsandexchanges_android)
        activity.shown().requireViewById<EditText>(R.id.contactUsFormInput).setText("Can I exchange my pass?")
        // The first child of the image list is tapped to add a photo; it must start a get-content
        // activity for result, which the next lines check.
        activity.shown().requireViewById<RecyclerView>(R.id.contactUsImagesRecyclerview).getChildAt(0).tap()
        val gallery = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.action)
        // A real 40 by 30 PNG is written to the cache directory so the app can read its bytes
        // through a file URI; the non-empty upload check below depends on it.
        val photo = File(activity.cacheDir, "photo.png").apply {
            outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // Returning RESULT_OK with the file URI as data plays the gallery's answer; idle lets the
        // app take in the picture before the next button is pressed.
        shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        idle()
        activity.press(R.id.contactUsEnterFormBtn)
        activity.row(R.string.zendesk_moreinformation_pass_donthavepass)
        activity.row(R.string.zendesk_moreinformation_travelling_now)
        activity.press(R.id.contactUsInfoFormBtn)
        activity.shown().requireViewById<EditText>(R.id.edit_emailaddress).setText("anna@example.com")
        // The valid-mail hint must already show after typing, before anything is sent.
        assertTrue(activity.getString(R.string.zendesk_email_validmail_infotext) in texts(activity.shown()))
        // The e-mail fragment is kept because the result dialog is added to its child fragment
        // manager, not the activity's.
        val email = activity.supportFragmentManager.fragments.filterIsInstance<ContactUsFormYourEmailFragment>().single()
        activity.press(R.id.contactUsEnterFormBtn)
        // The ticket and upload go through network calls that end off the main thread, so the
        // dialog is polled for.
        waitUntil { email.childFragmentManager.fragments.any { it is ModalDialog } }

        val done = email.childFragmentManager.fragments.filterIsInstance<ModalDialog>().single()
        // The dialog's logTag is compared with the success title, which tells the success dialog
        // from any other dialog.
        assertEquals(activity.getString(R.string.zendesk_email_successpopup_title), done.logTag)
        // single() fails unless exactly one createLornezoSupportTicket call was recorded; each
        // entry pairs the request sent with the server's answer.
        val (sent, answer) = serverAnswers("createLornezoSupportTicket").entries.single()
        // The request must hold the typed e-mail and question and the codes of the rows chosen
        // above; the request itself is the failure message.
        assertTrue(sent, listOf("anna@example.com", "Can I exchange my pass?", "pass_purchased_no", "refund").all { it in sent })
        assertEquals(true, answer["success"])
        // Exactly one object must have been uploaded, and the ticket must name it under the
        // support-uploads prefix, which links the photo to the ticket.
        val (key, uploaded) = StubServers.supportUploads.objects.entries.single()
        assertTrue(sent, "support-uploads/$key" in sent)
        assertTrue(uploaded.isNotEmpty())
        // The dialog's positive button closes the whole form, so the activity must be finishing.
        done.requireView().requireViewById<View>(R.id.positive).tap()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun seatReservationQuestionAsksTheReservationQuestions() {
        val activity = openTopics()
        // The reservation topic needs three rows, one level deeper than the pass topic, before the
        // question field shows.
        activity.row(R.string.zendesk_contactus_main_seatreservations)
        activity.row(R.string.zendesk_seatreservations_seatreservationsissues)
        activity.row(R.string.zendesk_seatreservations_aboutreservation_howtobook)
        activity.shown().requireViewById<EditText>(R.id.contactUsFormInput).setText("Where do I book a seat?")
        activity.press(R.id.contactUsEnterFormBtn)
        activity.row(R.string.zendesk_moreinformation_reservation_donthavereservation)
        activity.row(R.string.zendesk_moreinformation_travelling_within5days)
        activity.press(R.id.contactUsInfoFormBtn)
        // This lookup is the whole check: single() throws unless the e-mail fragment is present.
        activity.supportFragmentManager.fragments.filterIsInstance<ContactUsFormYourEmailFragment>().single()
    }
}
