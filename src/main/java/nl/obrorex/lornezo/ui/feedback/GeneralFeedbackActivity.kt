/*
 * Hosts a FeedbackFragment in the content frame and is opened through start(context).
 */
package nl.obrorex.lornezo.ui.feedback

import android.content.Context
import android.content.Intent
import android.os.Bundle
import dagger.Lazy
import javax.inject.Inject
import nl.obrorex.lornezo.BaseActivity
import nl.obrorex.lornezo.utils.extensions.add
import org.lornezo.railplanner.R

class GeneralFeedbackActivity : BaseActivity() {
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, GeneralFeedbackActivity::class.java))
        }
    }

    @Inject lateinit var feedbackFragmentProvider: Lazy<FeedbackFragment>

    override val toolbarTitle = R.string.feedback_title

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fragment already in content_frame, as after recreation, is reused so a second one is
        // not added; the Lazy provider builds a fragment only when none is found.
        var fragment = supportFragmentManager.findFragmentById(R.id.content_frame) as FeedbackFragment?
        if (fragment == null) {
            fragment = feedbackFragmentProvider.get()
            add(fragment, R.id.content_frame)
        }
    }
}
