/*
 * Holds the reservation price details of one journey leg, built either from a remote query leg or
 * from an Android Parcel. The private parcel constructor must read fields in exactly the order
 * writeToParcel writes them. Each nullable number or flag is preceded by an int marker: 0 means
 * null, and any other value means the value follows. Warning labels are stored raw, and are only
 * filtered and sorted when read.
 */
package nl.obrorex.lornezo.data.source.models

import android.os.Parcel
import android.os.Parcelable
import com.mivovex.GetReservationIndicationLabelQuery
import java.io.Serializable

data class LegReservationPrice(
        val id : String,
        val price: Double?,
        val secondClassPrice: Double?,
        val firstClassPrice: Double?,
        val couchettePrice: Double?,
        val sleeperPrice: Double?,
        private val bookInAdvance: Int?,
        val bookViaEmail: List<String>,
        private val bookViaPhone: List<String>,
        val extraTextApp: String,
        private val linkToCarrier: String?,
        val paperTicket : Boolean?,
        val phoneNumber : String,
        private val _warningLabels : List<WarningLabel>,
        val reservationType : String?
) : Parcelable, Serializable {

    /**
     * A missing paperTicket becomes false, so objects built here never carry a null paperTicket.
     * Any null entry in the remote warning-label list throws through the !! assertion.
     */
    constructor(remoteResPriceLeg : GetReservationIndicationLabelQuery.Leg) : this (
            remoteResPriceLeg.id(),
            remoteResPriceLeg.price(),
            remoteResPriceLeg.secondClassPrice(),
            remoteResPriceLeg.firstClassPrice(),
            remoteResPriceLeg.couchettePrice(),
            remoteResPriceLeg.sleeperPrice(),
            remoteResPriceLeg.bookInAdvance(),
            remoteResPriceLeg.bookViaEmail(),
            remoteResPriceLeg.bookViaPhone(),
            remoteResPriceLeg.extraTextApp(),
            remoteResPriceLeg.linkToCarrier(),
            remoteResPriceLeg.paperTicket() ?: false,
            remoteResPriceLeg.phoneNumber(),
            remoteResPriceLeg.warningLabels().map { item ->
                WarningLabel(item!!)
            },
            remoteResPriceLeg.reservationType()
    )

    /**
     * Recomputed on every access and never cached. The unfiltered list is what gets parcelled, so
     * UNKNOWN labels survive a round trip but are never shown here.
     */
    val warningLabels : List<WarningLabel>
        get() = _warningLabels.filter { l -> l.labelType != WarningLabelType.UNKNOWN }.sorted()

    /**
     * Example: a price of 12.5 arrives as marker 1 followed by 12.5, and a null price arrives as
     * marker 0 alone. The non-null strings and lists use !!, so a null stored in one of those
     * slots throws here.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.createStringArrayList()!!,
            parcel.createStringArrayList()!!,
            parcel.readString()!!,
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString()!!,
            (0 until parcel.readInt()).mapTo((ArrayList<WarningLabel>())) {
                // The preceding int is the label count, so exactly that many labels are read
                // before reservationType.
                WarningLabel.CREATOR.createFromParcel(parcel)
            },
            parcel.readString()
    )

    override fun describeContents(): Int = 0

    /**
     * Adding, removing or reordering a write here needs the same change in the parcel constructor,
     * or every later field is read from the wrong slot.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        if (price == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(price)
        }
        if (secondClassPrice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(secondClassPrice)
        }
        if (firstClassPrice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(firstClassPrice)
        }
        if (couchettePrice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(couchettePrice)
        }
        if (sleeperPrice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(sleeperPrice)
        }
        if (bookInAdvance == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(bookInAdvance)
        }
        dest.writeStringList(bookViaEmail)
        dest.writeStringList(bookViaPhone)
        dest.writeString(extraTextApp)
        dest.writeString(linkToCarrier)
        if (paperTicket == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The boolean itself is stored as an int, 1 for true and 0 for false, after its
            // presence marker.
            dest.writeInt(if (paperTicket) 1 else 0)
        }
        dest.writeString(phoneNumber)
        // The count comes first so the reader knows how many labels to recreate.
        dest.writeInt(_warningLabels.size)
        _warningLabels.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeString(reservationType)
    }

    /**
     * Android looks up this CREATOR field to rebuild instances and to allocate arrays of them.
     */
    companion object CREATOR : Parcelable.Creator<LegReservationPrice> {
        override fun createFromParcel(parcel: Parcel): LegReservationPrice = LegReservationPrice(parcel)
        override fun newArray(size: Int): Array<LegReservationPrice?> = arrayOfNulls(size)
    }

}
