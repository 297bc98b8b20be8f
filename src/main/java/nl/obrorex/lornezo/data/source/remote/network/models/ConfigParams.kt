/*
 * Carries remote configuration values, each mapped to a JSON key through Gson's SerializedName.
 * Building it with no arguments gives the fallback set: 49 and 36 offline hours for both pass
 * kinds, 120 days of expired barcode display, and the online timetable switched on.
 */
package nl.obrorex.lornezo.data.source.remote.network.models

import com.google.gson.annotations.SerializedName

/**
 * The JSON key androidOnlineTimetableEnabled fills onlineTimetableEnabled. The two continuous-pass
 * limits are private, so other code can read only the flexi-pass limits.
 */
data class ConfigParams(
    @SerializedName("maximumHoursOfflineFlexiPass")
    val maximumHoursOfflineFlexiPass: Int = 49,
    @SerializedName("maximumHoursOfflineFlexiPassNotification")
    val maximumHoursOfflineFlexiPassNotification: Int = 36,
    @SerializedName("maximumHoursOfflineContinuousPass")
    private val maximumHoursOfflineContinuousPass: Int = 49,
    @SerializedName("maximumHoursOfflineContinuousPassNotification")
    private val maximumHoursOfflineContinuousPassNotification: Int = 36,
    /* Days the pass barcode should still be shown after the pass is no longer valid. */
    @SerializedName("daysShowingExpiredPassBarcode")
    val daysShowingExpiredPassBarcode: Int = 120,
    @SerializedName("androidOnlineTimetableEnabled")
    val onlineTimetableEnabled: Boolean = true
)
