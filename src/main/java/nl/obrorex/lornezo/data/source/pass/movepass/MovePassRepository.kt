/*
 * Moves a trip from one device to another using a QR payload and AWS AppSync mutations. On the old
 * device, generateQrForTrip builds a SHA-512 key from the username, trip id, current epoch second
 * and 300, and wraps it with the ids in QR data encoded as Base64 JSON. On the new device,
 * getTripWithMovedPass sends those same fields in MoveTripToDeviceMutation, maps the returned trip
 * and caches it before returning it. setMovePassReason separately reports why a pass was moved.
 * All three run on the io dispatcher.
 */
package nl.obrorex.lornezo.data.source.pass.movepass

import android.util.Base64

import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient
import com.mivovex.MovePassReasonMutation
import com.mivovex.MoveTripToDeviceMutation
import com.mivovex.type.MovePassReason
import com.google.common.hash.Hashing
import com.google.gson.GsonBuilder

import java.nio.charset.StandardCharsets

import kotlinx.coroutines.withContext

import nl.obrorex.lornezo.aws.cognito.CredentialProvider
import nl.obrorex.lornezo.data.source.MovePassDataSource
import nl.obrorex.lornezo.data.source.aws.TripAwsDataSource
import nl.obrorex.lornezo.data.source.sharing.exceptions.NoConnectionException
import nl.obrorex.lornezo.ui.mypass.move.source.MovePassOldDeviceViewModel
import nl.obrorex.lornezo.ui.mypass.redeem.movepass.MovePass
import nl.obrorex.lornezo.ui.mytrip.model.Trip
import nl.obrorex.lornezo.utils.coroutines.DispatcherProvider
import nl.obrorex.lornezo.utils.date.decodeOffsetDateTime
import nl.obrorex.lornezo.utils.network.NetworkUtils
import nl.obrorex.lornezo.utils.network.toDeferred

import org.lornezo.logger.Logger
import org.threeten.bp.Instant

class MovePassRepository(
    private val credentialProvider: CredentialProvider,
    val tripAwsDataSource: TripAwsDataSource,
    val networkUtils: NetworkUtils,
    val awsAppSyncClient: AWSAppSyncClient,
    private val dispatcherProvider: DispatcherProvider
) : MovePassDataSource {

    override suspend fun generateQrForTrip(passId: String, tripId: String): String {
        return withContext(dispatcherProvider.io) {
            val username: String = credentialProvider.getUsername()
            val timestamp: Long = Instant.now().epochSecond
            // The hash input is a plain concatenation: username "ann", trip "t1" and timestamp
            // 1000 give "annt11000300". The trailing 300 is the same value sent as ttl below, so
            // the two must be changed together.
            val sub: String = Hashing.sha512()
                .hashString(
                    "$username$tripId${timestamp}300",
                    StandardCharsets.UTF_8
                ).toString()

            // The QR data carries the hash, both ids, the timestamp and the ttl, so the receiving
            // device can repeat them in the mutation without knowing the username.
            val json: String = GsonBuilder()
                .create()
                .toJson(
                    MovePassOldDeviceViewModel.QrData(
                        hashedDeviceId = sub,
                        passId = passId,
                        tripId = tripId,
                        timestamp = timestamp,
                        ttl = 300
                    )
                )

            // NO_WRAP keeps the Base64 text on one line with no inserted line breaks.
            return@withContext Base64.encodeToString(
                json.toByteArray(charset = Charsets.UTF_8),
                Base64.NO_WRAP
            )
        }
    }

    /**
     * Throws NoConnectionException when offline, and a bare Throwable when AppSync returns no
     * moveTripToDevice data. Errors raised by the mutation call itself are not caught here.
     */
    override suspend fun getTripWithMovedPass(data: MovePassOldDeviceViewModel.QrData): Trip {
        return withContext(dispatcherProvider.io) {
            if (networkUtils.isConnected()) {
                // The QR fields are passed through unchanged, with the reason fixed to move.
                val response = awsAppSyncClient.mutate(
                    MoveTripToDeviceMutation.builder()
                        .tripId(data.tripId)
                        .movePassReason(MovePassReason.move)
                        .ttl(data.ttl)
                        .key(data.hashedDeviceId)
                        .timestamp(data.timestamp)
                        .build()
                ).toDeferred()

                val deviceMutation: MoveTripToDeviceMutation.MoveTripToDevice? =
                    response.data()?.moveTripToDevice()

                if (deviceMutation != null) {
                    // Add the new trip returned by AWS to the cache
                    return@withContext map(deviceMutation).also { trip ->
                        tripAwsDataSource.addTripToCache(trip)?.blockingAwait()
                    }
                } else {
                    throw Throwable()
                }
            } else {
                throw NoConnectionException()
            }
        }
    }

    /**
     * All failures are caught and only logged, including being offline and the QrSelection case,
     * so callers never learn whether the reason was stored.
     */
    override suspend fun setMovePassReason(passId: String, reason: MovePass.Reason) {
        withContext(dispatcherProvider.io) {
            try {
                if (networkUtils.isConnected()) {
                    awsAppSyncClient.mutate(
                        MovePassReasonMutation.builder()
                            .passId(passId)
                            .reason(
                                when (reason) {
                                    // An account move is reported with the same move reason that
                                    // the QR transfer uses.
                                    MovePass.Reason.DeuAccount -> MovePassReason.move
                                    is MovePass.Reason.ReasonSelection -> {
                                        // This when covers every SelectionTypeReason, so adding a
                                        // new value requires a mapping here.
                                        when (reason.selection) {
                                            MovePass.SelectionTypeReason.STOLEN -> MovePassReason.stolen
                                            MovePass.SelectionTypeReason.LOST_PHONE -> MovePassReason.lost
                                            MovePass.SelectionTypeReason.DAMAGED -> MovePassReason.broken
                                        }
                                    }
                                    // QR Selection should already be done when moving the pass
                                    is MovePass.Reason.QrSelection -> throw InternalError("Setting the reason should already be done in the moving pass mutation")
                                }
                            )
                            .build()
                    ).toDeferred()

                    Logger.d("Reason of moving pass is succesfully send")
                } else {
                    throw NoConnectionException()
                }
            } catch (t: Throwable) {
                Logger.e("Failure in sending reason of moving pass", t)
            }
        }
    }

    private fun map(deviceMutation: MoveTripToDeviceMutation.MoveTripToDevice): Trip {
        // A missing version falls back to 1.0, and the creation time text is parsed by
        // decodeOffsetDateTime.
        return Trip(
            id = deviceMutation.id(),
            name = deviceMutation.name(),
            creationDate = decodeOffsetDateTime(deviceMutation.createDateTime()),
            version = deviceMutation.version() ?: 1.0,
            modificationDateTime = deviceMutation.modificationDateTime()
        )
    }
}
