/*
 * Builds the view model for connecting a paper pass. It passes the use cases and language provider
 * given to the factory, plus the scheduler provider singleton, which is read once when the factory
 * is created and reused for every view model it builds.
 */
package nl.obrorex.lornezo.ui.mypass.paper.connect

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import nl.obrorex.lornezo.ui.mytrip.trips.duplicate.domain.DuplicateTripUseCase
import nl.obrorex.lornezo.utils.language.LanguageProvider
import nl.obrorex.lornezo.utils.schedulers.SchedulerProvider

class ConnectPaperPassViewModelFactory(
        private val connectPaperPassUseCase: ConnectPaperPassUseCase,
        private val createTripWithPaperPassUseCase: CreateTripWithPaperPassUseCase,
        private val duplicateTripUseCase: DuplicateTripUseCase,
        private val editTripWithPaperPassUseCase: EditTripWithConnectingPaperPassUseCase,
        private val languageProvider: LanguageProvider,
        private val utilizeScanner: UtilizeScannedPaperpassResultUsecase) : ViewModelProvider.Factory {
    private val schedulerProvider = SchedulerProvider.getInstance()
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The check passes when the requested class is ConnectPaperPassViewModel itself or one of
        // its supertypes, so the unchecked cast to T below holds.
        if (modelClass.isAssignableFrom(ConnectPaperPassViewModel::class.java)) {
            return ConnectPaperPassViewModel(
                connectPaperPassUseCase,
                createTripWithPaperPassUseCase,
                duplicateTripUseCase,
                editTripWithPaperPassUseCase,
                languageProvider,
                utilizeScanner,
                schedulerProvider) as T
        }
        // Any other requested class fails here rather than producing a wrongly typed instance.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
