/*
 * Wraps a timetable real-time message so it can be shown as a route label: the icon follows the
 * message type, and the text is built from the title and description. The label is parcelable by
 * writing the wrapped message as its single field and reading it back in CREATOR, so both sides
 * must keep that one-field layout.
 */
package nl.obrorex.lornezo.data.source.models

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import nl.obrorex.lornezo.data.source.RouteLabelData
import nl.obrorex.lornezo.ui.utils.StringOrRes
import nl.obrorex.lornezo.ui.utils.toStringOrRes
import org.lornezo.railplanner.R
import org.lornezo.timetable.common.RealTimeMessage
import org.lornezo.timetable.common.RealTimeMessageType

data class RealTimeMessageLabel(val realTimeMessage: RealTimeMessage) : RouteLabelData {
    /**
     * Blocker messages get the red remove icon and warnings the orange error icon; this when has
     * no else branch, so it must cover every message type.
     */
    override val iconRes: Int
        get() = when (realTimeMessage.messageType) {
            RealTimeMessageType.Blocker -> R.drawable.ic_remove_circle_red_24
            RealTimeMessageType.Warning -> R.drawable.ic_error_orange_12dp
        }

    /**
     * With includeBoth, title and description are joined by a newline unless they are equal;
     * without it, the title wins and the description is only the fallback.
     */
    override fun getText(context: Context, includeBoth: Boolean): String {
        val title = realTimeMessage.title
        val description = realTimeMessage.description

        return if (includeBoth) {
            when {
                // Also catches both being null, which yields an empty string; a title "Delay" with
                // description "Delay" gives just "Delay" rather than a repeated line.
                title == description -> title.orEmpty()
                title != null && description != null -> "$title\n$description"
                title != null -> title
                description != null -> description
                else -> ""
            }
        } else {
            realTimeMessage.title ?: realTimeMessage.description ?: ""
        }
    }

    override val popUpTitle: StringOrRes get() = realTimeMessage.title.toStringOrRes()

    val popUpDescription: StringOrRes get() = realTimeMessage.description.toStringOrRes()

    /**
     * The toolbar reuses the title, so both show the same text.
     */
    override val popUpToolbarTitle: StringOrRes get() = popUpTitle

    override val strokeColor get() = R.color.brand_blue90

    override val backgroundColor get() = R.color.white

    /**
     * The pop-up is never shown, so the link below stays empty and the image null.
     */
    override val showPopUp: Boolean
        get() = false

    override val popUpUrlLink: String
        get() = ""

    override val popupImageResource: Nothing?
        get() = null

    companion object CREATOR : Parcelable.Creator<RealTimeMessageLabel> {
        override fun createFromParcel(parcel: Parcel): RealTimeMessageLabel {
            // The !! expects a message in the parcel; writeToParcel always writes the non-null
            // realTimeMessage, so this read matches that write.
            return RealTimeMessageLabel(
                parcel.readParcelable<RealTimeMessage>(RealTimeMessageLabel::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<RealTimeMessageLabel?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(realTimeMessage, flags)
    }

    override fun describeContents(): Int {
        return 0
    }
}
