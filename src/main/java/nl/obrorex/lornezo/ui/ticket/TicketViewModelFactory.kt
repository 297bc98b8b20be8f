/*
 * Builds TicketViewModel instances for a ViewModelProvider, passing in the thirteen dependencies
 * this factory holds from its constructor, and rejects any other requested class with an
 * exception.
 */
package nl.obrorex.lornezo.ui.ticket

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import nl.obrorex.lornezo.data.source.pass.storage.BarcodeImageStorage
import nl.obrorex.lornezo.data.source.pass.storage.DeviceInfoStorage
import nl.obrorex.lornezo.data.source.pass.storage.SecurityImageStorage
import nl.obrorex.lornezo.firebase.AnalyticsService
import nl.obrorex.lornezo.ui.mytrip.domain.GetFullTripUseCase
import nl.obrorex.lornezo.ui.ticket.domain.SelectDefaultTicketUseCase
import nl.obrorex.lornezo.utils.KeyGuardManager
import nl.obrorex.lornezo.utils.coroutines.DispatcherProvider
import nl.obrorex.lornezo.utils.date.DateProvider
import nl.obrorex.lornezo.utils.language.LanguageProvider
import nl.obrorex.lornezo.utils.network.NetworkUtils
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager

class TicketViewModelFactory(
    private val ticketUsecase: TicketUsecase,
    private val getFullTripUseCase: GetFullTripUseCase,
    private val selectDefaultTicketUseCase: SelectDefaultTicketUseCase,
    private val deviceInfoStorage: DeviceInfoStorage,
    private val keyGuardManager: KeyGuardManager,
    private val securityImageStorage: SecurityImageStorage,
    private val barcodeImageStorage: BarcodeImageStorage,
    private val analyticsService: AnalyticsService,
    private val languageProvider: LanguageProvider,
    private val dateProvider: DateProvider,
    private val networkUtils: NetworkUtils,
    private val preferenceManager: GeneralPreferencesManager,
    private val dispatcherProvider: DispatcherProvider
) : ViewModelProvider.Factory {

    /**
     * The cast to T cannot be checked by the compiler because of type erasure, so the class test
     * inside create is what keeps it sound.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also passes for supertypes of TicketViewModel, so a request for
        // ViewModel::class.java still receives a TicketViewModel.
        return if (modelClass.isAssignableFrom(TicketViewModel::class.java)) {
            // A fresh instance is built on every call; keeping one per owner is left to the
            // provider and its store.
            TicketViewModel(
                ticketUsecase,
                getFullTripUseCase,
                selectDefaultTicketUseCase,
                deviceInfoStorage,
                keyGuardManager,
                securityImageStorage,
                barcodeImageStorage,
                analyticsService,
                dateProvider,
                networkUtils,
                languageProvider,
                preferenceManager,
                dispatcherProvider
            ) as T
        } else {
            // Any other class fails here rather than returning an object of the wrong type.
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }


}
