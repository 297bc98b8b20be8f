package nl.obrorex.lornezo.ui.faq.main

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import nl.obrorex.lornezo.TestLornezoApplication
import nl.obrorex.lornezo.texts
import nl.obrorex.lornezo.aws.appsync.LocalAppSync
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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

/** FAQ list: the categories of the FAQs the AppSync server returns are listed in their view order. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLornezoApplication::class)
@LazyApplication(LazyLoad.ON)
class FaqListActivityTest {
    private fun faq(id: String, category: String, order: Int) =
        """{"__typename":"Faq","id":"$id","title":"Question $id","body":"<p>Answer</p>","viewOrder":1,""" +
            """"faqCategory":{"__typename":"FaqCategory","id":"$category","name":"$category","viewOrder":$order},"index":"$id"}"""

    @Before
    fun startServer() {
        LocalAppSync.start()
        LocalAppSync.answer(
            "GetAllFaqs",
            """{"data":{"getAllFaqs":{"__typename":"FaqResult","faqs":[${faq("f1", "Tickets", 2)},${faq("f2", "Booking", 1)}],"nextFrom":0}}}"""
        )
    }

    @After
    fun stopServer() = LocalAppSync.stop()


    @Test
    fun listsTheServersFaqCategories() {
        val activity = Robolectric.buildActivity(FaqListActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.faq_list)!!
        val deadline = System.currentTimeMillis() + 10_000
        while ((list.adapter?.itemCount ?: 0) == 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val shown = texts(list)
        assertTrue(shown.toString(), shown.indexOf("Booking") in 0 until shown.indexOf("Tickets"))
        assertEquals("GetAllFaqs", LocalAppSync.requests.first().getString("operationName"))
    }
}
