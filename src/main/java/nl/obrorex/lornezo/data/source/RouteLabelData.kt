/*
 * Describes a parcelable route label: its colours, icon, optional pop-up content, and text built
 * from a Context.
 */
package nl.obrorex.lornezo.data.source

import android.content.Context
import android.os.Parcelable
import nl.obrorex.lornezo.ui.utils.StringOrRes

interface RouteLabelData : Parcelable{
    val backgroundColor: Int
    val strokeColor: Int
    val iconRes: Int
    val popUpTitle: StringOrRes
    val popUpToolbarTitle: StringOrRes
    val popUpUrlLink: String
    /**
     * Nullable, unlike the other resource fields.
     */
    val popupImageResource: Int?
    val showPopUp: Boolean
    fun getText(context: Context, forDetails: Boolean): CharSequence
}
