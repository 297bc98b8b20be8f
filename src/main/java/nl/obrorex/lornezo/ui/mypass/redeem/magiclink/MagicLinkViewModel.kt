/*
 * Turns a magic-link URI into a sectioned list of passes and lets the screen remove, activate,
 * connect or open them. start stores the URI once, and loadPasses parses it and fetches passes on
 * the io scheduler, then publishes them to _redeemPassModels on the ui scheduler. The
 * redeemPassModels and checkBoxEnabled streams are derived from that list. Loading waits until the
 * first sync has succeeded, which refreshForSyncCheck rereads from preferences. Removal keeps its
 * own loading flag, merged with the pass-loading flag through liveDataLogicOR, and reloads the
 * list on success; one-shot outcomes are wrapped in Event.
 */
package nl.obrorex.lornezo.ui.mypass.redeem.magiclink

import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import io.reactivex.disposables.CompositeDisposable

import nl.obrorex.lornezo.data.source.models.PassState
import nl.obrorex.lornezo.data.source.sharing.exceptions.NoConnectionException
import nl.obrorex.lornezo.firebase.AnalyticsService
import nl.obrorex.lornezo.ui.mypass.overview.PassActionType
import nl.obrorex.lornezo.ui.mypass.redeem.domain.GetMagicLinkPassesUseCase
import nl.obrorex.lornezo.ui.mypass.redeem.domain.ParseMagicLink
import nl.obrorex.lornezo.ui.mypass.redeem.models.RedeemPassModel
import nl.obrorex.lornezo.ui.mypass.shared.domain.RemovePassUseCase
import nl.obrorex.lornezo.utils.Event
import nl.obrorex.lornezo.utils.extensions.emitSingleOrFail
import nl.obrorex.lornezo.utils.extensions.liveDataLogicOR
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager
import nl.obrorex.lornezo.utils.schedulers.BaseSchedulerProvider

import org.lornezo.logger.Logger
import org.lornezo.railplanner.R

class MagicLinkViewModel(
    private val getMagicLinkPassesUseCase: GetMagicLinkPassesUseCase,
    private val parseMagicLink: ParseMagicLink,
    private val removePassUseCase: RemovePassUseCase,
    private val generalPreferencesManager: GeneralPreferencesManager,
    private val analyticsService: AnalyticsService,
    private val schedulerProvider: BaseSchedulerProvider
) : ViewModel() {

    /**
     * Delivered through error() as Event; onRemoveFailure picks between CONNECTION_ERROR and
     * REMOVE_PASS_ERROR.
     */
    enum class Error {
        CONNECTION_ERROR,
        REMOVE_PASS_ERROR,
        INVALID_SCHEMA
    }

    /**
     * Each subclass fixes its own ViewType, so a row's kind and its integer value follow from the
     * instance alone.
     */
    sealed class Item(val viewType: ViewType) {

        class PassItem(val data: RedeemPassModel) : Item(ViewType.PASSTYPE)

        class HeaderItem(val data: HeaderItems) : Item(ViewType.HEADERTYPE)

        class FooterItem : Item(ViewType.FOOTERTTYPE)

        enum class ViewType(val value: Int) {
            PASSTYPE(0),
            HEADERTYPE(1),
            FOOTERTTYPE(2)
        }
    }

    /**
     * HEADER_NOT_READY heads the section of passes in the REDEEMED state, as
     * sortPassOverviewModels shows.
     */
    enum class HeaderItems {
        HEADER_NOT_READY,
        HEADER_BLOCKED,
        HEADER_EXPIRED;

        val imageRes: Int
            get() = when (this) {
                HEADER_NOT_READY -> R.drawable.ic_construction_sign_24
                HEADER_BLOCKED -> R.drawable.ic_no_entry_sign_24
                HEADER_EXPIRED -> R.drawable.ic_hourglass_24
            }

        val messageRes: Int
            get() = when (this) {
                HEADER_NOT_READY -> R.string.mypass_overview_section_redeemed_title
                HEADER_BLOCKED -> R.string.mypass_overview_section_blocked_title
                HEADER_EXPIRED -> R.string.mypass_overview_section_expired_title
            }
    }

    enum class Action {
        ADD_PASS_MANUALLY_LINK,
    }

    /**
     * isInitialSelected is true only when exactly one pass in the loaded list has a null pass.
     */
    data class MagicLinkViewData(
        val items: List<Item>,
        val isInitialSelected: Boolean
    )

    private val disposable = CompositeDisposable()

    /**
     * Makes start run once; reset clears it but leaves uri in place, so update still reloads the
     * same link.
     */
    private var started = false
    private var uri: Uri? = null

    private val _loadingPassData = MutableLiveData<Boolean>()
    private val _redeemPassModels: MutableLiveData<List<RedeemPassModel>> = MutableLiveData()

    /**
     * Example: passes whose pass is null, REDEEMED and null give a count of 2, so
     * hasSingleCompatiblePass is false; a single null gives true.
     */
    val redeemPassModels: LiveData<MagicLinkViewData> = Transformations.map(_redeemPassModels) { passes ->
        val hasSingleCompatiblePass = passes.count { it.pass == null } == 1

        return@map MagicLinkViewData(sortPassOverviewModels(passes), hasSingleCompatiblePass)

    }

    /**
     * Reads the current value of _redeemPassModels rather than the lambda argument; true when any
     * pass has a null pass, false for an empty list.
     */
    val checkBoxEnabled: LiveData<Boolean> = Transformations.map(_redeemPassModels) {
        _redeemPassModels.value?.any { it.pass == null } ?: false
    }

    private val _isLoading: MutableLiveData<Boolean> = MutableLiveData()
    private val isLoading: LiveData<Boolean> =
        liveDataLogicOR(listOf(_loadingPassData, _isLoading))

    fun isLoading(): LiveData<Boolean> = isLoading

    /**
     * Seeded from preferences at construction and only changed by refreshForSyncCheck, so
     * loadPasses stays blocked until that is called after a sync.
     */
    private val _passesFirstSynced: MutableLiveData<Boolean> = MutableLiveData(generalPreferencesManager.isFirstSyncSucceeded)
    val passesFirstSynced: LiveData<Boolean> = _passesFirstSynced

    private val _passAction = MutableLiveData<Event<RedeemPassAction>>()
    val passAction: LiveData<Event<RedeemPassAction>> = _passAction

    private val _error = MutableLiveData<Event<Error>>()
    private val error: LiveData<Event<Error>> = _error

    fun error(): LiveData<Event<Error>> = error

    private val _actionEvent = MutableLiveData<Event<Action>>()
    val actionEvent: LiveData<Event<Action>> = _actionEvent

    /**
     * A later call while started is true is ignored, even with a different uri.
     */
    fun start(uri: Uri) {
        if (started) return
        started = true

        this.uri = uri

        loadPasses()
    }

    /**
     * Does nothing before start has stored a uri or while the first sync is not done.
     */
    fun update() {
        loadPasses()
    }

    private fun loadPasses() {
        // Both early returns leave _loadingPassData untouched, so no loading state is shown for a
        // skipped load.
        val uri = uri ?: return

        if (passesFirstSynced.value != true) {
            return
        }

        this._loadingPassData.value = true

        // The parsed link feeds getMagicLinkPassesUseCase through flatMap; callbacks run on the ui
        // scheduler, so the LiveData values are set on that thread.
        val disposable = emitSingleOrFail { parseMagicLink.execute(uri) }
            .flatMap { getMagicLinkPassesUseCase.execute(it) }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe(
                this::onPassesLoaded,
                this::onPassesLoadingError
            )

        // Kept in the composite so onCleared cancels a load still in flight.
        this.disposable.add(disposable)
    }

    fun refreshForSyncCheck() {
        _passesFirstSynced.value = generalPreferencesManager.isFirstSyncSucceeded
    }

    private fun onPassesLoaded(passes: List<RedeemPassModel>) {
        _loadingPassData.value = false
        _redeemPassModels.value = passes
    }

    /**
     * Failures are only logged: no error event is emitted and the last loaded list stays shown.
     */
    private fun onPassesLoadingError(error: Throwable) {
        _loadingPassData.value = false

        Logger.e("MagicLink pass loading error", error)
    }

    fun reset() {
        started = false
    }

    /**
     * Disposes pending load and remove subscriptions so their callbacks cannot touch LiveData
     * after the ViewModel is gone.
     */
    override fun onCleared() {
        disposable.clear()
        super.onCleared()
    }

    /**
     * Counts passes with a null pass; returns 0 before any list has loaded.
     */
    fun getNumOfPassToRedeem(): Int {
        return _redeemPassModels.value?.filter { it.pass == null }?.size ?: 0
    }

    fun addPassManually() {
        _actionEvent.value = Event(Action.ADD_PASS_MANUALLY_LINK)
        analyticsService.sendEvent("Activation_Link_Add_Manually_Press")
    }

    /**
     * Builds rows in a fixed order: compatible passes then a footer, then redeemed, blocked and
     * expired sections, each under its header and each present only when non-empty. Passes whose
     * pass is set but in any other state get no row.
     */
    fun sortPassOverviewModels(passes: List<RedeemPassModel>): List<Item> {
        val items: MutableList<Item> = mutableListOf()

        // Init
        val compatiblePassModels = passes.filter { passModel -> passModel.pass == null }
        val compatiblePassItems = compatiblePassModels.map { Item.PassItem(it) }
        // Redeemed and blocked passes sort by expirationDate ascending, with ties broken by
        // firstName joined to lastName; the non-null assertion holds because the filter matched a
        // state on pass.
        val redeemedPassModels: List<RedeemPassModel> = passes.filter { passModel -> passModel.pass?.state == PassState.REDEEMED }
        val redeemedPassItems = redeemedPassModels.sortedWith(
            compareBy<RedeemPassModel> { it.pass!!.expirationDate }.thenBy { it.firstName + it.lastName }
        ).map { Item.PassItem(it) }

        val blockedPassModels: List<RedeemPassModel> = passes.filter { passModel -> passModel.pass?.state == PassState.BLOCKED }
        val blockedPassItems = blockedPassModels.sortedWith(
            compareBy<RedeemPassModel> { it.pass!!.expirationDate }.thenBy { it.firstName + it.lastName }
        ).map { Item.PassItem(it) }

        // Expired passes sort by endDate descending, so the one that ended most recently comes
        // first.
        val expiredPassModels: List<RedeemPassModel> = passes.filter { passModel -> passModel.pass?.state == PassState.EXPIRED }
        val expiredPassItems = expiredPassModels.sortedWith(
            compareByDescending<RedeemPassModel> { it.pass!!.endDate }.thenBy { it.firstName + it.lastName }
        ).map { Item.PassItem(it) }

        if (compatiblePassItems.isNotEmpty()) {
            items.addAll(compatiblePassItems)
            items.add(Item.FooterItem())
        }
        if (redeemedPassItems.isNotEmpty()) {
            items.add(Item.HeaderItem(HeaderItems.HEADER_NOT_READY))
            items.addAll(redeemedPassItems)
        }
        if (blockedPassItems.isNotEmpty()) {
            items.add(Item.HeaderItem(HeaderItems.HEADER_BLOCKED))
            items.addAll(blockedPassItems)
        }
        if (expiredPassItems.isNotEmpty()) {
            items.add(Item.HeaderItem(HeaderItems.HEADER_EXPIRED))
            items.addAll(expiredPassItems)
        }

        return items
    }

    /**
     * Uses _isLoading, not _loadingPassData, so the remove and reload flags clear independently.
     */
    fun onRemovePass(passId: String) {
        _isLoading.value = true

        val disposable = removePassUseCase.execute(passId)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe(
                this::onRemoveSuccess,
                this::onRemoveFailure)

        this.disposable.add(disposable)
    }

    /**
     * Reloads so the removed pass disappears; the reload still obeys the uri and sync checks in
     * loadPasses.
     */
    private fun onRemoveSuccess() {
        _isLoading.value = false
        loadPasses();
    }

    /**
     * A NoConnectionException maps to CONNECTION_ERROR; any other failure maps to
     * REMOVE_PASS_ERROR.
     */
    private fun onRemoveFailure(exception: Throwable) {
        _isLoading.value = false
        if (exception is NoConnectionException) {
            _error.value = Event(Error.CONNECTION_ERROR)
        } else {
            _error.value = Event(Error.REMOVE_PASS_ERROR)
        }
    }

    /**
     * The action carries the magic-link string, or null if start was never called.
     */
    fun onActivatePass(passId: String) {
        _passAction.value = Event(RedeemPassAction(PassActionType.ACTIVATE_PASS, passId, uri?.toString()))
    }

    fun onConnectTrip(passId: String) {
        _passAction.value = Event(RedeemPassAction(PassActionType.CONNECT_TRIP, passId, uri?.toString()))
    }

    fun onOpenPass(passId: String) {
        _passAction.value = Event(RedeemPassAction(PassActionType.SHOW_PASS_DETAILS, passId, uri?.toString()))
    }

    /**
     * Payload of passAction; uriString lets the receiver see which link the action came from.
     */
    data class RedeemPassAction(val passActionType: PassActionType, val passId: String, val uriString: String?)

}
