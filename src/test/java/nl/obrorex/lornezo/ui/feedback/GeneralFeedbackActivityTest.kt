package nl.obrorex.lornezo.ui.feedback

import android.os.Looper
import android.widget.EditText
import android.widget.ImageView
import nl.obrorex.lornezo.TestLornezoApplication
import nl.obrorex.lornezo.aws.appsync.LocalAppSync
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.lornezo.railplanner.R
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/** App feedback: a rating and a typed comment reach the AppSync server as a CreateFeedback mutation. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLornezoApplication::class)
@LazyApplication(LazyLoad.ON)
class GeneralFeedbackActivityTest {
    @Before
    fun startServer() {
        LocalAppSync.start()
        LocalAppSync.answer("CreateFeedback", """{"data":{"createFeedback":{"__typename":"Feedback","id":"fb-1"}}}""")
    }

    @After
    fun stopServer() = LocalAppSync.stop()

    @Test
    fun sendsRatingAndCommentToAppSync() {
        val activity = Robolectric.buildActivity(GeneralFeedbackActivity::class.java).setup().get()
        activity.findViewById<ImageView>(R.id.feedback_emoji_view_2)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<EditText>(R.id.feedback_comment_edittext)!!.setText("Trains were on time")
        activity.findViewById<android.view.View>(R.id.send_feedback_button)!!.performClick()

        val deadline = System.currentTimeMillis() + 10_000
        while (LocalAppSync.variablesOf("CreateFeedback").isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val input = LocalAppSync.variablesOf("CreateFeedback").single().getJSONObject("feedbackInput")
        assertEquals("Trains were on time", input.getString("message"))
        assertEquals(2, input.getInt("emotion"))
    }
}
