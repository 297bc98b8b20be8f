/*
 * Shows a user's Eyca cards and activates new ones. On creation it loads pass references and
 * passes, asks the Eyca data source for existing cards, and chooses whether an activation button
 * is shown. Results reach the screen in two ways: lasting state in UiState LiveData fields, where
 * cardStatus is derived from showACard, and one-shot UiAction events. The holder's name and birth
 * date are resolved once and cached. The persisted isNeedToRegenerateEycaCards flag is shared by
 * loading and activation, and it is copied into allowAddMoreCards.
 */
package nl.obrorex.lornezo.ui.eycacard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.await
import nl.obrorex.lornezo.data.session.user.UserLoginPreference
import nl.obrorex.lornezo.data.source.PassRefDataSource
import nl.obrorex.lornezo.data.source.PassRepositorySource
import nl.obrorex.lornezo.data.source.eyca.EycaDataSource
import nl.obrorex.lornezo.data.source.models.Eyca
import nl.obrorex.lornezo.data.source.models.Pass
import nl.obrorex.lornezo.data.source.models.PassRef
import nl.obrorex.lornezo.data.source.models.PassState
import nl.obrorex.lornezo.data.source.models.Traveller
import nl.obrorex.lornezo.data.source.models.TravellerCategory
import nl.obrorex.lornezo.data.source.myaccount.remote.MyAccountUserModel
import nl.obrorex.lornezo.firebase.AnalyticsService
import nl.obrorex.lornezo.ui.loginuser.MyAccountUserUseCase
import nl.obrorex.lornezo.ui.mypass.shared.domain.GetPassesUseCase
import nl.obrorex.lornezo.ui.utils.EventLiveData
import nl.obrorex.lornezo.ui.utils.isNotNullNorEmpty
import nl.obrorex.lornezo.utils.Resource
import nl.obrorex.lornezo.utils.date.isBeforeInclusive
import nl.obrorex.lornezo.utils.network.NetworkUtils
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager
import org.lornezo.logger.Logger
import org.threeten.bp.LocalDate

class EycaViewModel(
    private val networkUtils: NetworkUtils,
    private val eycaDataSource: EycaDataSource,
    private val myAccountUserUseCase: MyAccountUserUseCase,
    private val getPassesUseCase: GetPassesUseCase,
    private val analyticsService: AnalyticsService,
    private val userLoginPreference: UserLoginPreference,
    private val passRefAwsDataSource: PassRefDataSource,
    private val preferencesManager: GeneralPreferencesManager,
    private val passRepositorySource: PassRepositorySource
) : ViewModel() {

    /**
     * Caches filled by getDefaultDateOfBirth and getDefaultFullName. Once non-null they are
     * returned without querying again, and because they are public var, outside code can set them
     * first.
     */
    var dateOfBirth: LocalDate? = null
    var fullName: String? = null

    /**
     * Both properties must be declared above the init block, because initializers and init run in
     * declaration order and init writes to state and actions.
     */
    val state = setupUiState()
    val actions = EventLiveData<UiAction>()

    /**
     * checkActivation and the coroutine below run concurrently and can both post button actions,
     * so the order in which those events arrive is not fixed.
     */
    init {
        checkActivation()
        viewModelScope.launch {
            if (!myAccountUserUseCase.isFixTraveller()) {
                actions.postValue(UiAction.HideActivationButton)
                return@launch
            }

            val isAdultFixTraveller = isAdultFixTraveller()
            if (isAdultFixTraveller) {
                actions.postValue(UiAction.HideActivationButton)
            }
        }
    }

    private fun checkActivation() {
        // Set synchronously so the loading state shows at once. Later updates come from the IO
        // dispatcher and must use postValue.
        state.showACard.value = Resource.Loading()
        viewModelScope.launch(Dispatchers.IO) {
            // If either list fails, the result is Error and no button action is posted at all.
            val (matchedPasses, allPasses) = try {
                getEligiblePasses() to getAllPasses()
            } catch (t: Throwable) {
                t.printStackTrace()
                state.showACard.postValue(Resource.Error())
                return@launch
            }

            try {
                // The !! throws when no birth date can be resolved. The catch below turns that
                // into Error, and the button logic then still runs.
                val eycaFromGateway = eycaDataSource.getEycaPasses(
                    getDefaultFullName(),
                    getDefaultDateOfBirth()!!,
                    allPasses
                )
                if (eycaFromGateway.isNotEmpty()) {
                    // Fewer cards than eligible passes, for example 1 card for 2 matched passes,
                    // means some passes still lack a card, so adding more is allowed.
                    if (eycaFromGateway.size < matchedPasses.size) {
                        preferencesManager.isNeedToRegenerateEycaCards = true
                        checkAllowAddMoreCards()
                    }
                    state.showACard.postValue(Resource.Success(eycaFromGateway))
                    checkAllowAddMoreCards()
                    // When cards exist, no activation-button action is posted.
                    return@launch
                } else {
                    state.showACard.postValue(Resource.Error())
                }
            } catch (t: Throwable) {
                t.printStackTrace()
                state.showACard.postValue(Resource.Error())
            }

            // Reached only when the gateway returned no cards or threw. Eligible passes are enough
            // to offer activation.
            if (matchedPasses.isNotEmpty()) {
                actions.postValue(UiAction.ShowActivationButton)
                return@launch
            }

            if (!myAccountUserUseCase.isFixTraveller()) {
                actions.postValue(UiAction.HideActivationButton)
                return@launch
            }

            // A fix traveller with no eligible passes gets the button unless they are 27 or older.
            // An unknown birth date counts as not adult.
            val isAdultFixTraveller = isAdultFixTraveller()
            if (isAdultFixTraveller) {
                actions.postValue(UiAction.HideActivationButton)
                return@launch
            }

            actions.postValue(UiAction.ShowActivationButton)
        }
    }

    private fun checkAllowAddMoreCards() {
        state.allowAddMoreCards.postValue(preferencesManager.isNeedToRegenerateEycaCards)
    }

    /**
     * isMore marks adding extra cards next to existing ones. The offline check uses setValue, so
     * this must be called on the main thread.
     */
    fun activateCard(isMore: Boolean) {
        if (!networkUtils.isConnected()) {
            actions.value = UiAction.ShowOfflineDialog
            return
        }

        // Kept so that a failed "more" activation can restore the cards already shown instead of
        // replacing them with Error.
        val oldValue = state.showACard.value
        state.showACard.value = Resource.Loading()
        analyticsService.sendNavigationEvent("EYCA_Activation")

        viewModelScope.launch(Dispatchers.IO) {

            try {
                val eligiblePasses = getEligiblePasses()

                // A null preference counts as not a fix traveller.
                val isFixTraveller =
                    userLoginPreference.isFixTraveller() ?: false

                // A fix traveller may go ahead even with no eligible passes.
                if (!isFixTraveller && eligiblePasses.isEmpty()) {
                    actions.postValue(UiAction.ShowActivateEycaErrorDialog)
                    return@launch
                }

                val activatePasses = eycaDataSource.activatePasses(
                    getDefaultFullName(), getDefaultDateOfBirth()!!, eligiblePasses,
                    getAllPasses()
                )

                // A partial failure in "more" mode raises the failure flag and the dialog but does
                // not stop the flow, so any cards that did activate are still posted below.
                if (isMore && activatePasses.failedCardsList.isNotNullNorEmpty()) {
                    state.eycaMoreCardsAddingFailed.postValue(true)
                    actions.postValue(UiAction.ShowErrorDialog)
                }

                // With 3 eligible passes and 2 cards, the flag becomes true. With 3 and 3 it
                // becomes false. With 0 cards for 0 passes it stays unchanged.
                if (activatePasses.eycaList.size < eligiblePasses.size) {
                    preferencesManager.isNeedToRegenerateEycaCards = true
                    checkAllowAddMoreCards()
                } else if (activatePasses.eycaList.isNotEmpty()) {
                    preferencesManager.isNeedToRegenerateEycaCards = false
                }

                if (activatePasses.eycaList.isEmpty()) {
                    state.showACard.postValue(Resource.Error())
                    actions.postValue(UiAction.ShowErrorDialog)
                    return@launch
                }

                state.showACard.postValue(Resource.Success(activatePasses.eycaList))

                // In "more" mode this false is posted after any true posted above, so the add-more
                // option ends up off.
                if (isMore) {
                    state.moreEycaCardsAdded.postValue(true)
                    state.allowAddMoreCards.postValue(false)
                } else {
                    actions.postValue(UiAction.ShowSnackMessage)
                }
            } catch (e: Throwable) {
                actions.postValue(UiAction.ShowErrorDialog)
                if (isMore) {
                    state.allowAddMoreCards.postValue(false)
                    state.eycaMoreCardsAddingFailed.postValue(true)
                }
                // In "more" mode the cards held before the call are put back, so the existing list
                // stays visible.
                state.showACard.postValue(if (isMore) oldValue else Resource.Error())
            }
        }
    }

    /**
     * Keeps references flagged deu whose state is redeemed, activated or not activated. getPasses
     * then drops adult travellers' passes.
     */
    private suspend fun getEligiblePasses(): List<Pass> {
        return getPasses {
            it.deu && listOf(
                PassState.REDEEMED.value,
                PassState.ACTIVATED.value,
                PassState.NOT_ACTIVATED.value
            ).contains(it.state)
        }
    }

    private suspend fun getAllPasses(): List<Pass> {
        return getPasses { true }
    }

    /**
     * The reference list is fetched network-first. A failure there propagates to the caller.
     * Passes are then fetched one by one, in order. A pass that fails is logged and skipped, so
     * one bad id does not fail the whole list.
     */
    private suspend fun getPasses(filter: (PassRef) -> Boolean): List<Pass> {
        val passRefsFilter = passRefAwsDataSource.getAllMobilePassRef(AppSyncResponseFetchers.NETWORK_FIRST).await()
            .filter(filter)

        val passes = ArrayList<Pass>()
        for (eligiblePassRef in passRefsFilter) {
            val pass: Pass? = try {
                passRepositorySource.getPass(eligiblePassRef.passId).await()
            } catch (e: Exception) {
                Logger.e("Error getting pass with id: ${eligiblePassRef.passId}", e)
                null
            }
            pass?.also {
                passes.add(it)
            }
        }

        // Passes of adult travellers are left out
        return passes.filter { it.traveller?.category != TravellerCategory.ADULT }
    }

    /**
     * An anonymous subclass supplies concrete LiveData objects. All flags start false and
     * showACard starts null.
     */
    private fun setupUiState(): UiState {
        return object : UiState() {
            override val allowAddMoreCards: MutableLiveData<Boolean> = MutableLiveData(false)

            override val moreEycaCardsAdded: MutableLiveData<Boolean> = MutableLiveData(false)
            override val eycaMoreCardsAddingFailed: MutableLiveData<Boolean> = MutableLiveData(false)

            override val showACard: MutableLiveData<Resource<List<Eyca>?>> = MutableLiveData(null)

            /**
             * A null resource, null data or an empty list gives NONE. Any non-empty card list
             * gives ACTIVE.
             */
            override val cardStatus: LiveData<StatusOfCard> = Transformations.map(showACard) {
                if (it?.data == null || it.data.isEmpty()) StatusOfCard.NONE else StatusOfCard.ACTIVE
            }

        }
    }

    fun logOpenEycaWebPage() {
        analyticsService.sendNavigationEvent("EYCA_external_website")
    }


    private suspend fun getDeuPassTraveller(): Traveller? {
        return getPassesUseCase.getDeuPass()?.traveller
    }

    private suspend fun getMyAccountUser(): MyAccountUserModel? {
        return myAccountUserUseCase.getCurrentUser()
    }


    /**
     * Lookup order: the cached field; then, for a user who is not a fix traveller, the traveller
     * of the pass from getDeuPass; then the account user. The account result is cached even when
     * null, so a missing name is looked up again on the next call. When nothing is found, the
     * result is an empty string.
     */
    suspend fun getDefaultFullName(): String = withContext(Dispatchers.IO) {
        this@EycaViewModel.fullName?.let {
            return@withContext it
        }

        val fullName =
            if (myAccountUserUseCase.isFixTraveller()) null else getDeuPassTraveller()?.fullName
        if (fullName != null) {
            this@EycaViewModel.fullName = fullName
            return@withContext this@EycaViewModel.fullName.orEmpty()
        }

        val fullNameFromMyAccount = getMyAccountUser()?.fullName
        this@EycaViewModel.fullName = fullNameFromMyAccount
        return@withContext this@EycaViewModel.fullName.orEmpty()
    }

    /**
     * Follows the same order as getDefaultFullName but returns null when no date is found. Callers
     * use !! on this result, so null makes them throw.
     */
    suspend fun getDefaultDateOfBirth(): LocalDate? = withContext(Dispatchers.IO) {
        this@EycaViewModel.dateOfBirth?.let {
            return@withContext it
        }

        val date = if (myAccountUserUseCase.isFixTraveller()) null else getPassesUseCase.getDeuPass()
            ?.traveller?.birthDate
        if (date != null) {
            this@EycaViewModel.dateOfBirth = date
            return@withContext this@EycaViewModel.dateOfBirth
        }

        val dateOFBirthFromMyAccount =
            myAccountUserUseCase.getCurrentUser()?.dateOfBirth
        this@EycaViewModel.dateOfBirth = dateOFBirthFromMyAccount
        return@withContext this@EycaViewModel.dateOfBirth
    }

    // True when the fix traveller has turned 27 or older
    suspend fun isAdultFixTraveller(): Boolean {
        val isFixTraveller = myAccountUserUseCase.isFixTraveller()
        if (!isFixTraveller) return false

        // The birth date plus 27 years is compared with today through isBeforeInclusive. A missing
        // birth date gives false.
        val birthDate = myAccountUserUseCase.getCurrentUser()?.dateOfBirth
        val dateWhenAdult = birthDate?.plusYears(27)
        return dateWhenAdult != null && dateWhenAdult.isBeforeInclusive(LocalDate.now())
    }

    /**
     * The fields are mutable LiveData that the view model writes from both the main thread and the
     * IO dispatcher.
     */
    abstract class UiState {
        abstract val allowAddMoreCards: MutableLiveData<Boolean>

        abstract val moreEycaCardsAdded: MutableLiveData<Boolean>
        abstract val eycaMoreCardsAddingFailed: MutableLiveData<Boolean>

        abstract val showACard: MutableLiveData<Resource<List<Eyca>?>>

        abstract val cardStatus: LiveData<StatusOfCard>
    }

    /**
     * Sent through EventLiveData as one-off events. This is separate from UiState, which holds
     * lasting screen state.
     */
    sealed class UiAction {
        object ShowActivationButton : UiAction()
        object HideActivationButton : UiAction()
        object ShowSnackMessage : UiAction()
        object ShowActivateEycaErrorDialog : UiAction()
        object ShowOfflineDialog : UiAction()
        object ShowErrorDialog : UiAction()
    }

    companion object
}
