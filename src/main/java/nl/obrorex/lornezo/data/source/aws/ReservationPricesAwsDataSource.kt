/*
 * Fetches a price indication for a journey from AppSync, with a small in-memory cache in front of
 * the network. getReservationPrices moves the work to the IO dispatcher.
 * getReservationPricesInternal first requires connectivity, then returns an unexpired cached price
 * whose id matches the journey signature. Otherwise it builds the query with
 * buildReservationPricesQuery and suspends until the AppSync callback answers. Only prices whose
 * validUntil lies in the future are cached or returned.
 */
package nl.obrorex.lornezo.data.source.aws

import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient
import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers
import com.mivovex.GetReservationIndicationLabelQuery
import com.mivovex.type.ReservationIndicationLegInput
import com.apollographql.apollo.GraphQLCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.fetcher.ResponseFetcher
import com.google.gson.Gson
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.withContext
import nl.obrorex.lornezo.data.source.models.TravelReservationPrice
import nl.obrorex.lornezo.data.source.sharing.exceptions.NoConnectionException
import nl.obrorex.lornezo.exceptions.NoDataException
import nl.obrorex.lornezo.ui.travelplanner.models.Journey
import nl.obrorex.lornezo.utils.coroutines.DispatcherProvider
import nl.obrorex.lornezo.utils.date.encodeToOffsetDate
import nl.obrorex.lornezo.utils.extensions.LimitedArrayList
import nl.obrorex.lornezo.utils.network.NetworkUtils
import org.threeten.bp.OffsetDateTime

/**
 * Data source implementation for AWS Reservation Prices
 */
class ReservationPricesAwsDataSource(
    private val awsAppSyncClient: AWSAppSyncClient,
    private val networkUtils: NetworkUtils,
    private val dispatcherProvider: DispatcherProvider
) {

    /**
     * Shared by all calls on this instance, with entries matched by id against
     * Journey.journeySignature. Only prices still valid when their response arrived are added, and
     * the list is constructed with a limit of 30.
     */
    internal val inMemoryCacheOfPrices = LimitedArrayList<TravelReservationPrice>(30)

    /**
     * Get the reservation price for a specific journey
     */
    suspend fun getReservationPrices(
        journey: Journey
    ): TravelReservationPrice = withContext(dispatcherProvider.io) {
        // Every public call passes NETWORK_FIRST, so callers cannot choose the AppSync fetch
        // strategy.
        getReservationPricesInternal(
            fetcher = AppSyncResponseFetchers.NETWORK_FIRST,
            journey = journey
        )
    }

    private suspend fun getReservationPricesInternal(
        fetcher: ResponseFetcher,
        journey: Journey
    ): TravelReservationPrice {

        // The connectivity check comes before the cache lookup, so an offline caller gets
        // NoConnectionException even when a valid cached price exists.
        if (!networkUtils.isConnected()) throw NoConnectionException()

        // Cached entries are returned only while validUntil is still in the future; expired ones are
        // skipped so the network is queried again.
        inMemoryCacheOfPrices.firstOrNull {
            // A null validUntil makes the comparison null, which is not true, so entries without
            // an expiry never match.
            it.id == journey.journeySignature && it.validUntil?.isAfter(OffsetDateTime.now()) == true
        }?.let { cachedResult ->
            return cachedResult
        }

        // Bridges the callback API into the coroutine: each branch below resumes the continuation
        // once, either with a price or with an exception.
        return suspendCoroutine { continuation ->
            awsAppSyncClient
                .query(
                    buildReservationPricesQuery(
                        journey = journey
                    )
                )
                .responseFetcher(fetcher) // Always prefer network instead of the cache (which is the default)
                .enqueue(object : GraphQLCall.Callback<GetReservationIndicationLabelQuery.Data>() {

                    override fun onResponse(response: Response<GetReservationIndicationLabelQuery.Data>) {
                        response.data()?.reservationIndicationLabel?.let { data ->
                            val travelReservationPrice = TravelReservationPrice(data)

                            // A response whose validUntil is null or already past is rejected. For
                            // example, a validUntil five minutes ago ends in
                            // NoDataException("Validation expired").
                            if (travelReservationPrice.validUntil?.isAfter(OffsetDateTime.now()) == true) {
                                // Adding before resuming means the price is already cached when
                                // the caller continues.
                                inMemoryCacheOfPrices.add(travelReservationPrice)
                                continuation.resume(travelReservationPrice)
                            } else {
                                continuation.resumeWithException(NoDataException("Validation expired"))
                            }
                        } ?: continuation.resumeWithException(NoDataException("No reservation prices data found"))
                    }

                    // The ApolloException is delivered to the suspended caller unchanged.
                    override fun onFailure(e: ApolloException) {
                        continuation.resumeWithException(e)
                    }
                })
        }
    }

    /**
     * Builds a query for reservation prices
     */
    private fun buildReservationPricesQuery(
        journey: Journey
    ): GetReservationIndicationLabelQuery {
        // Used to serialize each leg's attributeCodes into the JSON string sent as its attributes.
        val gson = Gson()

        val targetDate = journey.date.toLocalDate()
        // first() throws NoSuchElementException when the journey has no legs. The first leg's
        // start, placed on the journey's date, becomes the query date.
        val startTime = journey.journeyLegs.first().startOffsetAtDate(targetDate)

        return GetReservationIndicationLabelQuery
            .builder()
            .id(journey.journeySignature)
            .date(startTime.encodeToOffsetDate())
            .currency("EUR")
            .legs(journey
                .journeyLegs
                // Only non-transfers are send
                .filter { !it.isTransferType }
                .map {
                    // Every leg's departure is placed on the same targetDate used for the query
                    // date, and station ids are sent as strings.
                    ReservationIndicationLegInput
                        .builder()
                        .id(it.journeySignature)
                        .attributes(gson.toJson(it.attributeCodes))
                        .destinationId(it.arrivalStation.stationId.toString())
                        .departDatetime(it.startOffsetAtDate(targetDate).encodeToOffsetDate())
                        .originId(it.departureStation.stationId.toString())
                        .trainName(it.trainName)
                        .build()
                })
            .build()
    }
}
