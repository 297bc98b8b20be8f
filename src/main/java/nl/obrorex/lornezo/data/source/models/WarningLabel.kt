/*
 * Wraps one warning label from the reservation indication query and presents it as a route label
 * with its own text, pop-up content, icon and colours. The raw type string is matched on each read
 * against every WarningLabelType's EnumName values, and falls back to UNKNOWN when nothing
 * matches. Icons, colours and sort order all come from that resolved type. The class is written to
 * and read from a Parcel as six strings in a fixed field order.
 */
package nl.obrorex.lornezo.data.source.models

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import com.mivovex.GetReservationIndicationLabelQuery

import nl.obrorex.lornezo.data.source.RouteLabelData
import nl.obrorex.lornezo.ui.utils.StringOrRes
import nl.obrorex.lornezo.ui.utils.toStringOrRes
import nl.obrorex.lornezo.utils.extensions.HyperLinkData
import nl.obrorex.lornezo.utils.extensions.spannableWithHyperlink

import org.lornezo.railplanner.R
import org.lornezo.timetable.common.util.enumNameAnnotationValues

data class WarningLabel(
    private val title: String,
    private val label: String,
    private val description: String,
    /** Raw, might be a value not in [labelType]! */
    private val type: String?,
    private val link: String,
    private val detailTag: String
) : Comparable<WarningLabel>, RouteLabelData, Parcelable {

    /**
     * Returns the matching [WarningLabelType] based on the backend id, or [WarningLabelType.UNKNOWN].
     */
    val labelType: WarningLabelType
        get() = (type
            ?.let { value -> WarningLabelType.values().firstOrNull { it.enumNameAnnotationValues()?.contains(value) == true } }
            ?: WarningLabelType.UNKNOWN
                )

    /**
     * Copies the query object's fields one to one; only the query's detailedTag is renamed, to
     * detailTag.
     */
    constructor(remoteLabel: GetReservationIndicationLabelQuery.WarningLabel) : this(
        title = remoteLabel.title(),
        label = remoteLabel.label(),
        description = remoteLabel.description(),
        type = remoteLabel.type(),
        link = remoteLabel.link(),
        detailTag = remoteLabel.detailedTag()
    )

    /**
     * Ordering looks only at the resolved types, never at title or text.
     */
    override fun compareTo(other: WarningLabel): Int {
        return warningLabelTypeComparator.compare(this.labelType, other.labelType)
    }

    override val popUpTitle get() = title.toStringOrRes()
    val popUpDescription: StringOrRes
        get() = description.toStringOrRes()
    override val popUpUrlLink: String get() = link
    /**
     * The toolbar title is the same string resource for every label type.
     */
    override val popUpToolbarTitle get() = R.string.details_legend_badge_specialconditions.toStringOrRes()
    /**
     * These follow the resolved type, so an unrecognised raw type shows UNKNOWN's icon and
     * colours.
     */
    override val iconRes: Int get() = labelType.iconRes
    override val backgroundColor: Int get() = labelType.backgroundColor
    override val strokeColor: Int get() = labelType.strokeColor
    override val showPopUp: Boolean get() = true
    override val popupImageResource: Int? get() = null

    /**
     * Outside details the short label is returned. In details, a non-empty description gives
     * detailTag, a space and the read-more text, with that text styled as a bold link. An empty
     * description gives detailTag alone.
     */
    override fun getText(context: Context, forDetails: Boolean): CharSequence {
        return when {
            !forDetails -> label
            popUpDescription.get(context).isNotEmpty() -> {
                val readMore = context.getString(R.string.leg_warning_read_more_android)
                // The link's click does nothing, so the link is only styled here.
                spannableWithHyperlink(
                    context,
                    detailTag + " " + readMore,
                    HyperLinkData(readMore, isBold = true)
                )
            }
            else -> detailTag
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in createFromParcel, or fields would be read into
     * the wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(label)
        parcel.writeString(description)
        parcel.writeString(type)
        parcel.writeString(link)
        parcel.writeString(detailTag)
    }

    companion object CREATOR : Parcelable.Creator<WarningLabel> {
        override fun createFromParcel(parcel: Parcel): WarningLabel {
            // Only type is read back as nullable; the other reads assert non-null, which holds
            // because those properties are non-null when written.
            return WarningLabel(
                title = parcel.readString()!!,
                label = parcel.readString()!!,
                description = parcel.readString()!!,
                type = parcel.readString(),
                link = parcel.readString()!!,
                detailTag = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<WarningLabel?> {
            return arrayOfNulls(size)
        }
    }
}
