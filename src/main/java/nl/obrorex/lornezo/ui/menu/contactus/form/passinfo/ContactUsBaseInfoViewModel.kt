/*
 * Base for the view models behind the contact form's extra-information step. FactoryCreator builds
 * a factory that picks the reservation variant or the pass variant from
 * ContactUsViewModel.isReservation. Each subclass supplies its UiState through setupUiState.
 * UiState joins the subclass's two item lists under a large header to form the list the screen
 * shows.
 */
package nl.obrorex.lornezo.ui.menu.contactus.form.passinfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import nl.obrorex.lornezo.helpers.ViewItem
import nl.obrorex.lornezo.ui.menu.contactus.ContactUsViewModel
import nl.obrorex.lornezo.ui.menu.model.ExtendedHeaderNavItem
import nl.obrorex.lornezo.ui.menu.model.HeaderNavItemAttributes
import nl.obrorex.lornezo.utils.PassManager
import nl.obrorex.lornezo.utils.extensions.zipLiveData
import org.lornezo.railplanner.R

abstract class ContactUsBaseInfoViewModel : ViewModel() {
    class FactoryCreator(private val passManager: PassManager) {
        fun create(mainViewModel: ContactUsViewModel): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // The variant comes from the main model's state, not from modelClass.
                    // modelClass only has to be a supertype of the model that was built, otherwise
                    // IllegalArgumentException is thrown.
                    val model = if (mainViewModel.isReservation()) {
                        ContactUsReservationInfoViewModel(mainViewModel)
                    } else {
                        ContactUsPassInfoViewModel(passManager, mainViewModel)
                    }

                    if (modelClass.isAssignableFrom(model::class.java)) {
                        @Suppress("UNCHECKED_CAST")
                        return model as T
                    }
                    throw IllegalArgumentException("Unknown ViewModel class")
                }
            }
        }
    }

    /**
     * Being lazy, setupUiState runs on first read and only once, not during the base constructor
     * when subclass fields are still unset.
     */
    val uiState: UiState by lazy { setupUiState() }

    abstract fun setupUiState(): UiState

    abstract fun onPassInfoNextPressed()

    abstract class UiState(private val viewModel: ContactUsBaseInfoViewModel) {

        abstract val formPassInfoNextButtonEnable: LiveData<Boolean>
        abstract val formPassFirstItems: LiveData<List<ViewItem>>
        abstract val formPassSecondItems: LiveData<List<ViewItem>>

        // This is a getter, so each read builds a new zipped LiveData. A null first or second list
        // is treated as empty.
        val formPassInfoItems: LiveData<List<ViewItem>>
            get() = zipLiveData(formPassFirstItems, formPassSecondItems).map {
                listOf(
                    ExtendedHeaderNavItem(
                        R.string.zendesk_moreinformation,
                        attrs = HeaderNavItemAttributes(style = HeaderNavItemAttributes.HeaderNavStyle.LARGE)
                    )
                ) +
                        it.first.orEmpty() +
                        it.second.orEmpty()
            }
    }
}
