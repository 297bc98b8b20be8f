/*
 * Holds the pass-info form's answers: two radio groups and the typed order number. On next, it
 * turns them into key/value pairs for the shared ContactUsViewModel. A selection change in either
 * group calls back here, and that call re-notifies the group's LiveData so observers see the
 * changed group. PassInfoUiState builds the UI state from this instance. Next does nothing until
 * both groups have a selection.
 */
package nl.obrorex.lornezo.ui.menu.contactus.form.passinfo

import androidx.lifecycle.MutableLiveData
import nl.obrorex.lornezo.ui.menu.contactus.ContactUsViewModel
import nl.obrorex.lornezo.ui.menu.contactus.data.items.extrainfo.ExtraPassInfoItems.HavePass
import nl.obrorex.lornezo.ui.menu.contactus.data.items.extrainfo.ExtraPassInfoItems.WhenAreYouTravelingPass
import nl.obrorex.lornezo.ui.menu.contactus.data.items.extrainfo.ExtraPassInfoItems.WherePassBought
import nl.obrorex.lornezo.ui.menu.contactus.form.items.FormRadioViewItemGroup
import nl.obrorex.lornezo.utils.PassManager
import nl.obrorex.lornezo.utils.extensions.notifyDataChanged

class ContactUsPassInfoViewModel(
    private val passManager: PassManager,
    private val mainViewModel: ContactUsViewModel
) : ContactUsBaseInfoViewModel() {

    /**
     * OrderNumberActions writes this on each text change, and it is read only when next is
     * pressed.
     */
    internal val _insertedOrderNumber = MutableLiveData<String>()
    /**
     * The group is created on first access. Its selection callback re-notifies this same LiveData.
     */
    internal val formPassInfoSelections: MutableLiveData<FormRadioViewItemGroup> by lazy {
        MutableLiveData(FormRadioViewItemGroup(HavePass.values().toList()) { formPassInfoSelectionChanged() })
    }
    internal val formTravelInfoSelections: MutableLiveData<FormRadioViewItemGroup> by lazy {
        MutableLiveData(FormRadioViewItemGroup(WhenAreYouTravelingPass.values().toList()) { formTravelInfoSelectionChanged() })
    }
    internal val isInterrail: Boolean = passManager.isInterrail()

    public override fun onPassInfoNextPressed() {
        // A missing selection, or one of another type, returns early, so the shared view model is
        // not told.
        val passInfoAnswer = (formPassInfoSelections.value?.selected as? HavePass) ?: return
        val travelInfoAnswer = (formTravelInfoSelections.value?.selected as? WhenAreYouTravelingPass) ?: return

        // For example, PASS_AVAILABLE plus order "AB123" yields four pairs: pass, travel, order
        // number and purchase place. Any other case yields just the first two.
        val formElements = mutableListOf(passInfoAnswer.keyValue, travelInfoAnswer.keyValue)
        // The order number is only sent when the user has a pass
        _insertedOrderNumber.value?.takeIf { it.isNotBlank() && passInfoAnswer == HavePass.PASS_AVAILABLE }?.let {
            // A blank or missing order number adds neither pair. The purchase-place answer is
            // always LORNEZO_INTERRAIL here.
            formElements.add("360014471198" to _insertedOrderNumber.value!!)
            formElements.add(WherePassBought.LORNEZO_INTERRAIL.keyValue)
        }

        mainViewModel.onPassInfoNextPressed(formElements)
    }

    //region Update UI Info
    /**
     * Notifies observers of the pass info selections.
     */
    private fun formPassInfoSelectionChanged() {
        formPassInfoSelections.notifyDataChanged()
    }

    /**
     * Notifies observers of the travel info selections.
     */
    private fun formTravelInfoSelectionChanged() {
        formTravelInfoSelections.notifyDataChanged()
    }
    //endregion

    override fun setupUiState(): ContactUsBaseInfoViewModel.UiState = PassInfoUiState(this)
}
