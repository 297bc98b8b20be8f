package nl.obrorex.lornezo.data.source.configuration

import androidx.annotation.DrawableRes
import com.mivovex.GetConfigurationsQuery
import nl.obrorex.lornezo.ui.utils.FeedbackBlock
import org.lornezo.railplanner.R

/**
 * A message configured on the server (key "MESSAGE"), shown as the banner on Home. The flags say
 * for which apps and pass brands it is meant.
 */
class Configuration(
    private val id: String,
    val text: String,
    val link: String?,
    val type: ConfigurationType,
    private val deu: Boolean,
    private val interrail: Boolean,
    private val lornezo: Boolean,
    private val android: Boolean
) {

    constructor(input: GetConfigurationsQuery.Configuration) : this(
        id = input.id(),
        text = input.value(),
        link = input.link(),
        type = ConfigurationType.fromValue(input.type()),
        deu = input.deu(),
        interrail = input.interrail(),
        lornezo = input.lornezo(),
        android = input.android()
    )

    fun getId(): String = id

    fun isApplicableForAndroid(): Boolean = android

    fun isApplicableForDeu(): Boolean = deu

    fun isApplicableForInterrail(): Boolean = interrail

    fun isApplicableForLornezo(): Boolean = lornezo

    /**
     * How the banner looks: its icon, whether the user may close it, and the block's colour.
     */
    enum class ConfigurationType(
        @DrawableRes val icon: Int,
        val showClose: Boolean,
        val blockStatus: FeedbackBlock.Status
    ) {
        INFO(R.drawable.ic_info_black_24dp, true, FeedbackBlock.Status.INFO),
        WARNING(R.drawable.ic_icon_warning, true, FeedbackBlock.Status.WARNING),
        ERROR(R.drawable.ic_icon_warning, false, FeedbackBlock.Status.ERROR);

        companion object {
            /**
             * Matches the server's type regardless of case; an unknown type is shown as INFO.
             */
            fun fromValue(value: String): ConfigurationType =
                values().firstOrNull { it.name.equals(value, ignoreCase = true) } ?: INFO
        }
    }
}
