package nl.obrorex.lornezo.ui.benefits.main

import android.os.Looper
import android.widget.TextView
import android.view.View
import nl.obrorex.lornezo.TestLornezoApplication
import nl.obrorex.lornezo.texts
import nl.obrorex.lornezo.aws.appsync.LocalAppSync
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.lornezo.railplanner.R
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * Benefits overview: it opens on the list and, when AppSync gives no benefits, counts none; with a
 * local AppSync server it counts and lists the server's benefits.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLornezoApplication::class)
class OvercastBenefitActivityTest {
    @After
    fun stopServer() = LocalAppSync.stop()

    @Test
    fun opensAndCountsNoBenefitsWithoutAppSync() {
        val activity = openAndWaitForCount(0)
        assertEquals(true, activity.supportFragmentManager.findFragmentByTag("TAG_LIST")?.isVisible)
    }

    private fun benefit(id: String, title: String, ordering: Int) =
        """{"__typename":"OvercastBenefit","id":"$id","categories":[],"locations":[],"title":"$title","discountLabel":"10%",""" +
            """"discountTypes":[],"body":"<p>$title</p>","ordering":$ordering,"thumbnailFileName":null,"thumbnailSourceUri":null,""" +
            """"lornezo":true,"interrail":true,"isPassLocked":false,"offerText":null}"""

    @Test
    @LazyApplication(LazyLoad.ON)
    fun countsAndListsTheServersBenefits() {
        LocalAppSync.start()
        LocalAppSync.answer(
            "GetAllOvercastBenefits",
            """{"data":{"getAllOvercastBenefits":{"__typename":"OvercastBenefitResult","benefits":[""" +
                benefit("b1", "Museum pass", 1) + "," + benefit("b2", "Bike rental", 2) + """],"nextFrom":0}}}"""
        )
        val activity = openAndWaitForCount(2)
        val list = activity.supportFragmentManager.findFragmentByTag("TAG_LIST")!!.requireView()
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        assertEquals(true, texts(list).containsAll(listOf("Museum pass", "Bike rental")))
    }


    private fun openAndWaitForCount(count: Int): OvercastBenefitActivity {
        val activity = Robolectric.buildActivity(OvercastBenefitActivity::class.java).setup().get()
        val counter = activity.findViewById<TextView>(R.id.benefitsCounter)!!
        val expected = String.format(activity.getString(R.string.overcastbenefit_overview_counter_android), count)
        val deadline = System.currentTimeMillis() + 10_000
        while (counter.text.toString() != expected && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(expected, counter.text.toString())
        return activity
    }
}
