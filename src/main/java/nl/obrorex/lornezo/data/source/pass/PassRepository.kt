/*
 * Keeps passes in local storage in step with a remote pass service, and caches config params,
 * device info, security images and barcode images. Results of redeeming, fetching, activating and
 * editing are written to passStorage, and fetched or redeemed passes must first pass a schema-date
 * check against the app's own schema date. Most pass-changing calls follow one pattern: try with
 * the caller's version, and on InvalidVersionException fetch the pass remotely, which also records
 * the changes, then retry once with the fetched version. A forbidden response removes the pass and
 * its images from local storage. CACHE_ONLY, CACHE_FIRST and any other fetcher choose between
 * stored and remote data.
 */
package nl.obrorex.lornezo.data.source.pass

import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers
import io.reactivex.Completable
import io.reactivex.Single
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.await
import nl.obrorex.lornezo.brand.VariantConfigs
import nl.obrorex.lornezo.data.session.user.UserLoginPreference
import nl.obrorex.lornezo.data.source.PassDataSource
import nl.obrorex.lornezo.data.source.PassRepositorySource
import nl.obrorex.lornezo.data.source.caching.CacheMissedException
import nl.obrorex.lornezo.data.source.caching.DataFetcher
import nl.obrorex.lornezo.data.source.models.Pass
import nl.obrorex.lornezo.data.source.models.PassState
import nl.obrorex.lornezo.data.source.pass.storage.BarcodeImageStorage
import nl.obrorex.lornezo.data.source.pass.storage.ConfigParamsStorage
import nl.obrorex.lornezo.data.source.pass.storage.DeviceInfoStorage
import nl.obrorex.lornezo.data.source.pass.storage.PaperPassStorage
import nl.obrorex.lornezo.data.source.pass.storage.SecurityImageStorage
import nl.obrorex.lornezo.data.source.pass.storage.models.DataImageModel
import nl.obrorex.lornezo.data.source.remote.network.PassRemoteDataSource
import nl.obrorex.lornezo.data.source.remote.network.models.ConfigParams
import nl.obrorex.lornezo.data.source.remote.network.models.ConfigParamsManager
import nl.obrorex.lornezo.data.source.remote.network.models.DeviceInfo
import nl.obrorex.lornezo.data.source.remote.network.models.RedeemPassDto
import nl.obrorex.lornezo.data.source.remote.network.models.readSavedConfigParams
import nl.obrorex.lornezo.data.source.repository.PassRefRepository
import nl.obrorex.lornezo.data.source.sharing.exceptions.NoConnectionException
import nl.obrorex.lornezo.utils.coroutines.DispatcherProvider
import nl.obrorex.lornezo.utils.date.isBeforeInclusive
import nl.obrorex.lornezo.utils.network.NetworkUtils
import org.lornezo.logger.Logger
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

/**
 * The class holds no mutable fields of its own; all state lives in the injected storages, the
 * preference and ConfigParamsManager, so every call reads the current stored values.
 */
@Suppress("ThrowableNotThrown", "UNCHECKED_CAST")
class PassRepository(
    private val passStorage: PaperPassStorage,
    private val dynamicPassChangeRepository: DynamicPassChangeRepository,
    private val remoteDataSource: PassDataSource,
    private val networkUtils: NetworkUtils,
    private val passRefRepository: PassRefRepository,
    private val deviceInfoStorage: DeviceInfoStorage,
    private val configParamsStorage: ConfigParamsStorage,
    private val securityImageStorage: SecurityImageStorage,
    private val barcodeImageStorage: BarcodeImageStorage,
    private val userLoginPreference: UserLoginPreference,
    private val variantConfigs: VariantConfigs,
    private val dispatcherProvider: DispatcherProvider,
) : PassRepositorySource {

    /**
     * A getter rather than a stored value, so the forbidden-response branch in
     * getRemotePassStorage sees the login state at the moment the error arrives.
     */
    private val isLoggedInUser get() = userLoginPreference.isLoggedInUser

    /**
     * The remote Single is created as soon as this method is called; redeemPassWithApiRequest then
     * adds the schema check, the storage write and the duplicate-redeem check.
     */
    override fun redeemByPassNumber(passNumber: String, lastName: String, tcVersion: Int, ppVersion: Int, newPhone: Boolean) =
        redeemPassWithApiRequest {
            remoteDataSource.redeemPass(passNumber, lastName, tcVersion, ppVersion, newPhone)
        }

    override suspend fun redeemPasses(
        redeemPassDtoList: List<RedeemPassDto>,
        tcVersion: Int,
        ppVersion: Int,
        newPhone: Boolean
    ) = withContext(dispatcherProvider.io) {
        val result = remoteDataSource.redeemPasses(redeemPassDtoList, tcVersion, ppVersion, newPhone).await()
        handleResponseOfRedeemPasses(result)
    }

    /**
     * Passes are checked and written one at a time, in list order. If pass A is compatible and
     * pass B is too new, A is already stored when the exception for B leaves redeemPasses.
     */
    private fun handleResponseOfRedeemPasses(result: List<Pass>) =
            result.onEach {
                if (!isPassCompatible(it.schemaVersion)) throw PassVersionNotSupportedException()
                passStorage.write(it)
            }

    override fun redeemByPassId(passId: String, tcVersion: Int, ppVersion: Int, newPhone: Boolean) =
        redeemPassWithApiRequest {
            remoteDataSource.redeemPassById(passId, tcVersion, ppVersion, newPhone)
        }

    private fun redeemPassWithApiRequest(
        passExchange: () -> Single<Pass>,
    ) =
        passExchange().flatMap { pass ->
            if (!isPassCompatible(pass.schemaVersion)) {
                throw PassVersionNotSupportedException()
            }
            // Checked before the write below, because after passStorage.write the key would always
            // exist and every redeem would look like a duplicate.
            val alreadyRedeemedOnDevice = passStorage.containsKey(pass.id)
            passStorage.write(pass)

            if (!alreadyRedeemedOnDevice) {
                Single.just(pass)
            } else {
                // Whether the PassRef lookup succeeds or fails, the result is
                // PassAlreadyRedeemedOnThisDevice, and the freshly redeemed pass stays written in
                // storage. The lookup's success value is discarded, but the lookup still runs and
                // may create the ref.
                passRefRepository.getOrCreatePassRefByPassId(AppSyncResponseFetchers.CACHE_FIRST, pass.id)
                    .onErrorResumeNext { Single.error(PassAlreadyRedeemedOnThisDevice()) }
                    .flatMap<Pass> {
                        throw PassAlreadyRedeemedOnThisDevice()
                    }
            }
        }

    /**
     * The stored pass is read first when present. REDEEMED passes must be unredeemed on the
     * server, which needs a connection; passes in any other state are only deleted locally,
     * together with their security and barcode images.
     */
    fun removePass(passId: String): Completable =
        getPass(passId, DataFetcher.CACHE_FIRST)
            .flatMapCompletable { pass ->
                if (pass.state == PassState.REDEEMED) {
                    removeRemotePass(pass)
                } else {
                    removeLocalPass(passId)
                }
            }

    private fun removeRemotePass(pass: Pass): Completable {
        // When offline, the stored pass is kept and the error is raised without contacting the
        // remote source.
        return if (networkUtils.isConnected()) {
            // A forbidden response ends as success, but this resume runs after unRedeemPass's
            // doOnComplete. On that path the resume deletes the stored pass itself.
            unRedeemPass(pass).onErrorResumeNext {
                // A forbidden response counts as success
                if (it is PassRemoteDataSource.ResourceForbiddenException) {
                    Completable.fromAction { passStorage.delete(pass.id) }
                } else {
                    Completable.error(it)
                }
            }
        } else {
            Completable.error(NoConnectionException())
        }
    }

    /**
     * onErrorComplete swallows any failure, so if passStorage.delete throws, the two image
     * deletions after it are skipped and the Completable still completes.
     */
    private fun removeLocalPass(passId: String) =
        Completable.fromAction {
            passStorage.delete(passId)
            securityImageStorage.deleteAllByPass(passId)
            barcodeImageStorage.deleteAllByPass(passId)
        }.onErrorComplete() // Errors while deleting locally are ignored

    private fun unRedeemPass(pass: Pass): Completable =
        remoteDataSource.unredeemPass(pass.id, pass.version).onErrorResumeNext {
            if (it is PassRemoteDataSource.InvalidVersionException) {
                // On a version conflict, refresh the pass and try again with its current version
                getPass(pass.id, dataFetcher = DataFetcher.CACHE_FIRST)
                    .flatMap { getRemotePassStorage(passId = it.id, version = it.version) }
                    .flatMapCompletable {
                        remoteDataSource.unredeemPass(passId = it.id, version = it.version)
                    }

            } else {
                Completable.error(it)
            }
        }.doOnComplete {
            // Runs only after the first or the retried unredeem succeeds. On any error the stored
            // pass stays. Unlike removeLocalPass, this path leaves the image storages alone.
            passStorage.delete(pass.id)
        }

    /**
     * CACHE_ONLY and CACHE_FIRST return the stored pass when its key exists. CACHE_ONLY with no
     * key fails with NoCacheHitException. A CACHE_FIRST miss, or any other fetcher, falls through
     * to the network-aware getPass below. The key check happens at call time, and the read happens
     * at subscription.
     */
    override fun getPass(passId: String, dataFetcher: DataFetcher): Single<Pass> {

        if (dataFetcher == DataFetcher.CACHE_FIRST || dataFetcher == DataFetcher.CACHE_ONLY) {
            if (passStorage.containsKey(passId)) {
                return Single.fromCallable { passStorage.read(passId) }
            }
            // Cache only and empty cache.
            if (dataFetcher == DataFetcher.CACHE_ONLY) {
                return Single.error(NoCacheHitException())
            }
        }

        // Fallback to normal API fetching.
        return getPass(passId)
    }

    /**
     * With no stored pass, it fetches remotely without a version. When offline, it returns the
     * stored pass. When online, it sends the stored version so the server can answer
     * NoDataChangeException instead of a full pass.
     */
    override fun getPass(passId: String) =
        if (!passStorage.containsKey(passId)) {
            // not in storage
            getRemotePassStorage(passId = passId)

        } else if (!networkUtils.isConnected()) {
            // not online
            Single.fromCallable { passStorage.read(passId) }

        } else {
            // is online
            Single.fromCallable { passStorage.read(passId) }
                    .flatMap { localPass ->
                        getRemotePassStorage(passId = passId, version = localPass.version)
                                .onErrorResumeNext {
                                    // retrieve last known pass
                                    if (it is GenericException) {
                                        // GenericException covers every remote failure that
                                        // getRemotePassStorage does not classify, such as network
                                        // errors, so those fall back to the last stored pass.
                                        // Forbidden, unbind and schema errors still reach the
                                        // caller.
                                        Logger.w("getPass", it, "SuppressedException")
                                        Single.just(localPass)
                                    } else {
                                        Single.error(it)
                                    }
                                }
                    }
        }

    /** Gets pass from remote DataSource and saves it in local Storage */
    private fun getRemotePassStorage(passId: String, version: Int? = null) =
            remoteDataSource.getPass(passId = passId, version = version)
                    .map {
                        // The check runs before doOnSuccess, so an incompatible pass is never
                        // saved. Its exception reaches onErrorResumeNext below and is passed on
                        // unchanged, not wrapped.
                        if (!isPassCompatible(it.schemaVersion)) {
                            throw PassVersionNotSupportedException()
                        }
                        it
                    }
                    .doOnSuccess { pass -> savePassChangesIntoLocalDB(pass)  }

                    .onErrorResumeNext { error ->
                        when {
                            // Nothing changed remotely: return the stored pass
                            error is PassRemoteDataSource.NoDataChangeException ->
                                Single.fromCallable { passStorage.read(passId) }

                            // Forbidden: remove the pass from local storage
                            error is PassRemoteDataSource.ResourceForbiddenException -> {
                                // blockingGet blocks the subscribing thread on a CACHE_ONLY
                                // PassRef query. Logged-in users keep their PassRef; the
                                // logged-out branch below also deletes it.
                                if (isLoggedInUser) {
                                    // Report an unbind if this is the unexpired DEU pass of a non-group-leader in the DEU app
                                    val tempDeuRef = passRefRepository.getAllMobilePassRef(AppSyncResponseFetchers.CACHE_ONLY)
                                        .blockingGet()
                                        .firstOrNull { it.deu }
                                    // The unbind error replaces the forbidden one only when all
                                    // five conditions hold: DEU app, a DEU ref exists, its passId
                                    // equals this pass, the ref is not expired, and the user is
                                    // not a DEU group leader traveller. If any one fails, for
                                    // example an expired ref, the original forbidden error is
                                    // emitted.
                                    val modifiedError =
                                        if (variantConfigs.isDeuApp && tempDeuRef != null && passId == tempDeuRef.passId && !tempDeuRef.isExpired && !userLoginPreference.isDeuGroupLeaderTraveller) {
                                            PassRemoteDataSource.DeuPassUnbindException()
                                        } else error
                                    // Local data is cleared before the error is emitted. Because
                                    // removeLocalPass swallows its own errors, the error always
                                    // reaches the subscriber.
                                    removeLocalPass(passId).andThen(Single.error(modifiedError))
                                } else {
                                    // also remove the PassRef from local DB
                                    removeLocalPass(passId)
                                            .andThen(passRefRepository.deletePassRefByPassId(passId))
                                            .andThen(Single.error(error))
                                }
                            }
                            // Kept unwrapped so that getPass(passId) does not treat it as a
                            // GenericException and fall back to the stored pass.
                            error is PassVersionNotSupportedException -> {
                                Single.error(error)
                            }
                            else -> Single.error(GenericException(error))
                        }
                    }

    /**
     * Example: the caller sends version 3 while the server holds 5. The conflict triggers a remote
     * fetch, which saves and diff-records the pass at 5, and the activation is retried once with
     * 5. A second conflict, or any other error, reaches the caller. Whichever attempt succeeds,
     * its pass is written to storage.
     */
    fun activatePassForDate(passId: String, activationDate: LocalDate, version: Int): Single<Pass> =
        remoteDataSource.activatePass(passId, activationDate, version).onErrorResumeNext {
            if (it is PassRemoteDataSource.InvalidVersionException) {
                getRemotePassStorage(passId, version)
                    .flatMap {
                        remoteDataSource.activatePass(passId, activationDate, it.version)
                    }
            } else {
                Single.error(it)
            }
        }.doOnSuccess {
            passStorage.write(it)
        }

    /**
     * Same conflict-retry-store flow as activatePassForDate, applied to moving the activation date
     * of an already activated pass.
     */
    fun changePassActivationDate(passId: String, activationDate: LocalDate, version: Int): Single<Pass> =
        remoteDataSource.changePassActivationDate(passId, activationDate, version).onErrorResumeNext {
            if (it is PassRemoteDataSource.InvalidVersionException) {
                getRemotePassStorage(passId, version)
                    .flatMap {
                        remoteDataSource.changePassActivationDate(passId, activationDate, it.version)
                    }
            } else {
                Single.error(it)
            }
        }.doOnSuccess {
            passStorage.write(it)
        }

    /**
     * Uses the same retry flow. The traveller id and passport number are resent unchanged on the
     * retry; only the version is replaced.
     */
    fun editPass(passId: String, travellerId: Int, passportNumber: String, version: Int): Single<Pass> =
        remoteDataSource.editPassportNumber(passId, travellerId, passportNumber, version).onErrorResumeNext {
            if (it is PassRemoteDataSource.InvalidVersionException) {
                getRemotePassStorage(passId, version)
                    .flatMap {
                        remoteDataSource.editPassportNumber(passId, travellerId, passportNumber, it.version)
                    }
            } else {
                Single.error(it)
            }
        }.doOnSuccess {
            passStorage.write(it)
        }

    /**
     * Same retry flow, with the inboundOutbound flag forwarded to both attempts.
     */
    fun activateTicketForDate(
        passId: String,
        activationDate: LocalDate,
        version: Int,
        inboundOutbound: Boolean
    ): Single<Pass> =
        remoteDataSource.activateTicket(passId, activationDate, version, inboundOutbound).onErrorResumeNext {
            if (it is PassRemoteDataSource.InvalidVersionException) {
                getRemotePassStorage(passId, version)
                    .flatMap {
                        remoteDataSource.activateTicket(passId, activationDate, it.version, inboundOutbound)
                    }
            } else {
                Single.error(it)
            }
        }.doOnSuccess {
            passStorage.write(it)
        }

    /**
     * Same retry flow. ticketNumber and shiftStartDate are forwarded to both attempts.
     */
    fun deactivateTicket(passId: String, ticketNumber: Int, version: Int, shiftStartDate: Boolean): Single<Pass> =
        remoteDataSource.deactivateTicket(passId, ticketNumber, version, shiftStartDate).onErrorResumeNext {
            if (it is PassRemoteDataSource.InvalidVersionException) {
                getRemotePassStorage(passId, version)
                    .flatMap {
                        remoteDataSource.deactivateTicket(passId, ticketNumber, it.version, shiftStartDate)
                    }
            } else {
                Single.error(it)
            }
        }.doOnSuccess {
            passStorage.write(it)
        }

    /**
     * Same retry flow, with no payload besides the version.
     */
    fun deactivatePass(passId: String, version: Int): Single<Pass> =
        remoteDataSource.deactivatePass(passId, version).onErrorResumeNext {
            if (it is PassRemoteDataSource.InvalidVersionException) {
                getRemotePassStorage(passId, version)
                    .flatMap {
                        remoteDataSource.deactivatePass(passId, it.version)
                    }
            } else {
                Single.error(it)
            }
        }.doOnSuccess {
            passStorage.write(it)
        }

    /**
     * A failing write of the device info fails the returned Single instead of emitting the fetched
     * value.
     */
    fun getDeviceInfo(): Single<DeviceInfo> =
        remoteDataSource.getDeviceInfo().flatMap { it.storeInfoStorage() }

    private fun DeviceInfo.storeInfoStorage() =
        Completable.fromAction {
            deviceInfoStorage.write(this)
        }.andThen(Single.just(this))


    /**
     * Only CACHE_FIRST with stored params skips the network; CACHE_ONLY and every other fetcher go
     * remote. Both successful paths push the params into ConfigParamsManager.
     */
    fun getConfig(dataFetcher: DataFetcher): Single<ConfigParams> {
        if (dataFetcher == DataFetcher.CACHE_FIRST && configParamsStorage.hasConfigParams()) {
            return Single.fromCallable {
                configParamsStorage.read().apply {
                    ConfigParamsManager.updateConfigParams(this)
                }
            }
        } else {
            // readSavedConfigParams is evaluated when getConfig is called, before the request
            // runs, so a failed request emits the params stored at call time. ConfigParamsManager
            // is not updated on that fallback path.
            return remoteDataSource.getConfig()
                .doOnSuccess { configParams ->
                    configParamsStorage.write(configParams)
                    ConfigParamsManager.updateConfigParams(configParams)
                }
                .onErrorReturnItem(readSavedConfigParams(configParamsStorage))
        }
    }

    fun getSecurityImage(
        passId: String,
        travelId: Int,
        securityToken: String,
        securityVersion: String,
        dataFetcher: DataFetcher
    ): Single<DataImageModel> {

        // Images are keyed by pass, travel id and version, so a new securityVersion is a cache
        // miss.
        if (dataFetcher == DataFetcher.CACHE_ONLY) {
            // A CACHE_ONLY miss raises CacheMissedException, which differs from the
            // NoCacheHitException that getPass uses for passes.
            if (securityImageStorage.hasKeyFor(passId, travelId, securityVersion)) {
                return Single.fromCallable {
                    securityImageStorage.read(passId, travelId, securityVersion)
                }
            } else {
                return Single.error(
                    CacheMissedException(
                        "Cache missing for passId: $passId travelId: $travelId version: $securityVersion"
                    )
                )
            }
        }

        // A hit under CACHE_FIRST never contacts the server, so the securityToken is used only on
        // a miss or with other fetchers.
        if (dataFetcher == DataFetcher.CACHE_FIRST && securityImageStorage.hasKeyFor(passId, travelId, securityVersion)) {
            return Single.fromCallable {
                securityImageStorage.read(passId, travelId, securityVersion)
            }
        }

        // Every non-cache path fetches with the token and stores the image under the returned
        // model's own key.
        return remoteDataSource.getSecurityImage(passId, travelId, securityToken, securityVersion)
            .doOnSuccess { image ->
                securityImageStorage.write(image)
            }

    }

    /**
     * Mirrors getSecurityImage against the barcode storage. A changed barcodeVersion misses the
     * cache and triggers a remote fetch.
     */
    fun getBarcodeImage(
        passId: String,
        travelId: Int,
        barcodeToken: String,
        barcodeVersion: String,
        dataFetcher: DataFetcher
    ): Single<DataImageModel> {

        if (dataFetcher == DataFetcher.CACHE_ONLY) {
            if (barcodeImageStorage.hasKeyFor(passId, travelId, barcodeVersion)) {
                return Single.fromCallable {
                    barcodeImageStorage.read(passId, travelId, barcodeVersion)
                }
            } else {
                return Single.error(
                    CacheMissedException(
                        "Cache missing for passId: $passId travelId: $travelId version: $barcodeVersion"
                    )
                )
            }
        }

        if (dataFetcher == DataFetcher.CACHE_FIRST && barcodeImageStorage.hasKeyFor(passId, travelId, barcodeVersion)) {
            return Single.fromCallable {
                barcodeImageStorage.read(passId, travelId, barcodeVersion)
            }
        }

        return remoteDataSource.getBarcodeImage(passId, travelId, barcodeToken, barcodeVersion)
            .doOnSuccess { image ->
                barcodeImageStorage.write(image)
            }

    }

    /**
     * The returned passes are written without the schema-date check that the other remote paths
     * apply. Null versions are forwarded as they are, and only completion or error is exposed.
     */
    fun updateTcAndPpPasses(tcVersion: Int?, ppVersion: Int?) =
            remoteDataSource.updatePassDocuments(
                    tcVersion,
                    ppVersion
            )
                    .doOnSuccess { passStorage.writeAll(it) }
                    .ignoreElement()

    /**
     * Same retry flow as the activation calls, keyed by the travel day date.
     */
    fun activateInboundOutbound(passId: String, travelDayDate: LocalDate, version: Int): Single<Pass> =
        remoteDataSource.activateInboundOutbound(passId, travelDayDate, version).onErrorResumeNext {
            if (it is PassRemoteDataSource.InvalidVersionException) {
                getRemotePassStorage(passId, version)
                    .flatMap {
                        remoteDataSource.activateInboundOutbound(passId, travelDayDate, it.version)
                    }
            } else {
                Single.error(it)
            }
        }.doOnSuccess {
            passStorage.write(it)
        }

    /**
     * Same retry flow, identifying the inbound/outbound entry by its id.
     */
    fun deactivateInboundOutbound(passId: String, inboundOutboundId: Int, version: Int): Single<Pass> =
        remoteDataSource.deactivateInboundOutbound(passId, inboundOutboundId, version).onErrorResumeNext {
            if (it is PassRemoteDataSource.InvalidVersionException) {
                getRemotePassStorage(passId, version)
                    .flatMap {
                        remoteDataSource.deactivateInboundOutbound(passId, inboundOutboundId, it.version)
                    }
            } else {
                Single.error(it)
            }
        }.doOnSuccess {
            passStorage.write(it)
        }

    /**
     * Unlike the private unRedeemPass, this leaves local storage untouched and takes the retry
     * version from the exception itself rather than fetching the pass. No extractable version
     * becomes GenericException, and a second conflict propagates.
     */
    override suspend fun unredeemPass(passId: String, version: Int?) {
        try {
            remoteDataSource.unredeemPass(passId, version = version).await()
        } catch (e: PassRemoteDataSource.InvalidVersionException) {
            // On a version conflict, try again with the version extracted from the error
            val extractedVersion: Int = e.getExtractedVersion() ?: throw GenericException(e)
            remoteDataSource.unredeemPass(passId, version = extractedVersion).await()
        }
    }

    /**
     * Compare all relevant changes between two passes when pass being updated.
     * and then store all relevant changes in the database.
     */
    private fun savePassChangesIntoLocalDB(pass: Pass) {
        // The stored copy must be read before the write at the end, because the comparison needs
        // the old pass.
        if (passStorage.containsKey(pass.id)) {
            val savedPass = passStorage.read(pass.id)
            // A null comparison result means nothing relevant changed, and no changes are written.
            dynamicPassChangeRepository.compareNewChanges(savedPass, pass)?.let { passChanges ->
                dynamicPassChangeRepository.writePassChanges(passChanges)
            }
        } else {
            // First fetch of this pass: clear any previously saved changes for it.
            dynamicPassChangeRepository.clear(pass.id)
        }

        // Runs in both branches, so this method is also the write step for every remote fetch in
        // getRemotePassStorage.
        passStorage.write(pass)
    }

    /**
     * The app's schema date is parsed from the constant on every call, and an unparsable constant
     * throws here. A pass dated on the same day as the app schema is compatible; one dated a day
     * later is not.
     */
    private fun isPassCompatible(passVersion: LocalDate): Boolean {
        val thisAppSchemaVersion = LocalDate.parse(nl.obrorex.lornezo.data.source.models.schemaVersion, DateTimeFormatter.ISO_LOCAL_DATE)
        return passVersion.isBeforeInclusive(thisAppSchemaVersion)
    }

    /**
     * Wraps any remote error that getRemotePassStorage does not classify. getPass(passId) treats
     * it as recoverable and returns the stored pass.
     */
    class GenericException(throwable: Throwable) : RuntimeException(throwable)
    /**
     * Raised only by getPass with CACHE_ONLY when the pass is not stored.
     */
    class NoCacheHitException : RuntimeException()
    /**
     * Raised when a redeemed pass was already stored on this device. By then the new copy has
     * already been written.
     */
    class PassAlreadyRedeemedOnThisDevice(message: String? = null) : RuntimeException(message)
    /**
     * Raised by the schema-date check before a fetched or redeemed pass is stored, except in
     * redeemPasses, where passes earlier in the list are already stored.
     */
    class PassVersionNotSupportedException(message: String? = null) : RuntimeException(message)
}
