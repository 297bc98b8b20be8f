/*
 * View model for the pass activation screen. start loads a pass by id. The screen then supplies a
 * travel start date and a passport number, and activatePass first saves the passport number if it
 * changed, then activates the pass from that date. Results and navigation go out once each through
 * events, while uiState derives loading, button, warning and header state from the pass, date and
 * passport LiveData. start must run first, since loadPass reads the lateinit passId.
 */
package nl.obrorex.lornezo.ui.mypass.activate

import android.app.Application
import android.text.Editable
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import java.io.IOException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import nl.obrorex.lornezo.brand.VariantConfigs
import nl.obrorex.lornezo.data.source.caching.DataFetcher
import nl.obrorex.lornezo.data.source.models.Pass
import nl.obrorex.lornezo.firebase.Analytics
import nl.obrorex.lornezo.firebase.AnalyticsService
import nl.obrorex.lornezo.ui.faq.domain.GetFaqUseCase
import nl.obrorex.lornezo.ui.faq.models.Faq
import nl.obrorex.lornezo.ui.home.domain.InsufficientStorageUseCase
import nl.obrorex.lornezo.ui.loginuser.LoginInputValidator
import nl.obrorex.lornezo.ui.mypass.activate.ActivatePassViewModel.Events.*
import nl.obrorex.lornezo.ui.mypass.activate.domain.ActivatePassUseCase
import nl.obrorex.lornezo.ui.mypass.activate.domain.EditTravellerUseCase
import nl.obrorex.lornezo.ui.mypass.shared.domain.GetPassUseCase
import nl.obrorex.lornezo.ui.mypass.utils.calculateEstimatedStorageRequired
import nl.obrorex.lornezo.ui.utils.EventLiveData
import nl.obrorex.lornezo.ui.utils.FeedbackBlock
import nl.obrorex.lornezo.ui.utils.calendar.models.CalendarPass
import nl.obrorex.lornezo.ui.utils.calendar.models.toCalendar
import nl.obrorex.lornezo.utils.KeyGuardManager
import nl.obrorex.lornezo.utils.extensions.liveDataLogicAND
import nl.obrorex.lornezo.utils.network.NetworkUtils
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager
import org.lornezo.logger.Logger
import org.threeten.bp.LocalDate

class ActivatePassViewModel(
    private val getPassUseCase: GetPassUseCase,
    private val activatePassUseCase: ActivatePassUseCase,
    private val editTravellerUseCase: EditTravellerUseCase,
    private val getFaqUseCase: GetFaqUseCase,
    private val analyticsService: AnalyticsService,
    private val networkUtils: NetworkUtils,
    private val keyGuardManager: KeyGuardManager,
    private val insufficientStorageUseCase: InsufficientStorageUseCase,
    private val generalPreferencesManager: GeneralPreferencesManager,
    variantConfigs: VariantConfigs,
    application: Application
) : AndroidViewModel(application) {

    /**
     * One-shot outcomes sent through events. Objects carry no data; classes carry the date, pass,
     * FAQ or exception that goes with the outcome.
     */
    sealed class Events {
        class TravelDateSelected(val date: LocalDate) : Events()
        class ShowCalendar(val calendarPass: CalendarPass, val selectedStartDate: LocalDate?) : Events()
        class ShowFaq(val faq: Faq) : Events()
        class AuthProblemEvent(val hasInternalKeyGuard: Boolean) : Events()
        object PassLoadError : Events()
        class PassActivationError(val error: Exception) : Events()
        class GenericError(private val e: Exception) : Events()
        object StartActivation : Events()
        object GoToMyPass : Events()
        object AddAnotherPass : Events()
        object Close : Events()
        object NetworkNotConnected : Events()
        object PassActivated : Events()
        object InvalidActivationDate : Events()
        object InsufficientStorageError : Events()
    }

    /**
     * Set only by start; reading it before that throws UninitializedPropertyAccessException.
     */
    private lateinit var passId : String

    /**
     * Stored by start for the screen to read; nothing else in this class uses it.
     */
    var magicLink: String? = null
        private set

    val userSelectedTravelStartDate = MutableLiveData<LocalDate>()
    /**
     * Holds whether the text passes LoginInputValidator's passport check, which is more than being
     * non-empty.
     */
    val passportNumberNotEmpty = MutableLiveData<Boolean>()
    val events = EventLiveData<Events>()
    /**
     * Latest raw text from the passport field, sent by activatePass; it stays empty until the
     * field changes.
     */
    private var passportNumber : String = ""
    val pass = MutableLiveData<Pass?>()

    abstract class UiState {
        abstract val isLoading: MutableLiveData<Boolean>
        abstract val readyToActivate: LiveData<Boolean>
        abstract val isSelectedDateToday: LiveData<Boolean>
        abstract val feedbackBlockStatus: LiveData<FeedbackBlock.Status>
        abstract val classText: LiveData<String>
        abstract val showHeader: MutableLiveData<Boolean>
    }

    val isDeuApp = variantConfigs.isDeuApp

    val uiState = object : UiState() {
        override val isLoading: MutableLiveData<Boolean> = MutableLiveData(false)
        // True only when a date has been chosen and the passport number is valid; liveDataLogicAND
        // combines the two sources.
        override val readyToActivate: LiveData<Boolean> = liveDataLogicAND(listOf(
            userSelectedTravelStartDate.map { it != null },
            passportNumberNotEmpty))

        override val showHeader: MutableLiveData<Boolean> = MutableLiveData(true)

        // Compared with today's date whenever a date is set, so picking today gives true and a
        // WARNING feedback status.
        override val isSelectedDateToday: LiveData<Boolean> =
            userSelectedTravelStartDate.map { LocalDate.now() == it }

        // Empty text while the pass is null, for example before loading finishes or after it
        // fails.
        override val classText: LiveData<String> =
            pass.map { if(it != null) application.getString(it.travelClassText) else "" }

        override val feedbackBlockStatus: LiveData<FeedbackBlock.Status> =
            isSelectedDateToday.map {
                if(it) FeedbackBlock.Status.WARNING else FeedbackBlock.Status.INFO
            }
    }

    fun start(passId: String, magicLink: String?) {
        this.passId = passId
        this.magicLink = magicLink
        loadPass()
    }

    private fun loadPass() {
        uiState.isLoading.value = true
        // A null result from the cache-first lookup is turned into an exception, so it takes the
        // same PassLoadError path as a failed fetch.
        viewModelScope.launch {
            try {
                pass.postValue(getPassUseCase.getPass(passId, DataFetcher.CACHE_FIRST) ?: throw Exception())
            } catch (e: Exception) {
                Logger.w("loadPass error", e)
                events.postValue(PassLoadError)
            } finally {
                // Runs in finally, so the loading flag clears on both success and failure.
                uiState.isLoading.postValue(false)
            }
        }
    }

    /**
     * The keyguard check runs before the storage check. StartActivation goes out only if both
     * pass, and each failing check emits its own event instead.
     */
    fun startActivation(){
        analyticsService.sendEvent("Activation_Start_Activation_Press")

        if( checkIfAuthorizationProblem() ) return
        if (!checkHasStorageSpace()) return

        events.value = StartActivation
    }

    private fun checkHasStorageSpace() : Boolean {
        // With no pass loaded, null is passed as the estimated size; how that counts is up to
        // isLowSpaceCondition.
        return if (insufficientStorageUseCase.isLowSpaceCondition(
                pass.value?.let { it.calculateEstimatedStorageRequired() }
            )) {
            events.value = InsufficientStorageError

            false
        } else true
    }

    fun skip() {
        events.value = Close
    }
    
    fun hideHeader() {
        uiState.showHeader.value = false
    }

    fun showCalendar(){
        analyticsService.sendEvent("Calendar_Date_Picker_Start")
        // Does nothing while no pass is loaded. The current date, possibly null, is handed to the
        // calendar as the preselected date.
        pass.value?.let {
            events.value = ShowCalendar(it.toCalendar(), userSelectedTravelStartDate.value)
        }
    }

    fun onPassportNumberChange(editable: Editable?) {
        // A null editable becomes the text "null" through Kotlin's toString on nullable values.
        passportNumber = editable.toString()
        passportNumberNotEmpty.value =
            LoginInputValidator.validatePassportIdNumber(editable.toString()).isValid
    }

    // Only updates the traveller when the passport number actually changed.
    suspend fun editTravellerPassNumber(pass : Pass, passportNumber:String) : Pass {
        // The pass returned by the edit supplies the id and version that activatePass sends to the
        // activation call.
        return if (pass.traveller.passportNumber != passportNumber) {
            editTravellerUseCase.editPass(pass.id, pass.traveller.id, passportNumber, pass.version)
        } else pass
    }

    fun activatePass() {
        pass.value?.let {
            // A start date after the pass's expirationDate is rejected before any network call.
            // With an expiry of 10 May, a start of 11 May gives InvalidActivationDate, while 10
            // May itself passes because isAfter is strict.
            if(userSelectedTravelStartDate.value!!.isAfter(it.expirationDate)){
                events.value = InvalidActivationDate
            } else {
                uiState.isLoading.value = true

                viewModelScope.launch {
                    try {
                        // The passport edit runs first so activation uses the version it returns;
                        // if the edit throws, activation is never attempted.
                        val updatedPass = editTravellerPassNumber(it, passportNumber)

                        // Posts the edited pass so the screen reflects it even if activation then
                        // fails.
                        pass.postValue(updatedPass)

                        // This local pass shadows the property; the activated result is passed on
                        // to onPassActivationSuccess.
                        val pass = activatePassUseCase.activatePass(updatedPass.id,
                            userSelectedTravelStartDate.value!!, updatedPass.version)

                        onPassActivationSuccess(pass)

                    } catch (e: IOException){
                        // IOException is caught before the general handler, so network failures
                        // give NetworkNotConnected and send no failure analytics event. Setting
                        // value directly works here because viewModelScope runs on the main
                        // dispatcher.
                        Logger.w("IOException error", e)

                        events.value = NetworkNotConnected
                    }catch (e: Exception) {
                        Logger.w("activatePass error", e)

                        // Other failures are sent to analytics with the exception message, which
                        // becomes "null" when the exception has none.
                        analyticsService.sendEvent("Activation_Pass_Failed",
                            Analytics.buildParamsDefault(e.message.toString())
                        )

                        events.postValue(PassActivationError(e))

                    } finally {
                        uiState.isLoading.postValue(false)
                    }
                }
            }
        }
    }

    /**
     * Replaces the edited pass posted earlier with the activated one, then signals PassActivated.
     */
    private fun onPassActivationSuccess(pass: Pass) {
        this.pass.postValue(pass)

        events.postValue(PassActivated)

        analyticsService.sendEvent("Activation_Review_Details_Press")
    }

    fun goToPass() {
        events.value = GoToMyPass;

        analyticsService.sendEvent("Activation_Complete_Go_To_Pass_Press")
    }

    fun addAnotherPass() {
        events.value = AddAnotherPass;

        analyticsService.sendEvent("Activation_Complete_Add_Another_Press");
    }


    fun showWhyPassportNumberIsNeed(): Job {
        return loadFaq(getFaqUseCase::whyAppNeedsPassportNumber)
    }

    fun showTravelDayChangeFaq(): Job {
        return loadFaq(getFaqUseCase::changeTravelDayFaq)
    }

    /**
     * Shared by both FAQ methods, and the returned Job lets callers wait on it or cancel it. On
     * failure, no connection gives NetworkNotConnected and any other cause gives GenericError.
     */
    private fun loadFaq(func: suspend () -> Faq): Job {
        return viewModelScope.launch {
            uiState.isLoading.postValue(true)

            try {
                val faq = func()

                events.postValue(ShowFaq(faq))
            } catch (e: Exception) {
                Logger.w("loadFaq error", e)

                if (!networkUtils.isConnected()) events.postValue(NetworkNotConnected)
                else events.postValue(GenericError(e))
            } finally {
                uiState.isLoading.postValue(false)
            }
        }
    }

    /**
     * Returns true and emits an event when activation must stop. An enabled keyguard with an
     * invalid session gives hasInternalKeyGuard = true, and a disabled keyguard gives false. Only
     * an enabled keyguard with a valid session returns false.
     */
    private fun checkIfAuthorizationProblem(): Boolean {
        val needsAuthorization = keyGuardManager.isKeyGuardEnabled() && !keyGuardManager.isSessionValid()

        when {
            needsAuthorization -> events.value = AuthProblemEvent(hasInternalKeyGuard = true)
            !keyGuardManager.isKeyGuardEnabled() -> events.value = AuthProblemEvent(hasInternalKeyGuard = false)
            else -> return false
        }

        return true
    }

    /**
     * The stored date drives readyToActivate, isSelectedDateToday and feedbackBlockStatus, and it
     * is then echoed to the screen as TravelDateSelected.
     */
    fun setFirstTravelDate(selectedTravelDate: LocalDate) {
        analyticsService.sendEvent("Calendar_Date_Picker_Date")

        userSelectedTravelStartDate.value = selectedTravelDate
        events.value = TravelDateSelected(selectedTravelDate)
    }
}
