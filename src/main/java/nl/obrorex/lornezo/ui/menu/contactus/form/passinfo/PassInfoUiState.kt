package nl.obrorex.lornezo.ui.menu.contactus.form.passinfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import nl.obrorex.lornezo.helpers.ViewItem
import nl.obrorex.lornezo.ui.menu.contactus.data.items.extrainfo.ExtraPassInfoItems.HavePass
import nl.obrorex.lornezo.ui.menu.model.ExtendedHeaderNavItem
import nl.obrorex.lornezo.utils.extensions.zipLiveData
import org.lornezo.railplanner.R

/**
 * The pass questions of the contact form: whether the user has a pass (with its order number for
 * an Interrail pass) and when they travel. Next is enabled once both questions are answered.
 */
class PassInfoUiState(
    private val viewModel: ContactUsPassInfoViewModel
) : ContactUsBaseInfoViewModel.UiState(viewModel) {

    override val formPassInfoNextButtonEnable: LiveData<Boolean> =
        zipLiveData(viewModel.formPassInfoSelections, viewModel.formTravelInfoSelections).map {
            it.first?.selected != null && it.second?.selected != null
        }

    override val formPassFirstItems: LiveData<List<ViewItem>>
        get() = viewModel.formPassInfoSelections.map { group ->
            val items = group.itemsSorted.toMutableList<ViewItem>()

            // The order number is asked only of holders of an Interrail pass.
            if (group.selected == HavePass.PASS_AVAILABLE && viewModel.isInterrail) {
                items.add(
                    ContactInfoAddOrderNumberViewItem(
                        R.string.zendesk_moreinformation_ordernumber_title,
                        R.string.zendesk_moreinformation_ordernumber_hint,
                        R.string.zendesk_moreinformation_ordernumber_text,
                        viewModel._insertedOrderNumber.value ?: "",
                        object : ContactInfoAddOrderNumberViewItem.ContactInfoOrderActions {
                            override fun onOrderNumberChanged(number: String) {
                                viewModel._insertedOrderNumber.value = number
                            }
                        }
                    )
                )
            }

            items
        }

    override val formPassSecondItems: LiveData<List<ViewItem>>
        get() = viewModel.formTravelInfoSelections.map {
            listOf<ViewItem>(ExtendedHeaderNavItem(R.string.zendesk_moreinformation_travelling_title)) + it.itemsSorted
        }
}
