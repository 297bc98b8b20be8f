/*
 * Shows a blocking screen about a time zone mismatch, using the layout binding and action callback
 * from BlockingUserActivity. The action button first calls ignore() on AutomaticTimezoneChecker.
 * It then either closes the screen or opens the system date settings. onResume checks again, so
 * the screen closes once automatic time zone is reported as on.
 */
package nl.obrorex.lornezo.ui.blocking.timesettings

import android.content.Context
import android.content.Intent
import android.provider.Settings

import androidx.core.content.ContextCompat

import javax.inject.Inject

import nl.obrorex.lornezo.ui.blocking.BlockingUserActivity
import nl.obrorex.lornezo.ui.home.domain.AutomaticTimezoneChecker

import org.lornezo.railplanner.R

class TimeZoneIssueActivity : BlockingUserActivity() {

    companion object {
        /**
         * Opens the time zone issue screen
         */
        fun start(context: Context) {
            val intent = Intent(context, TimeZoneIssueActivity::class.java)
            context.startActivity(intent)
        }
    }


    @Inject
    lateinit var automaticTimezoneChecker: AutomaticTimezoneChecker

    override fun setupUi() {
        binding.actionBtn.setText(R.string.general_timezone_mismatch_actionbutton)
        binding.title.setText(R.string.general_timezone_mismatch_title)
        binding.subTitle.setText(R.string.general_timezone_mismatch_message_android)

        val img = binding.mainImg

        img.setImageResource(R.drawable.ic_block_24)
        img.setColorFilter(
            ContextCompat.getColor(
                img.context,
                R.color.red
            )
        )
    }

    override fun onActionClicked() {
        automaticTimezoneChecker.ignore()
        when (automaticTimezoneChecker.isAutomaticTimezone()) {
            true -> finish()

            false -> {
                // The screen stays open under the settings screen, and onResume checks it again
                // when the user returns.
                startActivity(Intent(Settings.ACTION_DATE_SETTINGS))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (automaticTimezoneChecker.isAutomaticTimezone()) {
            finish()
        }
    }
}
