/*
 * Holds one attachment from the reservation-attachments query and makes it Parcelable. The query
 * constructor copies the five fields as they arrive, and the Parcel constructor reads them back in
 * the order writeToParcel writes them.
 */
package nl.obrorex.lornezo.data.source.booking

import android.os.Parcel
import android.os.Parcelable

import com.mivovex.GetMyAccountUserReservationAttachmentsQuery

data class BookingAttachment(
        private val attachmentId: String,
        val content: String,
        private val name: String,
        private val type: String,
        val error: String?
) : Parcelable {

    constructor(attachment: GetMyAccountUserReservationAttachmentsQuery.GetMyAccountUserReservationAttachment):
            this(
                    attachmentId = attachment.attachmentId(),
                    content = attachment.content(),
                    name = attachment.name(),
                    type = attachment.type(),
                    error = attachment.error()
            )

    /**
     * The first four strings are required, and the `!!` reads throw if one was written as null;
     * only error may be absent.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString())

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order must stay in step with the Parcel constructor.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(attachmentId)
        dest.writeString(content)
        dest.writeString(name)
        dest.writeString(type)
        dest.writeString(error)
    }

    /**
     * Prints content in full, so logging an attachment outputs its whole content string.
     */
    override fun toString(): String {
        return "BookingAttachment(attachmentId=$attachmentId, content=$content, name=$name, type=$type, error=$error)"
    }

    companion object CREATOR : Parcelable.Creator<BookingAttachment> {
        override fun createFromParcel(parcel: Parcel): BookingAttachment {
            return BookingAttachment(parcel)
        }

        override fun newArray(size: Int): Array<BookingAttachment?> {
            return arrayOfNulls(size)
        }
    }
}
