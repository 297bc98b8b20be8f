/*
 * Holds one user address as a Parcelable value that can be built from any of three GraphQL result
 * shapes: the address query, the create mutation and the update mutation. Each secondary
 * constructor copies the fields one for one. A missing default flag becomes false, and the
 * creation timestamp is parsed with decodeOffsetDateTime. writeToParcel and
 * CREATOR.createFromParcel must keep the same field order: seven strings, then two ints for the
 * flags, then the date as a Serializable.
 */
package nl.obrorex.lornezo.data.source.address

import android.os.Parcel
import android.os.Parcelable
import com.mivovex.AddMyAccountUserAddressesMutation
import com.mivovex.EditMyAccountUserAddressesMutation
import com.mivovex.GetMyAccountUserAddressesQuery
import nl.obrorex.lornezo.utils.date.decodeOffsetDateTime
import org.threeten.bp.OffsetDateTime

/**
 * Only id, country and city are non-null. The two default flags are var, so they can be changed in
 * place. Being a data class, their current values count in equals, hashCode and copy.
 */
@Suppress("LongParameterList")
data class UserAddressModel(
        val id: String,
        val country: String,
        val state: String?, // Optional
        val city: String,
        val streetName: String?, // Optional
        val additionalStreetInfo: String?, // Optional
        val postalCode: String?, // Optional
        var isDefaultBilling: Boolean,
        var isDefaultShipping: Boolean,
        val createDate: OffsetDateTime
) : Parcelable {

    /**
     * The elvis on each default flag means a null from the service reads as "not default".
     */
    constructor(serviceResult: GetMyAccountUserAddressesQuery.GetMyAccountUserAddress) : this(
            id = serviceResult.id(),
            country = serviceResult.country(),
            state = serviceResult.state(),
            city = serviceResult.city(),
            streetName = serviceResult.streetName(),
            additionalStreetInfo = serviceResult.additionalStreetInfo(),
            postalCode = serviceResult.postalCode(),
            isDefaultBilling = serviceResult.isDefaultBillingAddress() ?: false,
            isDefaultShipping = serviceResult.isDefaultShippingAddress() ?: false,
            createDate = decodeOffsetDateTime(serviceResult.createDateTime())
    )

    /**
     * This is the same field mapping as the query constructor, applied to the address returned by
     * the update mutation.
     */
    constructor(serviceResult: EditMyAccountUserAddressesMutation.UpdateMyAccountUserAddress) : this(
            id = serviceResult.id(),
            country = serviceResult.country(),
            state = serviceResult.state(),
            city = serviceResult.city(),
            streetName = serviceResult.streetName(),
            additionalStreetInfo = serviceResult.additionalStreetInfo(),
            postalCode = serviceResult.postalCode(),
            isDefaultBilling = serviceResult.isDefaultBillingAddress() ?: false,
            isDefaultShipping = serviceResult.isDefaultShippingAddress() ?: false,
            createDate = decodeOffsetDateTime(serviceResult.createDateTime())
    )

    /**
     * This is the same field mapping again, applied to the address returned by the create
     * mutation.
     */
    constructor(serviceResult: AddMyAccountUserAddressesMutation.CreateMyAccountUserAddress) : this(
            id = serviceResult.id(),
            country = serviceResult.country(),
            state = serviceResult.state(),
            city = serviceResult.city(),
            streetName = serviceResult.streetName(),
            additionalStreetInfo = serviceResult.additionalStreetInfo(),
            postalCode = serviceResult.postalCode(),
            isDefaultBilling = serviceResult.isDefaultBillingAddress() ?: false,
            isDefaultShipping = serviceResult.isDefaultShippingAddress() ?: false,
            createDate = decodeOffsetDateTime(serviceResult.createDateTime())
    )

    // region Parcelable
    override fun describeContents(): Int {
        // Zero means the parcel content carries no file descriptors.
        return 0
    }

    /**
     * The write order here is the read order in createFromParcel. Adding, removing or reordering a
     * field in only one of them shifts every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(country)
        // writeString accepts null, so the nullable fields round-trip as null.
        dest.writeString(state)
        dest.writeString(city)
        dest.writeString(streetName)
        dest.writeString(additionalStreetInfo)
        dest.writeString(postalCode)
        // Parcel has no plain boolean writer here, so true is written as 1 and read back as true
        // by the != 0 check.
        dest.writeInt(if (isDefaultBilling) 1 else 0)
        dest.writeInt(if (isDefaultShipping) 1 else 0)
        // This is written last and read last with a cast back to OffsetDateTime.
        dest.writeSerializable(createDate)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Android Parcelable machinery
         * requires.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserAddressModel> {
            override fun createFromParcel(source: Parcel): UserAddressModel {
                // The !! on id, country and city throws if the parcel held null in those slots.
                return UserAddressModel(
                        source.readString()!!,             // id
                        source.readString()!!,             // country
                        source.readString(),               // state
                        source.readString()!!,             // city
                        source.readString(),               // streetName
                        source.readString(),               // additionalStreetInfo
                        source.readString(),               // postalCode
                        source.readInt() != 0,             // isDefaultBilling
                        source.readInt() != 0,             // isDefaultShipping
                        source.readSerializable() as OffsetDateTime   // createDate
                )
            }

            // The slots start as null, which the platform fills when it unparcels arrays.
            override fun newArray(size: Int): Array<UserAddressModel?> {
                return arrayOfNulls(size)
            }
        }
    }
    // endregion Parcelable
}
