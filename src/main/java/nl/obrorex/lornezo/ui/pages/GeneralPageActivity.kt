/*
 * Hosts the screen for one GeneralPageData page. `start` puts the enum into the intent extras
 * under ATTR_PAGE_TYPE. On each access, `pageType` reads it back for the toolbar title and for
 * creating GeneralPageFragment.
 */
package nl.obrorex.lornezo.ui.pages

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import nl.obrorex.lornezo.BaseActivity
import nl.obrorex.lornezo.utils.extensions.add
import org.lornezo.railplanner.R

class GeneralPageActivity : BaseActivity() {

    override val toolbarTitle get() = pageType.titleRes

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only on first creation, because on recreation the fragment manager restores the
        // existing fragment and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            add(GeneralPageFragment.newInstance(pageType), R.id.content_frame)
        }
    }

    /**
     * Throws IllegalArgumentException if the extra is absent, which happens when the activity is
     * launched without going through start.
     */
    private val pageType: GeneralPageData
        get() = requireNotNull((intent?.getSerializableExtra(ATTR_PAGE_TYPE)) as GeneralPageData?) { "Invalid Instance created" }

    companion object {

        private const val ATTR_PAGE_TYPE = "ATTR_PAGE_TYPE"

        fun start(context: Context, generalPageData: GeneralPageData) {
            Intent(context, GeneralPageActivity::class.java).apply {
                putExtras(bundleOf(
                    ATTR_PAGE_TYPE to generalPageData
                ))
                context.startActivity(this)
            }
        }
    }
}
