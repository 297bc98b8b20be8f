/*
 * Backs the pass-type choice screen: close() posts a single Close event to a private
 * EventLiveData, and uiState reads as null on every access.
 */
package nl.obrorex.lornezo.ui.mypass.redeem.mobileorpaperpass

import androidx.lifecycle.ViewModel

import nl.obrorex.lornezo.ui.utils.EventLiveData

class ActivationChoosePassTypeViewModel : ViewModel() {

    val uiState: UiState?
        get() = null

    sealed class UiState {

    }

    sealed class Events {
        object Close : Events()
    }

    private var events: EventLiveData<Events> = EventLiveData()

    fun onMobilePassSelectChange(isSelected: Boolean) {

    }

    fun onPaperPassSelectChange(isSelected: Boolean) {

    }

    fun openFirstDayFaq() {

    }

    fun onNextPressed() {

    }

    fun close() {
        events.value = Events.Close
    }
}
