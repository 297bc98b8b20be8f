/*
 * Builds a Parcelable booking either from a GraphQL reservation or from a Parcel, and derives
 * display text and an upcoming flag from it. The reservation constructor fills in nullable fields:
 * missing travellers become an empty list and a missing paper-ticket flag becomes false.
 * writeToParcel and the private Parcel constructor must write and read the same fields in the same
 * order. Date text is formatted on each access, and the message and link values each pick one of
 * two Ints from bookingStatus, depending on ticket kind.
 */
package nl.obrorex.lornezo.data.source.booking

import android.os.Parcel
import android.os.Parcelable

import com.mivovex.GetMyAccountUserReservationsQuery

import nl.obrorex.lornezo.utils.date.decodeOffsetDateTime

import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter

data class Booking(
        val id: String,
        val bookingStatus: BookingStatus,
        val travelers: List<Traveller>,
        val from: String,
        val destination: String,
        private val departureTime: OffsetDateTime,
        val arrivalTime: OffsetDateTime,
        val isPaperTicket: Boolean,
        private val invoiceId: String?,
        val ticketId: String?,
        val trainType: String?,
        private val trainNumber: String?
) : Parcelable {

    /**
     * Maps one query reservation; `paperTicket() == true` turns a null flag into false, and the
     * departure and arrival strings go through decodeOffsetDateTime.
     */
    constructor(reservation: GetMyAccountUserReservationsQuery.Reservation):
            this(
                    id = reservation.id(),
                    bookingStatus = BookingStatus.fromJson(reservation.status()),
                    travelers = reservation.travellers()?.map { Traveller(it) } ?: emptyList(),

                    from = reservation.from(),
                    destination = reservation.to(),
                    departureTime = decodeOffsetDateTime(reservation.departure()),
                    arrivalTime = decodeOffsetDateTime(reservation.arrival()),

                    isPaperTicket = reservation.paperTicket() == true,
                    invoiceId = reservation.invoiceId(),
                    ticketId = reservation.ticketId(),
                    trainType = reservation.trainType(),
                    trainNumber = reservation.trainNumber()
            )

    /**
     * Reads fields in the order writeToParcel writes them. Each `!!` read throws if a required
     * string was written as null, and BookingStatus.valueOf throws for a name that is not one of
     * its constants.
     */
    @Suppress("RemoveExplicitTypeArguments")
    private constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!.let<String, BookingStatus>(BookingStatus::valueOf),
            mutableListOf<Traveller>().let { travellers ->
                parcel.readInt().apply { repeat(times = this) {
                    travellers += Traveller.CREATOR.createFromParcel(parcel)
                } }
                travellers
            },
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readSerializable() as OffsetDateTime,
            parcel.readSerializable() as OffsetDateTime,
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    /**
     * Computed once at construction, unlike the getters below, which works because isPaperTicket
     * and bookingStatus are both vals.
     */
    val messageHolderText: Int =
            if (isPaperTicket) bookingStatus.messageHolderPaperPass
            else bookingStatus.messageHolderMobilePass

    /**
     * A new formatter is built on each access, and month names follow the default locale.
     */
    val departureListText: String
        get() = departureTime.format(DateTimeFormatter.ofPattern("d MMM yyyy - HH:mm"))

    /**
     * Same date as the list text, but the time goes on its own line.
     */
    val departureDetailText: String
        get() = departureTime.format(DateTimeFormatter.ofPattern("d MMM yyyy\nHH:mm"))

    val arrivalDetailText: String
        get() = arrivalTime.format(DateTimeFormatter.ofPattern("d MMM yyyy\nHH:mm"))

    val messageLinkText: Int
        get() = if (isPaperTicket) bookingStatus.linkTextPaperPass else bookingStatus.linkTextMobilePass

    /**
     * True only when the status is one of those listed, UNKNOWN included, and arrival is still in
     * the future, so a trip that has departed but not yet arrived still counts.
     */
    val isUpcoming: Boolean
        get() {
            return (bookingStatus == BookingStatus.Booked ||
                    bookingStatus == BookingStatus.BookedEuroStar ||
                    bookingStatus == BookingStatus.TicketPending ||
                    bookingStatus == BookingStatus.TicketPendingEuroStar ||
                    bookingStatus == BookingStatus.PreReservation ||
                    bookingStatus == BookingStatus.BookingErrorPaymentNotConfirmed ||
                    bookingStatus == BookingStatus.ToBeRefundedPaperTicketReceived ||
                    bookingStatus == BookingStatus.RefundPendingProblemWithPayment ||
                    bookingStatus == BookingStatus.UNKNOWN) &&
                    arrivalTime.isAfter(OffsetDateTime.now())
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "Booking(id=$id, bookingStatus=$bookingStatus, travelers=$travelers, from=$from, destination=$destination, departureTime=$departureTime, arrivalTime=$arrivalTime, isPaperTicket=$isPaperTicket, invoiceId=$invoiceId, ticketId=$ticketId, trainType=$trainType, trainNumber=$trainNumber)"
    }

    /**
     * This order is the format the Parcel constructor depends on: the traveller count comes before
     * the travellers, and the boolean is stored as 1 or 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(bookingStatus.name)
        dest.writeInt(travelers.size)
        travelers.forEach { it.writeToParcel(dest, flags) }
        dest.writeString(from)
        dest.writeString(destination)
        dest.writeSerializable(departureTime)
        dest.writeSerializable(arrivalTime)
        dest.writeInt(if (isPaperTicket) 1 else 0)
        dest.writeString(invoiceId)
        dest.writeString(ticketId)
        dest.writeString(trainType)
        dest.writeString(trainNumber)
    }

    companion object CREATOR : Parcelable.Creator<Booking> {
        override fun createFromParcel(parcel: Parcel): Booking {
            return Booking(parcel)
        }

        override fun newArray(size: Int): Array<Booking?> {
            return arrayOfNulls(size)
        }
    }


}
