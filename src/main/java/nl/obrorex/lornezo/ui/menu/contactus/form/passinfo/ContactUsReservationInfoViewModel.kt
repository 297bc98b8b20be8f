/*
 * Drives a two-step seat-reservation question form: the answer in the first radio group decides
 * which second group is shown, either where the reservation was booked or when the user travels.
 * Each radio group sits in its own MutableLiveData, and its callback calls notifyDataChanged on
 * that holder, so the mapped and zipped LiveData built from it recompute. The next button is
 * enabled only when the shown second group has a selection and, on the booked path, the order
 * number has at least two characters. Pressing next gathers the selected key/value pairs and hands
 * them to the main ContactUsViewModel.
 */
package nl.obrorex.lornezo.ui.menu.contactus.form.passinfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import nl.obrorex.lornezo.helpers.ViewItem
import nl.obrorex.lornezo.ui.menu.contactus.ContactUsViewModel
import nl.obrorex.lornezo.ui.menu.contactus.data.items.extrainfo.ExtraReservationInfoItems
import nl.obrorex.lornezo.ui.menu.contactus.form.items.FormRadioViewItemGroup
import nl.obrorex.lornezo.ui.menu.model.ExtendedHeaderNavItem
import nl.obrorex.lornezo.utils.extensions.notifyDataChanged
import nl.obrorex.lornezo.utils.extensions.zipLiveData

import org.lornezo.railplanner.R

class ContactUsReservationInfoViewModel(private val mainViewModel: ContactUsViewModel) : ContactUsBaseInfoViewModel() {
    /**
     * The lambda passed to the group calls formHaveReservationChanged, which notifies this holder
     * so secondMenuState and the first item list are recomputed.
     */
    private val formHaveReservationSelections: MutableLiveData<FormRadioViewItemGroup> by lazy {
        MutableLiveData<FormRadioViewItemGroup>(
            FormRadioViewItemGroup(ExtraReservationInfoItems.DoYouHaveSeatReservation.values().toList()) {
                formHaveReservationChanged()
            }
        )
    }
    private val formWhereDidYouBookSelections: MutableLiveData<FormRadioViewItemGroup> by lazy {
        MutableLiveData<FormRadioViewItemGroup>(
            FormRadioViewItemGroup(ExtraReservationInfoItems.WhereBookedReservation.values().toList()) {
                formWhereBookedChanged()
            }
        )
    }
    private val formWhenYouTravelingSelections: MutableLiveData<FormRadioViewItemGroup> by lazy {
        MutableLiveData<FormRadioViewItemGroup>(
            FormRadioViewItemGroup(ExtraReservationInfoItems.WhenAreYouTravelingReservation.values().toList()) {
                formWhenTravelingChanged()
            }
        )
    }

    private val _insertedOrderNumber = MutableLiveData<String>()

    /**
     * Maps the first answer to the follow-up step: HAVE_RESERVATION gives WHERE_BOOKED,
     * DONT_HAVE_RESERVATION gives WHEN_TRAVELING, and no selection or any other value gives NONE.
     */
    private val secondMenuState: LiveData<SecondInfoState> by lazy {
        formHaveReservationSelections.map {
            val selection = it.selected

            when {
                selection == ExtraReservationInfoItems.DoYouHaveSeatReservation.HAVE_RESERVATION -> {
                    SecondInfoState.WHERE_BOOKED
                }
                selection == ExtraReservationInfoItems.DoYouHaveSeatReservation.DONT_HAVE_RESERVATION -> {
                    SecondInfoState.WHEN_TRAVELING
                }
                else -> {
                    SecondInfoState.NONE
                }
            }
        }
    }

    /**
     * True only when the group that matches the current step has a selection, for example
     * WHERE_BOOKED with a chosen booking place. NONE, or a null step, is always false.
     */
    private val allNeededGroupsSelected = zipLiveData(secondMenuState, formPassSecondItemsAndValues).map {
        val selections = it.second
        val whereFormGroup = selections?.first
        val whenFormGroup = selections?.second

        when (it.first ?: SecondInfoState.NONE) {
            SecondInfoState.WHERE_BOOKED -> whereFormGroup?.selected != null
            SecondInfoState.WHEN_TRAVELING -> whenFormGroup?.selected != null
            else -> false
        }
    }

    enum class SecondInfoState {
        WHERE_BOOKED, WHEN_TRAVELING, NONE
    }

    private fun formHaveReservationChanged() {
        formHaveReservationSelections.notifyDataChanged()
    }

    private fun formWhereBookedChanged() {
        formWhereDidYouBookSelections.notifyDataChanged()
    }

    private fun formWhenTravelingChanged() {
        formWhenYouTravelingSelections.notifyDataChanged()
    }

    /**
     * Each read builds a new zipped LiveData, so allNeededGroupsSelected and formPassSecondItems
     * each observe their own instance.
     */
    private val formPassSecondItemsAndValues: LiveData<Pair<FormRadioViewItemGroup?, FormRadioViewItemGroup?>>
        get() = zipLiveData(formWhereDidYouBookSelections, formWhenYouTravelingSelections)

    // When the reservation was booked, an order number of at least two characters is still required
    private val orderNumberNeeded: LiveData<Boolean>
        get() = zipLiveData(_insertedOrderNumber, secondMenuState).map {
            // A missing order number counts as empty, so on the booked path it is still needed.
            // For example "A" has length 1, which is below 2, so the result is true.
            // WHEN_TRAVELING and NONE never need an order number.
            val orderNumber = it.first ?: ""

            when (it.second ?: SecondInfoState.NONE) {
                SecondInfoState.WHERE_BOOKED -> orderNumber.length < 2
                else -> false
            }
        }

    override fun setupUiState() = object : UiState(this) {
        // A null orderNumberNeeded counts as still needed and a null selection state counts as not
        // selected, so either one keeps the button disabled. The button is enabled only for
        // needed=false together with selected=true.
        override val formPassInfoNextButtonEnable: LiveData<Boolean> = zipLiveData(orderNumberNeeded, allNeededGroupsSelected).map {
            val checkOrderValid = !(it.first ?: true)
            val checkAllSelected = it.second ?: false

            checkOrderValid && checkAllSelected
        }

        override val formPassFirstItems: LiveData<List<ViewItem>>
            get() = formHaveReservationSelections.map {
                // The reservation header goes in front of the group's sorted radio items.
                listOf<ViewItem>(ExtendedHeaderNavItem(R.string.zendesk_moreinformation_reservation_title)) + it.itemsSorted
            }

        override val formPassSecondItems: LiveData<List<ViewItem>>
            get() = zipLiveData(secondMenuState, formPassSecondItemsAndValues)
                .map {
                    // A missing pair is treated as both groups being null, which yields an empty
                    // list below.
                    val (whereFormGroup, whenFormGroup) = it.second ?: Pair(null, null)

                    when (it.first) {
                        SecondInfoState.WHERE_BOOKED -> getWhereDidYouBookItems(whereFormGroup)

                        SecondInfoState.WHEN_TRAVELING -> {
                            var items: List<ViewItem> = whenFormGroup?.itemsSorted ?: listOf()

                            // The travelling header is added only when the group has items, so an
                            // empty group shows nothing.
                            if (items.isNotEmpty()) {
                                items = listOf<ViewItem>(ExtendedHeaderNavItem(R.string.zendesk_moreinformation_travelling_title)) + items
                            }

                            items
                        }
                        else -> null
                    } ?: listOf()
                }

        // Returns an empty list when there are no booking-place items. Otherwise it returns the
        // header followed by the items, and appends the order-number input only after a place is
        // selected. SOMEWHEREELSE switches both the hint and the text resources. The input is
        // prefilled with the current order number.
        private fun getWhereDidYouBookItems(whereFormGroup: FormRadioViewItemGroup?): List<ViewItem> {
            val items = whereFormGroup?.itemsSorted?.toMutableList<ViewItem>() ?: mutableListOf()

            return if (items.isEmpty()) {
                mutableListOf()
            } else {
                whereFormGroup?.selected?.let { selected ->
                    val isSomewhereElse = selected == ExtraReservationInfoItems.WhereBookedReservation.SOMEWHEREELSE

                    val hintResId = if (!isSomewhereElse) {
                        R.string.zendesk_moreinformation_reservationnumber_hint
                    } else {
                        R.string.zendesk_moreinformation_reservationnumber_somewhereelse_hint
                    }

                    val titleResId = if (!isSomewhereElse) {
                        R.string.zendesk_moreinformation_reservationnumber_text
                    } else {
                        R.string.zendesk_moreinformation_reservationnumber_somewhereelse_text
                    }

                    items.add(
                        ContactInfoAddOrderNumberViewItem(
                            R.string.zendesk_moreinformation_reservationnumber_title,
                            hintResId,
                            titleResId,
                            _insertedOrderNumber.value ?: "",
                            object : ContactInfoAddOrderNumberViewItem.ContactInfoOrderActions {
                                override fun onOrderNumberChanged(number: String) {
                                    // Storing the number makes orderNumberNeeded recompute, which
                                    // updates the next button.
                                    _insertedOrderNumber.value = number
                                }
                            }
                        )
                    )
                }

                listOf<ViewItem>(ExtendedHeaderNavItem(R.string.zendesk_moreinformation_reservation_wherebooked_title)) + items
            }
        }
    }


    override fun onPassInfoNextPressed() {
        // Proceeds only when the first selection is a DoYouHaveSeatReservation. Otherwise it
        // returns without notifying the main view model.
        formHaveReservationSelections.value?.selected.let { it as? ExtraReservationInfoItems.DoYouHaveSeatReservation }?.let {
            val keyValues = mutableListOf<Pair<String, String>>()
            keyValues.add(it.keyValue)

            // Each branch returns early when its required selection or value is missing, so the
            // main view model is called only with a full set of pairs.
            when (secondMenuState.value ?: SecondInfoState.NONE) {
                SecondInfoState.WHERE_BOOKED -> {
                    if (formWhereDidYouBookSelections.value?.selected as? ExtraReservationInfoItems.WhereBookedReservation == null) return
                    // A null order number ends the method early. Otherwise the order-number pair
                    // and then the booking-place pair are added after the reservation pair.
                    formWhereDidYouBookSelections.value?.selected?.keyValue?.let { where ->
                        _insertedOrderNumber.value?.let { orderNumber ->
                            keyValues.addAll(
                                mutableListOf(
                                    Pair(ExtraReservationInfoItems.ORDER_KEY_RESERVATION, orderNumber),
                                    where
                                )
                            )
                        } ?: return
                    } ?: return
                }

                SecondInfoState.WHEN_TRAVELING -> {
                    if (formWhenYouTravelingSelections.value?.selected as? ExtraReservationInfoItems.WhenAreYouTravelingReservation == null) return
                    // The travel-time pair is added after the reservation pair.
                    formWhenYouTravelingSelections.value?.selected?.keyValue?.let { keyValues.add(it) } ?: return
                }

                SecondInfoState.NONE -> {
                    return
                }
            }

            // On the booked path the list is ordered as the reservation pair, then the
            // order-number pair, then the booking-place pair.
            mainViewModel.onPassInfoNextPressed(keyValues)
        } ?: return
    }
}
