/*
 * Opens the settings screen at a chosen section: start packs a SettingsFragment.StartPosition (TOP
 * unless given) into the launch intent, and onCreate reads it back and places a fragment built for
 * that position into R.id.content_frame.
 */
package nl.obrorex.lornezo.ui.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import dagger.Lazy
import javax.inject.Inject
import nl.obrorex.lornezo.BaseActivity
import nl.obrorex.lornezo.utils.extensions.replace
import org.lornezo.railplanner.R

class SettingsActivity : BaseActivity() {
    @Inject
    lateinit var settingsFragmentProvider: Lazy<SettingsFragment>

    override val toolbarTitle: Int = R.string.settings_title

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An intent without this extra, such as one not built by start, makes the cast yield null
        // and onCreate throw.
        val startPosition = intent.getSerializableExtra(START_POSITION_TAG) as SettingsFragment.StartPosition?
                ?: throw IllegalArgumentException("Invalid ${SettingsActivity::class.java.simpleName} instance created")
        replace(SettingsFragment.newInstance(startPosition), R.id.content_frame, false)
    }

    companion object {
        private const val START_POSITION_TAG = "START_POSITION_TAG"
        fun start(context: Context, startPosition: SettingsFragment.StartPosition = SettingsFragment.StartPosition.TOP) {
            // REORDER_TO_FRONT brings a running instance of this activity to the top of the task
            // rather than creating another one.
            context.startActivity(Intent(context, SettingsActivity::class.java)
                    .putExtra(START_POSITION_TAG, startPosition)
                    .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT))
        }
    }
}
