/*
 * Holds fixed values for the timetable code: a build-time update date, bit masks for transport
 * options, night-train attribute codes, and objects that pair an attribute name with a country
 * code. These objects are grouped into an inclusion list and a separate exclusion list.
 */
package org.lornezo.timetable.talnolor

import java.util.Date

object TalnolorConstants {
    /**
     * It is read from BuildConfig once, when the object is first initialised.
     */
    val updateDate: Date = BuildConfig.HACON_UPDATE_DATE

    /**
     * Each mask uses its own bits: 0x0030 spans 0x0010 and 0x0020, and 0x000C spans 0x0004 and
     * 0x0008. No two option masks overlap, so they can be OR-ed together.
     */
    val OPTIONS_AIRPLANES = 0x0001
    val OPTIONS_BOAT = 0x0100
    val OPTIONS_BUSES = 0x0080
    val OPTIONS_TRAMS = 0x0040
    val OPTIONS_DIAL_RIDE_TRAFFIC = 0x0200
    val OCPAttrs = listOf(O1Attr, O2Attr, O3Attr, O4Attr, O8Attr, O9Attr)
    /**
     * O7 appears only in this list, so it shares no attribute with OCPAttrs.
     */
    val ExclusionOCPAttrs = listOf(O7Attr)
    private val NIGHT_TRAIN_ATTRIBUTES_OLD = listOf("C4", "C6", "L2", "S1", "S2", "SL", "Sp", "T1", "T2", "T3", "T4")
    val NIGHT_TRAIN_ATTRIBUTES = listOf("S", "SW", "CS", "SL")
    val OPTIONS_LOCAL_TRAIN = 0x0030
    val OPTIONS_HIGH_SPEED_TRAIN = 0x0002
    val OPTIONS_NATIONAL_TRAIN = 0x000C

    object O1Attr : OAttrs(attrName = "O1", countryCode = "AT")

    object O2Attr : OAttrs(attrName = "O2", countryCode = "DE")

    object O3Attr : OAttrs(attrName = "O3", countryCode = "NO")

    object O4Attr : OAttrs(attrName = "O4", countryCode = "SE")

    object O7Attr : OAttrs(attrName = "O7", countryCode = "IT")

    object O8Attr : OAttrs(attrName = "O8", countryCode = "CH")

    object O9Attr : OAttrs(attrName = "O9", countryCode = "CZ")

    /**
     * Being sealed limits its subclasses to this package and module, so a when over OAttrs can be
     * exhaustive.
     */
    sealed class OAttrs(val attrName: String, val countryCode: String)
}
