/*
 * Test screen that shows two feedback blocks from its layout, each opening the help center when
 * its link is tapped. The content is drawn edge to edge, so the insets listener pads the main view
 * with the system bar insets to keep it clear of the status and navigation bars.
 */
package nl.obrorex.lornezo.ui.settings.feedbackblock_test

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import nl.obrorex.lornezo.databinding.ActivityFeedbackBlockTestBinding
import nl.obrorex.lornezo.ui.menu.helpcenter.HelpCenterActivity
import org.lornezo.railplanner.R

class FeedbackBlockTestActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        val binding = ActivityFeedbackBlockTestBinding.inflate(layoutInflater)

        binding.let {
            it.feedback1.setOnLinkClickListener {
                HelpCenterActivity.start(this@FeedbackBlockTestActivity)
            }
            it.eycaUsageFeedbackBlock.setOnLinkClickListener {
                HelpCenterActivity.start(this)
            }
        }

        setContentView(binding.root)
        // This has to run after setContentView, or findViewById finds no view and the !! throws.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)!!) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
    }
}
