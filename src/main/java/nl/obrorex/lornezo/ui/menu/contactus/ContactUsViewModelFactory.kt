/*
 * Supplies ViewModelProvider with a ContactUsViewModel built on a new
 * ContactUsFormRepositorySource plus the given network, pass and submit dependencies, and rejects
 * any other requested class.
 */
package nl.obrorex.lornezo.ui.menu.contactus

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import nl.obrorex.lornezo.ui.menu.contactus.data.ContactUsFormRepositorySource
import nl.obrorex.lornezo.utils.PassManager
import nl.obrorex.lornezo.utils.network.NetworkUtils

class ContactUsViewModelFactory(
    private val networkUtils: NetworkUtils,
    private val passManager: PassManager,
    private val contactUsSubmitUsecase: ContactUsSubmitFormUsecase,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts supertypes such as ViewModel itself, and the unchecked
        // cast relies on this check.
        if (modelClass.isAssignableFrom(ContactUsViewModel::class.java)) {
            return ContactUsViewModel(
                ContactUsFormRepositorySource(),
                networkUtils,
                passManager,
                contactUsSubmitUsecase,
            ) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
