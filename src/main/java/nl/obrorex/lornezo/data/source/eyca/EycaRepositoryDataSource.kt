/*
 * Activates and loads EYCA cards for passes, using a local EycaStorage cache and EycaApi calls
 * signed with a Cognito id token and the registered device id. activatePasses requests new cards,
 * then fetches the cards of every active pass. getEycaPasses reads the cache first and goes to the
 * network only when the cache gives nothing and a connection exists. Both remote paths pass their
 * responses to handleEycaBatchResult, which maps the successful card items to Eyca, replaces the
 * stored cards and logs failed items. Errors reach callers as EycaException singletons.
 */
package nl.obrorex.lornezo.data.source.eyca

import io.reactivex.Single
import nl.obrorex.lornezo.aws.cognito.authenticators.CognitoAuthenticator
import nl.obrorex.lornezo.data.source.DeviceRepositorySource
import nl.obrorex.lornezo.data.source.models.Eyca
import nl.obrorex.lornezo.data.source.models.Pass
import nl.obrorex.lornezo.data.source.remote.network.rest.EycaApi
import nl.obrorex.lornezo.ui.utils.isNotNullNorEmpty
import nl.obrorex.lornezo.utils.network.NetworkUtils
import org.lornezo.logger.Logger
import org.threeten.bp.LocalDate

class EycaRepositoryDataSource(private val networkUtils: NetworkUtils,
                                        private val storage: EycaStorage,
                                        private val eycaApi: EycaApi,
                                        private val cognitoAuthenticator: CognitoAuthenticator,
                                        private val deviceRepository: DeviceRepositorySource) : EycaDataSource {

  /**
   * Each subtype is an object, so callers match on type or identity and no stack detail is carried
   * per failure.
   */
  sealed class EycaException : Throwable() {
    object NetworkException : EycaException()
    object ActivationException : EycaException()
    object GeneralException : EycaException()
    object RemoteCardMissingException : EycaException()
    object CacheMissedException : EycaException()
  }

  /**
   * failedCardsList comes only from the first response given to handleEycaBatchResult, never from
   * the active-passes fetch.
   */
  data class EycaBatchResult(val eycaList: List<Eyca>, val failedCardsList: List<BatchEycaCardResponseModel.CardItem>)
  internal data class AuthMetaData(val token: String, val deviceId: String)

  override suspend fun activatePasses(fullName: String, dob: LocalDate, passesToRequest: List<Pass>, allActivePasses: List<Pass>): EycaBatchResult {
    if (!networkUtils.isConnected()) {
      throw EycaException.NetworkException
    }

    /**
     * Any failure, including a null Cognito token raised inside getAuthMetadata, is reported as
     * NetworkException.
     */
    val auth = try {
      getAuthMetadata().blockingGet()
    } catch (e: Throwable) {
      throw EycaException.NetworkException
    }

    val authToken = "Bearer ${auth.token}"
    val deviceId = auth.deviceId

    // Activate only the requested pass
    val activateNewCardRequest = BatchEycaCardRequestModel(passesToRequest.map { it.id })
    /**
     * Both requests are sent before either result is checked. The second response is used only
     * through its nullable body, and its success flag is never read.
     */
    val activateNewCardResponse = eycaApi.activateBatch(authToken, deviceId, activateNewCardRequest)
    val activateNewCardResponseModel = activateNewCardResponse.body()

    // Fetch the cards of all the active passes
    val allActivePassesId = allActivePasses.joinToString(",") { it.id }
    /**
     * Pass ids are joined with commas, so passes "a" and "b" become the query value "a,b".
     */
    val activatePassesResponseModel = eycaApi.getActivePasses(authToken, deviceId, allActivePassesId)
    val activatePassesResponseModelBody = activatePassesResponseModel.body()

    /**
     * The returned list also holds cards from the active-passes fetch. Activation therefore
     * succeeds when either response yields a card, provided this first response was successful and
     * had a body.
     */
    if (activateNewCardResponse.isSuccessful && activateNewCardResponseModel != null) {
      val result = handleEycaBatchResult(
        model = activateNewCardResponseModel,
        passes = passesToRequest,
        fullName = fullName,
        dob = dob,
        newModel = activatePassesResponseModelBody,
        newPasses = allActivePasses
      )

      // Storage has already been overwritten by handleEycaBatchResult at this point, even when the
      // list is empty and ActivationException follows.
      if (result.eycaList.isNotNullNorEmpty()) {
        return result
      }
    }

    throw EycaException.ActivationException
  }


  override suspend fun getEycaPasses(fullName: String, dob: LocalDate, passes: List<Pass>): List<Eyca> {
    // Cached cards take the holder name and birth date from the matching pass's traveller and fall
    // back to the given values when there is none.
    if (storage.hasPass()) {
      val list = mutableListOf<Eyca>()

      storage.read().forEach { eycaModel ->
        val matchingPass = passes.firstOrNull { it.id == eycaModel.passId }

        val eyca = eycaModel.mapToEyca(
          date = matchingPass?.traveller?.birthDate ?: dob,
          cardHolderName = matchingPass?.traveller?.fullName ?: fullName
        )
        list.add(eyca)
      }

      // An empty cache read falls through to the network just like a missing cache.
      if (list.isNotNullNorEmpty()) return list
    }

    // CacheMissedException means no usable cache and no connection.
    if (!networkUtils.isConnected()) {
      throw EycaException.CacheMissedException
    }

    return getEycaRemotePasses(fullName, dob, passes)
  }

  private suspend fun getEycaRemotePasses(fullName: String, dob: LocalDate, passes: List<Pass>): List<Eyca> {
    val auth = try {
      getAuthMetadata().blockingGet()
    } catch (e: Throwable) {
      // On this path auth failures become GeneralException, not NetworkException.
      throw EycaException.GeneralException
    }

    val authToken = "Bearer ${auth.token}"
    val deviceId = auth.deviceId

    val allActivePassesId = passes.joinToString(",") { it.id }
    val activatePassesResponseModel = eycaApi.getActivePasses(authToken, deviceId, allActivePassesId)
    val activatePassesResponseModelBody = activatePassesResponseModel.body()

    if (activatePassesResponseModel.isSuccessful && activatePassesResponseModelBody != null) {
      val result = handleEycaBatchResult(
        model = activatePassesResponseModelBody,
        passes = passes,
        fullName = fullName,
        dob = dob
      )

      if (result.eycaList.isNotNullNorEmpty()) {
        return result.eycaList
      }
    }

    throw EycaException.RemoteCardMissingException
  }

  /**
   * Only items with a card and status 200 or 201 are accepted. With statuses [201, 404, 200], two
   * cards are mapped and the 404 item is logged and returned as failed. An item with status 200
   * and a null card is neither mapped nor reported as failed.
   */
  private fun handleEycaBatchResult(model: BatchEycaCardResponseModel,
                                    passes: List<Pass>,
                                    fullName: String,
                                    dob: LocalDate,
                                    newModel: BatchEycaCardResponseModel? = null,
                                    newPasses: List<Pass>? = null): EycaBatchResult {

    val listOfEyca = mutableListOf<Eyca>()
    val listOfEycaStorage = mutableListOf<EycaPaperStorageModel>()
    val cardItemList = model.cardItems ?: emptyList()

    cardItemList
      .filter { it.card != null && (it.status == 200 || it.status == 201) }
      .forEach { responseCard ->
        if (responseCard.card != null) {
          listOfEycaStorage.add(responseCard.card)
          val matchingPass = passes.firstOrNull { it.id == responseCard.passId }

          // Copying passId onto the card is what lets the cached read in getEycaPasses match
          // stored cards to passes.
          responseCard.card.passId = responseCard.passId

          val eyca = responseCard.card.mapToEyca(
            date = matchingPass?.traveller?.birthDate ?: dob,
            cardHolderName = matchingPass?.traveller?.fullName ?: fullName
          )

          listOfEyca.add(eyca)
        }
      }

    // Add the cards of the other active passes, skipping cards already present by CCDB number
    if (newModel != null) {
      newModel.cardItems?.filter { it.card != null && (it.status == 200 || it.status == 201) }
        ?.forEach { responseCard ->
          if (responseCard.card != null) {
            // Cards from the active-passes fetch are deduplicated by ccdbNumber against those
            // already collected. If activation returned card X, X in the second response is
            // skipped.
            if (!listOfEycaStorage.any { it.ccdbNumber == responseCard.card.ccdbNumber }) {
              listOfEycaStorage.add(responseCard.card)
              val matchingPass = newPasses?.firstOrNull { it.id == responseCard.passId }

              responseCard.card.passId = responseCard.passId

              val eyca = responseCard.card.mapToEyca(
                date = matchingPass?.traveller?.birthDate ?: dob,
                cardHolderName = matchingPass?.traveller?.fullName ?: fullName
              )

              listOfEyca.add(eyca)
            }
          }
        }
    }

    // The whole collected list replaces the stored cards, even when it is empty.
    storage.write(listOfEycaStorage)

    val listOfFailedCards = cardItemList.filter { it.status != 200 && it.status != 201 }
    listOfFailedCards.forEach { failed ->
      Logger.e("Error Activating Eyca Card For PassID: ${getSafePassID(failed.passId)}, Status: ${failed.status}, ErrorCode: ${failed.errorCode}", logToFirebase = true)
    }
    return EycaBatchResult(listOfEyca, listOfFailedCards)
  }
  /**
   * Logging (ensure safety, trim the passID avoiding logging the full passID)
   */
  private fun getSafePassID(passId: String?) = if (passId.isNullOrBlank()) "" else passId.takeLast(3)

  /**
   * Device Repository and Fresh Cognito Token
   */
  private fun getAuthMetadata(): Single<AuthMetaData> =
          getRegisteredDeviceId().map {
            // A null idToken throws here, and the Single reports it as an error.
            AuthMetaData(cognitoAuthenticator.idToken!!, it)
          }

  private fun getRegisteredDeviceId(): Single<String> {
    return deviceRepository.getDevice().map {
      // An unregistered device yields an empty id rather than an error, so requests are still
      // sent.
      if (it.registered) it.deviceId else {
        ""
      }
    }
  }

  /**
   * The failure is logged and then rethrown, so callers still see it.
   */
  override suspend fun removeOneEycaByPassId(passId: String) {
    try {
      storage.removeOneEycaByPassId(passId)
    } catch (e: Exception) {
      Logger.e("removeOneEycaByPassId failed", e)
      throw e
    }
  }

  /**
   * Any storage error is logged and reported as a disabled card.
   */
  override fun isEycaCardOfThePassIdEnabled(passId: String): Boolean {
    return try {
      storage.isEycaCardOfThePassIdEnabled(passId)
    } catch (e: Exception) {
      Logger.e("isEycaCardOfThePassIdEnabled failed", e)
      false
    }
  }
}
