/*
 * Holds the travel planner's editable search filter options and turns them into the rows of the
 * options screen. start seeds the options LiveData once. uiState.optionItems maps each new options
 * value through getOptionsItem, which builds a header plus rows for each section. Row clicks
 * either change that same LiveData through mutate, or set an action on uiAction for the screen:
 * open the via-station picker, choose a transfer time, or receive the final options. start must
 * run before the list is built, because optionsSearchType is lateinit.
 */
package nl.obrorex.lornezo.ui.travelplanner.options

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import nl.obrorex.lornezo.BuildConfig
import nl.obrorex.lornezo.config.AppEnvironment
import nl.obrorex.lornezo.data.session.user.UserLoginPreference
import nl.obrorex.lornezo.firebase.Analytics
import nl.obrorex.lornezo.firebase.AnalyticsService
import nl.obrorex.lornezo.helpers.ViewItem
import nl.obrorex.lornezo.ui.menu.model.HeaderNavItem
import nl.obrorex.lornezo.ui.travelplanner.models.SearchRequest
import nl.obrorex.lornezo.ui.travelplanner.options.viewitems.AddViaStationEmptyViewItem
import nl.obrorex.lornezo.ui.travelplanner.options.viewitems.AddViaStationEnteredViewItem
import nl.obrorex.lornezo.ui.travelplanner.options.viewitems.OptionNavItem
import nl.obrorex.lornezo.ui.travelplanner.options.viewitems.OptionsItemType
import nl.obrorex.lornezo.ui.travelplanner.options.viewitems.OptionsLayoutType
import nl.obrorex.lornezo.ui.utils.EventLiveData
import nl.obrorex.lornezo.ui.utils.unaryPlus
import nl.obrorex.lornezo.utils.extensions.mutate
import org.lornezo.railplanner.R
import org.lornezo.timetable.common.Station
import kotlin.math.max

/**
 * Depends on the usecase for transfer-time values and labels, on the login preference for the
 * fix-traveller check, and on analytics for update events.
 */
class SearchFilterOptionsViewModel(
    private val searchFilterOptionsUsecase: SearchFilterOptionsUsecase,
    private val analyticsService: AnalyticsService,
    private val userLoginPreference: UserLoginPreference
) : ViewModel() {

    /**
     * PLANNER adds the via-station, changes and transfer-time sections. STATION leaves them out.
     */
    enum class OptionsSearchType {
        PLANNER, STATION
    }


    // region Start

    lateinit var optionsSearchType: OptionsSearchType

    // endregion
    // region UI State & Actions

    sealed class SearchFilterOptionsAction {
        object OpenViaStation : SearchFilterOptionsAction()
        object CancelOptions : SearchFilterOptionsAction()
        /**
         * selectedItem is an index into allItems, which are the formatted labels of
         * TRANSFER_TIME_SECONDS in the same order. The chosen index comes back through
         * onTransferTimeChanged.
         */
        data class ChangeTransferTime(val selectedItem: Int, val allItems: List<String>) :
            SearchFilterOptionsAction()

        /**
         * Set only by updateOptions, after the update analytics events have been sent.
         */
        data class UpdateOptions(val options: SearchFilterOptions) : SearchFilterOptionsAction()
    }

    /**
     * Set from row click handlers and from updateOptions, and observed by the screen.
     */
    val uiAction = EventLiveData<SearchFilterOptionsAction>()

    abstract class UiState {
        abstract val optionItems: LiveData<List<ViewItem>>
    }

    /**
     * Stays null until the first start. Every row builder returns an empty list while it is null.
     */
    private var options: MutableLiveData<SearchFilterOptions>
    val uiState: UiState

    private fun setupUiStateBasedOnAction(data: LiveData<SearchFilterOptionsAction>): UiState {
        return object : UiState() {
            /**
             * LiveData.map rebuilds the whole list for each new options value that reaches an
             * active observer.
             */
            override val optionItems: LiveData<List<ViewItem>> = options.map { getOptionsItem() }
        }
    }

    /**
     * options must be assigned before the UiState is created, because creating it calls
     * options.map straight away.
     */
    init {
        options = MutableLiveData()
        uiState = setupUiStateBasedOnAction(uiAction)
    }

    fun isFixTraveller(): Boolean {
        return +userLoginPreference.isFixTraveller()
    }

    fun start(searchRequest: SearchRequest) {
        // Recomputed on every start, unlike options, so the visible sections always follow the
        // latest request.
        optionsSearchType =
            if (searchRequest.isPlannerRequest) OptionsSearchType.PLANNER else OptionsSearchType.STATION

        // Only take the request's options on the first start
        if (options.value == null) {
            options.value = searchRequest.searchFilterOptions
        }
    }

    /**
     * Sections come out in a fixed order. Example: a STATION request from a fix traveller gives
     * only the train type, transport type and facility sections.
     */
    fun getOptionsItem(): List<ViewItem> {
        val isPlanner = optionsSearchType == OptionsSearchType.PLANNER
        val viaStationItems: List<ViewItem> = if (isPlanner) getViaStation() else emptyList()
        val traveingWithViewItems: List<ViewItem> =
            if (isFixTraveller()) emptyList() else getTravelingWithPassTypes()
        val trainTypeItems: List<ViewItem> = getTrainTypes()
        val changeTypeItems: List<ViewItem> = if (isPlanner) getChangeTypeItems() else emptyList()
        val transferTypeItems: List<ViewItem> =
            if (isPlanner) getTransferTimeItem() else emptyList()
        val transportTypeItems: List<ViewItem> = getTransportTypeItems()
        val facilitiesItems: List<ViewItem> = getFacilitiesItems()

        return viaStationItems + traveingWithViewItems + trainTypeItems + changeTypeItems + transferTypeItems + transportTypeItems + facilitiesItems
    }

    // endregion
    // region Via Station

    fun onViaStationPicked(newStation: Station) {
        // Reached after OpenViaStation. Setting a station makes the next build show the entered
        // row instead of the empty one.
        options.mutate {
            viaStation = newStation
        }
    }

    /**
     * Always returns exactly one row. Tapping the entered row clears the station, and tapping the
     * empty row asks the screen to open the picker.
     */
    private fun getViaStation(): List<ViewItem> {
        val viaStation = options.value?.viaStation

        val item = if (viaStation != null) {
            AddViaStationEnteredViewItem(
                viaStation.nameAndCountry,
                onClickAction = {
                    options.mutate {
                        this.viaStation = null
                    }
                }
            )
        } else {
            AddViaStationEmptyViewItem(onClickAction = {
                uiAction.value = SearchFilterOptionsAction.OpenViaStation
            })
        }

        return listOf(item)
    }

    // endregion
    // region Traveling With

    private fun getTravelingWithPassTypes(): List<ViewItem> {
        // This local shadows the LiveData field, so click handlers must reach the field through
        // this@SearchFilterOptionsViewModel.
        val options = options.value ?: return emptyList()

        return mutableListOf<ViewItem>().apply {
            add(HeaderNavItem(titleRes = R.string.planner_options_pass))

            // === compares option identity, not values. Only noSeatReservationsRequired can be
            // disabled, and it is disabled while nightTrainsOnly is on.
            listOf(options.noSeatReservationsRequired, options.railPassNetworkOnly).forEach {
                val isEnabled =
                    if (it === options.noSeatReservationsRequired) !options.nightTrainsOnly.value else true
                val isChecked = it.value
                val value = OptionsItemType.SelectItem(
                    layoutType = OptionsLayoutType.SWITCH,
                    isChecked = isChecked
                )
                add(
                    OptionNavItem(
                        title = it.resId,
                        optionType = value,
                        isEnabled = isEnabled,
                        onClick = {
                            this@SearchFilterOptionsViewModel.options.mutate { it.value = !it.value }
                        }
                    ))
            }
        }
    }

    // endregion
    // region Train Types

    private fun getTrainTypes(): List<ViewItem> {
        val options = options.value ?: return emptyList()

        return mutableListOf<ViewItem>().apply {
            add(HeaderNavItem(titleRes = R.string.planner_options_traintypes))

            val items = listOf(options.highSpeedTrainsOnly, options.nightTrainsOnly)

            items.forEach {
                // highSpeedTrainsOnly needs train transport on. nightTrainsOnly also needs
                // noSeatReservationsRequired off, which makes it mutually exclusive with the pass
                // switch above.
                val isTrainDisabled = when {
                    it === options.highSpeedTrainsOnly -> !options.transportType.train.value
                    else -> options.noSeatReservationsRequired.value || !options.transportType.train.value
                }

                // A disabled row is always shown unchecked, whatever the stored value is.
                val isChecked = !isTrainDisabled && it.value
                // Runs during the list build, forcing the stored value off so it matches the row.
                // Example: with train transport unchecked and nightTrainsOnly true, the row is
                // disabled and unchecked, and nightTrainsOnly is set to false.
                if (isTrainDisabled && it.value) {
                    this@SearchFilterOptionsViewModel.options.mutate { it.value = false }
                }

                val value = OptionsItemType.SelectItem(
                    layoutType = OptionsLayoutType.SWITCH,
                    isChecked = isChecked
                )

                add(
                    OptionNavItem(
                        title = it.resId,
                        optionType = value,
                        isEnabled = !isTrainDisabled,
                        onClick = {
                            this@SearchFilterOptionsViewModel.options.mutate { it.value = !it.value }
                        }
                    ))
            }
        }
    }

    // endregion
    // region Changes

    private fun getChangeTypeItems(): List<ViewItem> {
        val options = options.value ?: return emptyList()

        return mutableListOf<ViewItem>().apply {
            add(HeaderNavItem(titleRes = R.string.planner_options_changes))

            // One radio row per TrainChanges constant, in declaration order. The row matching
            // options.trainChanges is checked.
            SearchFilterOptions.TrainChanges.values().forEach { changeType ->
                val isChecked = changeType == options.trainChanges
                val value = OptionsItemType.SelectItem(
                    layoutType = OptionsLayoutType.RADIO,
                    isChecked = isChecked
                )

                add(
                    OptionNavItem(
                        title = changeType.resInt,
                        optionType = value,
                        isEnabled = true,
                        onClick = {
                            if (!isChecked) {
                                this@SearchFilterOptionsViewModel.options.mutate { trainChanges = changeType }
                            }
                        }
                    ))
            }
        }
    }

    // endregion
    // region Transfer Time

    private fun getTransferTimeItem(): List<ViewItem> {
        val options = this.options.value ?: return emptyList()

        val timeInSec = options.transferTimeInSeconds
        val title = searchFilterOptionsUsecase.formatChangeTransferTime(timeInSec)
        val transferSecEntries = SearchFilterOptionsUsecase.TRANSFER_TIME_SECONDS
        // indexOf gives -1 for a value that is not in the table. max clamps that to 0, so the
        // picker preselects the first entry while the summary still shows the stored time.
        val selectedItemIndex = max(0, transferSecEntries.indexOf(timeInSec))
        val optionEntries = transferSecEntries.map {
            searchFilterOptionsUsecase.formatChangeTransferTime(
                it
            )
        }

        val value = OptionsItemType.ChevronSummary(summary = title)
        return listOf(
            HeaderNavItem(titleRes = R.string.planner_options_transfertime_text),
            OptionNavItem(
                title = R.string.planner_options_transfertime_text,
                optionType = value,
                onClick = {
                    uiAction.value =
                        SearchFilterOptionsAction.ChangeTransferTime(
                            selectedItemIndex,
                            optionEntries
                        )
                }
            ))
    }

    /**
     * index refers to the picker's position in TRANSFER_TIME_SECONDS. An index outside the table
     * stores 0 seconds.
     */
    fun onTransferTimeChanged(index: Int) {
        val options = this.options.value ?: return
        val newValue = SearchFilterOptionsUsecase.TRANSFER_TIME_SECONDS.getOrNull(index) ?: 0

        // mutate is skipped when the picker returns the current value, so re-picking it does not
        // push a new options value.
        if (options.transferTimeInSeconds != newValue) {
            this.options.mutate {
                transferTimeInSeconds = newValue
            }
        }
    }

    // endregion
    // region TransportType

    private fun getTransportTypeItems(): List<ViewItem> {
        // Each transport type toggles on its own. Turning train off disables the train type rows
        // on the next build.
        val options = options.value ?: return emptyList()

        return mutableListOf<ViewItem>().apply {
            add(HeaderNavItem(titleRes = R.string.planner_options_transporttype))

            options.transportType.items.forEach {
                val isChecked = it.value
                val value = OptionsItemType.SelectItem(
                    layoutType = OptionsLayoutType.CHECKBOX,
                    isChecked = isChecked
                )

                add(
                    OptionNavItem(
                        title = it.resId,
                        optionType = value,
                        isEnabled = true,
                        onClick = {
                            this@SearchFilterOptionsViewModel.options.mutate { it.value = !it.value }
                        }
                    ))
            }
        }
    }

    // endregion
    // region Facilities

    private fun getFacilitiesItems(): List<ViewItem> {
        // Facility checkboxes toggle on their own and have no dependencies between them.
        val options = options.value ?: return emptyList()

        return mutableListOf<ViewItem>().apply {
            add(HeaderNavItem(titleRes = R.string.planner_options_facilities))

            options.facilities.items.forEach {
                val isChecked = it.value
                val value = OptionsItemType.SelectItem(
                    layoutType = OptionsLayoutType.CHECKBOX,
                    isChecked = isChecked
                )

                add(
                    OptionNavItem(
                        title = it.resId,
                        optionType = value,
                        isEnabled = true,
                        onClick = {
                            this@SearchFilterOptionsViewModel.options.mutate { it.value = !it.value }
                        }
                    ))
            }
        }
    }

    // endregion
    // region Events

    fun resetOptions() {
        // Applies the reset through mutate, so it goes through the same LiveData as every other
        // edit.
        options.mutate {
            resetOptions()
        }
    }

    /**
     * Does nothing before start. Analytics go out before the screen receives UpdateOptions.
     */
    fun updateOptions() {
        val options = this.options.value ?: return

        sendUpdateEvents(options)

        uiAction.value = SearchFilterOptionsAction.UpdateOptions(options)
    }

    /**
     * Always sends Options_Update_Send. Each other event is sent only when its option differs from
     * its default or has been set.
     */
    private fun sendUpdateEvents(options: SearchFilterOptions) {
        sendUpdateEvent("Options_Update_Send")

        if (options.viaStation != null) {
            sendUpdateEvent("Add_Via_Station")
        }

        // Only boolean options whose valueChanged is true produce an event, each under its own
        // logEventParam.
        options.getBooleanOptionsList()
            .filter(SearchFilterOptions.SearchFilterOptionBoolean::valueChanged)
            .forEach { sendUpdateEvent(it.logEventParam) }

        // Train-change values other than ONE_CHANGE_MAX and DIRECT_TRAINS map to null, and
        // sendUpdateEvent drops null.
        sendUpdateEvent(
            when (options.trainChanges) {
                SearchFilterOptions.TrainChanges.ONE_CHANGE_MAX -> "Changes_Max1"
                SearchFilterOptions.TrainChanges.DIRECT_TRAINS -> "Changes_Direct"
                else -> null
            }
        )

        if (options.isTransferTimeChanged()) {
            sendUpdateEvent("Change_Transfer_Time")
        }
    }

    /**
     * Every event uses the name Options_Update. Only the parameter varies, and a null parameter
     * sends nothing.
     */
    private fun sendUpdateEvent(param: String?) {
        if (param == null) return

        // Outside PRODUCTION each parameter gets the A- prefix, so Add_Via_Station is sent as
        // A-Add_Via_Station.
        val prefix = if (BuildConfig.appEnvironment == AppEnvironment.PRODUCTION) "" else "A-"
        analyticsService.sendEvent(
            "Options_Update",
            Analytics.buildParamsDefault(prefix + param)
        )
    }

    // endregion
}
