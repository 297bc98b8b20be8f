/*
 * Holds one traveller's booking details, built from six strings or from the reservations query's
 * Traveller object. The text getters and getCountryNameText show "--" for any empty field, and the
 * country code is turned into a display name through LanguageUtils using the given context's
 * resources. Writing to and reading from a Parcel use the same six-field order, which both sides
 * must keep.
 */
package nl.obrorex.lornezo.data.source.booking

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.mivovex.GetMyAccountUserReservationsQuery
import nl.obrorex.lornezo.utils.language.LanguageUtils

data class Traveller(
    private val travellerId: String,
    val name: String,
    private val birthDate: String,
    private val country: String,
    private val passReference: String,
    private val passType: String
) : Parcelable {
    /**
     * Maps the query fields in constructor order, with idNumber becoming travellerId.
     */
    constructor(traveller: GetMyAccountUserReservationsQuery.Traveller) : this(
        traveller.idNumber(),
        traveller.name(),
        traveller.dateOfBirth(),
        traveller.country(),
        traveller.passReference(),
        traveller.passType()
    )

    val travellerIdText: String
        get() {
            // Only an empty string becomes "--"; a value of " " is not empty and is shown as is.
            return if (travellerId.isEmpty()) "--" else travellerId
        }

    val birthDateText: String
        get() {
            return if (birthDate.isEmpty()) "--" else birthDate
        }

    val passTypeText: String
        get() {
            return if (passType.isEmpty()) "--" else passType
        }

    val passReferenceText: String
        get() {
            return if (passReference.isEmpty()) "--" else passReference
        }

    fun getCountryNameText(context: Context): String {
        return if (country.isEmpty()) "--" else LanguageUtils.getCountryDisplayName(
            country,
            context.resources
        )
    }


    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in constructor order, and createFromParcel reads them back by position,
     * so the two must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(travellerId)
        parcel.writeString(name)
        parcel.writeString(birthDate)
        parcel.writeString(country)
        parcel.writeString(passReference)
        parcel.writeString(passType)
    }

    companion object CREATOR : Parcelable.Creator<Traveller> {
        override fun createFromParcel(parcel: Parcel): Traveller {
            return Traveller(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Traveller?> {
            return arrayOfNulls(size)
        }
    }

}
