/*
 * Builds HelpCenterViewModel for ViewModelProvider, passing in the search use case, FAQ
 * repository, pass manager, network utilities and analytics service that are injected into this
 * factory. Requests for any other ViewModel class are rejected with an exception.
 */
package nl.obrorex.lornezo.ui.menu.helpcenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import nl.obrorex.lornezo.data.source.repository.FaqRepository
import nl.obrorex.lornezo.firebase.AnalyticsService
import nl.obrorex.lornezo.ui.menu.HelpCenterSearchUseCase
import nl.obrorex.lornezo.utils.PassManager
import nl.obrorex.lornezo.utils.network.NetworkUtils

class HelpCenterViewModelFactory @Inject constructor(
    private val helpCenterSearchUseCase: HelpCenterSearchUseCase,
    private val faqRepository: FaqRepository, private val passManager: PassManager,
    private val networkUtils: NetworkUtils, private val analyticsService: AnalyticsService
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom accepts HelpCenterViewModel or any supertype of it. The cast to T is
        // unchecked because generics are erased at runtime.
        return if (modelClass.isAssignableFrom(HelpCenterViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            HelpCenterViewModel(
                helpCenterSearchUseCase, faqRepository, passManager, networkUtils, analyticsService
            ) as T
        } else {
            // An unrelated class throws at once, so a provider wired to the wrong factory fails on
            // first use.
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
