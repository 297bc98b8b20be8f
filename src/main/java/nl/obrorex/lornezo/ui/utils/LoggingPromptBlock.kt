/*
 * Shows an info-styled feedback block prompting the user to turn on support logging, with a link
 * and a close icon. initLoggingBlock supplies the preferences manager, analytics service and use
 * case, and wires the link to the logging settings and the right icon to dismissal.
 * updateLoggingBlockVisibility then decides from the preferences whether the block shows.
 * Dismissing hides it, clears the prompt preference, sends an analytics event and saves a dismiss
 * date through the use case.
 */
package nl.obrorex.lornezo.ui.utils

import android.content.Context
import android.util.AttributeSet
import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import nl.obrorex.lornezo.firebase.AnalyticsService
import nl.obrorex.lornezo.ui.mytrip.usecase.LoggingPromptForUpcomingTravelDayUseCase
import nl.obrorex.lornezo.ui.settings.SettingsActivity
import nl.obrorex.lornezo.ui.settings.SettingsFragment
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager
import org.lornezo.railplanner.R

class LoggingPromptBlock(
    context: Context,
    attrs: AttributeSet?
) : FeedbackBlock(context, attrs) {

    private var generalPreferencesManager: GeneralPreferencesManager? = null
    private var analyticsService: AnalyticsService? = null
    private var loggingPromptForUpcomingTravelDayUseCase: LoggingPromptForUpcomingTravelDayUseCase? =
        null

    init {
        // At runtime the block starts hidden until updateLoggingBlockVisibility runs, while the
        // layout editor preview still shows it.
        if (!isInEditMode) {
            visibility = View.GONE
        }

        rightIconResource = R.drawable.ic_close_brand_blue_24dp
        leftIconResource = R.drawable.ic_info_black_24dp
        status = FeedbackBlock.Status.INFO
        setTextHolder(R.string.settings_logging_prompt_text_android)
        setLinkText(R.string.settings_logging_prompt_link_android)
    }

    /**
     * Until this is called, the dependencies are null: the link and close icon have no listeners,
     * and updateLoggingBlockVisibility always yields GONE because the prompt flag falls back to
     * false.
     */
    fun initLoggingBlock(
        manager: GeneralPreferencesManager,
        analyticsService: AnalyticsService,
        loggingPromptForUpcomingTravelDayUseCase: LoggingPromptForUpcomingTravelDayUseCase,
    ) {
        this.generalPreferencesManager = manager
        this.analyticsService = analyticsService
        this.loggingPromptForUpcomingTravelDayUseCase = loggingPromptForUpcomingTravelDayUseCase

        setOnLinkClickListener {
            openLoggingSettings()
        }

        setOnDrawableClickListener { position ->
            if (position == FeedbackBlock.DrawablePosition.RIGHT) {
                dismissBlock()
            }
        }
    }

    private fun openLoggingSettings() {
        analyticsService?.sendEvent("MyTrip_Feedback_Error_Logging_Clicked")
        SettingsActivity.start(context, SettingsFragment.StartPosition.LOGGING)
    }

    private fun dismissBlock() {
        visibility = GONE
        generalPreferencesManager?.shouldShowLoggingPrompt = false
        analyticsService?.sendEvent("MyTrip_Feedback_Error_Logging_Dismiss")

        // The dismiss date is saved on the IO dispatcher, so the click handler returns without
        // waiting for it.
        CoroutineScope(Dispatchers.IO).launch {
            loggingPromptForUpcomingTravelDayUseCase?.saveDismissDate()
        }
    }

    fun updateLoggingBlockVisibility() {
        val isSupportLoggingEnabled = generalPreferencesManager?.isSupportLoggingEnabled
        val shouldShowLoggingPrompt =
            generalPreferencesManager?.shouldShowLoggingPrompt ?: false

        // Shows only when support logging is off or unknown and the prompt flag is set; for
        // example enabled false and prompt true gives VISIBLE, while enabled true gives GONE
        // whatever the flag.
        visibility = if (isSupportLoggingEnabled == null || !isSupportLoggingEnabled) {
            if (shouldShowLoggingPrompt) {
                View.VISIBLE
            } else {
                View.GONE
            }
        } else {
            View.GONE
        }
    }
}
