/*
 * Fills in the app feedback form and checks what was sent to the server and what the screen shows
 * after sending. serverAnswers for createFeedback pairs each sent request text with the answer
 * kept for it; exactly one pair must exist, its text must hold the typed comment and emotion 2,
 * and the answer must have an id. One ModalDialog must then be attached.
 */
package nl.obrorex.lornezo.ui.feedback

import android.os.Looper
import android.view.View
import android.widget.EditText
import nl.obrorex.lornezo.TestLornezoApplication
import nl.obrorex.lornezo.serverAnswers
import nl.obrorex.lornezo.tap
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

/** App feedback: a rating and a typed comment are thanked for and kept by the AppSync stand-in (CreateFeedback). */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLornezoApplication::class)
class GeneralFeedbackActivityTest {
    @Test
    fun ratingAndCommentAreKeptByTheServer() {
        val activity = Robolectric.buildActivity(GeneralFeedbackActivity::class.java).setup().visible().get()
        // The second emoji is chosen, which is why the request must carry emotion 2.
        activity.findViewById<View>(R.id.feedback_emoji_view_2)!!.tap()
        // Running the looper applies the choice before the comment is typed.
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<EditText>(R.id.feedback_comment_edittext)!!.setText("Trains were on time")
        activity.findViewById<View>(R.id.send_feedback_button)!!.tap()

        // Sending is asynchronous, so the test waits until the server has answered.
        waitUntil { serverAnswers("createFeedback").isNotEmpty() }
        val (sent, kept) = serverAnswers("createFeedback").entries.single()
        // The sent text is the failure message, so a mismatch shows the whole request.
        assertTrue(sent, sent.contains("\"message\":\"Trains were on time\"") && sent.contains("\"emotion\":2"))
        assertEquals(sent, true, kept["id"].toString().isNotEmpty())
        // Counts ModalDialogs only among the activity's fragments' child fragments; exactly one
        // must be there after sending.
        assertEquals(1, activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<ModalDialog>().size)
    }
}
