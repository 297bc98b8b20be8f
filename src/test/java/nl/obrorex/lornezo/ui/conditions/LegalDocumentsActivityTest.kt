/*
 * Opens the legal documents screen from LegalDocumentsActivity.newIntent and checks how many
 * documents are listed and where a row leads. The activity is made visible and the looper run so
 * the list lays out its rows before one is tapped; the second row must start GeneralPageActivity
 * with PrivacyPolicyApp in ATTR_PAGE_TYPE.
 */
package nl.obrorex.lornezo.ui.conditions

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import nl.obrorex.lornezo.TestLornezoApplication
import nl.obrorex.lornezo.tap
import nl.obrorex.lornezo.ui.pages.GeneralPageActivity
import nl.obrorex.lornezo.ui.pages.GeneralPageData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.lornezo.railplanner.R
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** More > Legal: the documents are listed and each opens as a general page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLornezoApplication::class)
class LegalDocumentsActivityTest {

    @Test
    fun documentOpensGeneralPage() {
        val intent = LegalDocumentsActivity.newIntent(ApplicationProvider.getApplicationContext())
        val activity = Robolectric.buildActivity(LegalDocumentsActivity::class.java, intent).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()

        val list = activity.requireViewById<RecyclerView>(R.id.document_list)
        // The adapter must hold exactly five documents.
        assertEquals(5, list.adapter!!.itemCount)
        // getChildAt(1) is the second laid-out row, which only exists after layout.
        list.getChildAt(1).tap()

        val page = shadowOf(activity).nextStartedActivity
        assertEquals(GeneralPageActivity::class.java.name, page.component?.className)
        assertEquals(GeneralPageData.PrivacyPolicyApp, page.getSerializableExtra("ATTR_PAGE_TYPE"))
    }
}
