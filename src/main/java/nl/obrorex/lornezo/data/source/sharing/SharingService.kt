/*
 * Imports shared trips and journeys by id, exports a trip or journey as a cached image file or as
 * a link id, and opens the Android share sheet for text or images. Each export is one Rx chain: a
 * deferred connectivity check, an empty-trip check for trips only, a bearer token, the API call,
 * and for images a file cache step. Results and failures arrive on the UI scheduler through an
 * ExportListener, and failures are mapped to an ExportErrorType. Imports share one
 * CompositeDisposable and exports share another; each call clears its own first. All lateinit
 * dependencies must be assigned before any instance method runs.
 */
package nl.obrorex.lornezo.data.source.sharing

import android.content.Context
import android.content.Intent

import androidx.core.content.FileProvider

import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers

import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

import java.io.File

import nl.obrorex.lornezo.aws.cognito.authenticators.CognitoAuthenticator
import nl.obrorex.lornezo.aws.cognito.authenticators.CognitoAuthenticatorsProtocol
import nl.obrorex.lornezo.brand.VariantConfigs
import nl.obrorex.lornezo.data.session.user.UserLoginPreference
import nl.obrorex.lornezo.data.source.models.ExportResult
import nl.obrorex.lornezo.data.source.remote.network.rest.SharingApi
import nl.obrorex.lornezo.data.source.repository.TravelRepository
import nl.obrorex.lornezo.data.source.repository.TripRepository
import nl.obrorex.lornezo.data.source.sharing.exceptions.EmptyTripException
import nl.obrorex.lornezo.data.source.sharing.exceptions.NoConnectionException
import nl.obrorex.lornezo.service.FileManagerService
import nl.obrorex.lornezo.ui.travelplanner.helper.toShareJourneyData
import nl.obrorex.lornezo.ui.travelplanner.models.Journey
import nl.obrorex.lornezo.utils.PassManager
import nl.obrorex.lornezo.utils.network.NetworkUtils
import nl.obrorex.lornezo.utils.schedulers.BaseSchedulerProvider

import org.lornezo.railplanner.R

import retrofit2.Response

class SharingService {

    /**
     * These dependencies are set from outside; reading one before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sharingApi: SharingApi

    lateinit var userLoginPreference: UserLoginPreference

    lateinit var cognitoAuthenticator: CognitoAuthenticator

    lateinit var tripRepository: TripRepository

    lateinit var travelRepository: TravelRepository

    lateinit var passManager: PassManager

    lateinit var networkUtils: NetworkUtils

    lateinit var fileManagerService: FileManagerService

    lateinit var variantConfigs: VariantConfigs

    lateinit var schedulerProvider: BaseSchedulerProvider

    /**
     * The getter runs on every read, so the migrating-user flag is checked each time an export
     * chain is built; migrating users get their token from the guest authenticator.
     */
    private val authenticator: CognitoAuthenticatorsProtocol
        get() = if (userLoginPreference.isMigratingUser) {
            cognitoAuthenticator.guestCognito
        } else {
            cognitoAuthenticator
        }

    /**
     * All four export methods use this container, and each clears it first. A newer export
     * therefore disposes an unfinished one, and the older listener is never called.
     */
    private val exportDisposable = CompositeDisposable()
    private val importDisposable = CompositeDisposable()

    fun importTrip(id: String, onImportTripListener: ExportListener<ShareTripData>) {
        // Clearing here also cancels a pending journey import, because both import methods share
        // this container.
        importDisposable.clear()
        importDisposable.add(
            sharingApi.importTrip(id)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    // onSuccess
                    val sharedTripData = response.body()?.sharedTripData
                    // Only an exact 200 with a body and non-null sharedTripData counts as success.
                    // A 204, for example, passes isSuccessful but goes to onError, which receives
                    // its default null error type.
                    if (response.isSuccessful && response.body() != null && response.code() == 200 && sharedTripData != null) {
                        onImportTripListener.onSuccess(sharedTripData)
                    } else {
                        onImportTripListener.onError()
                    }
                }, {
                    // onError
                    onImportTripListener.onError()
                })
        )
    }

    fun importJourney(id: String, onImportJourneyListener: ExportListener<Journey>) {
        importDisposable.clear()
        importDisposable.add(
            sharingApi.importJourney(id)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    // onSuccess
                    if (response.isSuccessful && response.body() != null && response.code() == 200) {
                        // Only the first shared journey is used. A null or empty list falls to
                        // onError.
                        val shareJourneyData = response.body()?.getShareJourneyData()
                        if (!shareJourneyData.isNullOrEmpty()) {
                            onImportJourneyListener.onSuccess(Journey(shareJourneyData[0]))
                        } else {
                            onImportJourneyListener.onError()
                        }
                    } else {
                        onImportJourneyListener.onError()
                    }
                }, {
                    // onError
                    onImportJourneyListener.onError()
                })
        )
    }

    /**
     * The steps run in order, and the first failure skips the rest and goes to
     * onExportImageFailure. The connectivity check comes first, so NO_CONNECTION is reported
     * before any cache or network work.
     */
    fun exportTripAsImage(
        tripId: String,
        exportType: TripExportType,
        onExportImageListener: ExportListener<File>
    ) {
        exportDisposable.clear()
        exportDisposable.add(
            checkInternetConnection()
                .andThen(checkTripNotEmpty(tripId))
                .andThen(authenticator.getTokenAsync())
                .flatMap { token ->
                    sharingApi.exportTripAsImage(
                        tripId,
                        exportType.typeName,
                        sharingBrand,
                        "Bearer $token"
                    )
                }
                .flatMap { responseBody ->
                    fileManagerService.cacheFile(responseBody)
                }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    // The argument is the File returned by fileManagerService.cacheFile for the
                    // downloaded image body.
                    onExportImageListener.onSuccess(it)
                }, onExportImageFailure(onExportImageListener))
        )
    }

    /**
     * A journey is passed in whole and serialised with toShareJourneyData, so no empty-trip check
     * is made.
     */
    fun exportJourneyAsImage(
        journey: Journey,
        journeyExportType: JourneyExportType,
        journeyFromType: JourneyFromType,
        onExportImageListener: ExportListener<File>
    ) {
        exportDisposable.clear()
        exportDisposable.add(
            checkInternetConnection()
                .andThen(authenticator.getTokenAsync())
                .flatMap { token ->
                    sharingApi.exportJourneyAsImage(
                        journey.toShareJourneyData(),
                        journeyExportType.typeName,
                        journeyFromType.typeName,
                        sharingBrand,
                        "Bearer $token"
                    )
                }
                .flatMap { responseBody ->
                    fileManagerService.cacheFile(responseBody)
                }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    onExportImageListener.onSuccess(it)
                }, onExportImageFailure(onExportImageListener))
        )
    }

    /**
     * Maps a chain error to an error type. EMPTY_TRIP can only come from trip exports, because
     * only they run checkTripNotEmpty. Any other error, including HTTP or caching failures,
     * becomes DEFAULT.
     */
    private fun onExportImageFailure(listener: ExportListener<File>) = Consumer<Throwable> { t ->
        when (t) {
            is NoConnectionException ->
                listener.onError(ExportErrorType.NO_CONNECTION)

            is EmptyTripException ->
                listener.onError(ExportErrorType.EMPTY_TRIP)

            else ->
                listener.onError(ExportErrorType.DEFAULT)
        }
    }

    /**
     * The link is not built here. The listener receives the id from the ExportResult body, through
     * onExportSuccess.
     */
    fun exportTripAsLink(tripId: String, onExportLinkListener: ExportListener<String>) {
        exportDisposable.clear()
        exportDisposable.add(
            checkInternetConnection()
                .andThen(checkTripNotEmpty(tripId))
                .andThen(authenticator.getTokenAsync())
                .flatMap { token ->
                    sharingApi.exportTripAsLink(
                        tripId,
                        sharingBrand,
                        "Bearer $token"
                    )
                }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(onExportSuccess(onExportLinkListener), onExportFailure(onExportLinkListener))
        )
    }

    /**
     * Unlike exportJourneyAsImage, no export type is sent, only where the journey came from.
     */
    fun exportJourneyAsLink(
        journey: Journey,
        journeyFromType: JourneyFromType,
        onExportLinkListener: ExportListener<String>
    ) {
        exportDisposable.clear()
        exportDisposable.add(
            checkInternetConnection()
                .andThen(authenticator.getTokenAsync())
                .flatMap { token ->
                    sharingApi.exportJourneyAsLink(
                        journey.toShareJourneyData(),
                        journeyFromType.typeName,
                        sharingBrand,
                        "Bearer $token"
                    )
                }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(onExportSuccess(onExportLinkListener), onExportFailure(onExportLinkListener))
        )
    }

    /**
     * Success needs a 200, a body and a non-null id. Any other response, even a 2xx without an id,
     * is reported as DEFAULT.
     */
    private fun onExportSuccess(listener: ExportListener<String>) = Consumer<Response<ExportResult>> { response ->
        if (response.isSuccessful && response.body() != null &&
            response.code() == 200 && response.body()?.id != null) {
            listener.onSuccess(response.body()?.id!!)
        } else {
            listener.onError(ExportErrorType.DEFAULT)
        }
    }

    /**
     * Same mapping as onExportImageFailure, but for listeners that expect a String.
     */
    private fun onExportFailure(listener: ExportListener<String>) = Consumer<Throwable> { t ->
        when (t) {
            is NoConnectionException ->
                listener.onError(ExportErrorType.NO_CONNECTION)

            is EmptyTripException ->
                listener.onError(ExportErrorType.EMPTY_TRIP)

            else ->
                listener.onError(ExportErrorType.DEFAULT)
        }
    }

    /**
     * defer makes the connectivity check run when the chain is subscribed, on the io scheduler
     * given by subscribeOn, rather than when the chain is assembled.
     */
    private fun checkInternetConnection(): Completable {
        return Completable.defer { isInternetConnectionAvailable() }
    }

    private fun isInternetConnectionAvailable(): Completable {
        return if (networkUtils.isConnected()) {
            Completable.complete()
        } else {
            Completable.error(NoConnectionException())
        }
    }

    /**
     * Reads the trip and then its travels from the AppSync cache only, with no network call. The
     * trip value is ignored; it only has to load. If either lookup errors, the export fails with
     * DEFAULT. A null or empty travel list gives EmptyTripException.
     */
    private fun checkTripNotEmpty(tripId: String): Completable {
        return tripRepository.getTripById(AppSyncResponseFetchers.CACHE_ONLY, tripId)
            .flatMapCompletable { _ ->
                travelRepository.getAllTravels(AppSyncResponseFetchers.CACHE_ONLY, tripId)
                    .flatMapCompletable { travels ->
                        if (travels.isNullOrEmpty()) {
                            Completable.error(EmptyTripException())
                        } else {
                            Completable.complete()
                        }
                    }
            }
    }

    /**
     * Sent with every export request. The deu variant always sends "deu"; other builds send the
     * currently selected provider name, read when the request is made.
     */
    private val sharingBrand: String
        get() = if (variantConfigs.isDeuApp) {
            "deu"
        } else {
            passManager.currentSelectedProviderName
        }

    /**
     * typeName is the string sent to the export API, for example STATISTICS sends "statistics".
     */
    enum class TripExportType(val typeName: String) {
        MAP("map"),
        LIST("list"),
        STATISTICS("statistics")
    }

    enum class JourneyExportType(@JvmField val typeName: String) {
        MAP("map"),
        LIST("list")
    }

    /**
     * Tells the API whether the journey was exported from a trip or from the planner.
     */
    enum class JourneyFromType(val typeName: String) {
        TRIP("trip"),
        PLANNER("planner")
    }

    /**
     * Import failures call onError with no argument and so receive null. Export failures always
     * pass a type.
     */
    interface ExportListener<S> {

        fun onSuccess(exportResult: S)

        /**
         * The null default lets imports report failure without an error type.
         */
        fun onError(errorType: ExportErrorType? = null)

    }

    enum class ExportErrorType {
        DEFAULT,
        NO_CONNECTION,
        EMPTY_TRIP
    }

    companion object {

        @JvmStatic
        fun shareText(context: Context?, text: String?) {
            context?.apply {
                val intent = Intent()
                intent.action = Intent.ACTION_SEND
                intent.putExtra(Intent.EXTRA_TEXT, text)
                intent.type = "text/plain"
                startActivity(Intent.createChooser(intent, null))
            }
        }

        @JvmStatic
        fun shareImage(context: Context?, file: File) {
            context?.apply {
                // The authority must match a FileProvider declared in the manifest. getUriForFile
                // throws IllegalArgumentException for a file outside that provider's configured
                // paths.
                val fileUri =
                    FileProvider.getUriForFile(this, "org.lornezo.railplanner.fileprovider", file)
                val intent = Intent()
                intent.action = Intent.ACTION_SEND
                // The read grant lets the receiving app open the content URI without file
                // permissions of its own.
                intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                intent.type = "image/png"
                intent.putExtra(Intent.EXTRA_STREAM, fileUri)
                // If no installed app can receive a PNG share, nothing is shown and the method
                // returns silently.
                if (intent.resolveActivity(packageManager) != null) {
                    startActivity(Intent.createChooser(intent, getString(R.string.general_share_text_android)))
                }
            }
        }

    }

}
