/*
 * Creates ReviewScannedPaperpassViewmodel from the given usecase and NetworkUtils, together with
 * the SchedulerProvider instance. Any other requested class is rejected.
 */
package nl.obrorex.lornezo.ui.mypass.paper.reviewscannedpaperpass

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import nl.obrorex.lornezo.utils.network.NetworkUtils
import nl.obrorex.lornezo.utils.schedulers.SchedulerProvider

class ReviewScannedPaperpassViewmodelFactory(
    private val reviewScannedPaperpassUsecase: ReviewScannedPaperpassUsecase,
    private val networkUtils: NetworkUtils,
) : ViewModelProvider.Factory {

    /**
     * Taken once from getInstance and passed to every viewmodel this factory creates.
     */
    private val schedulerProvider = SchedulerProvider.getInstance()

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Accepts the viewmodel class itself or any supertype of it, since the created instance
        // can be returned as either.
        if (!modelClass.isAssignableFrom(ReviewScannedPaperpassViewmodel::class.java)) {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
        @Suppress("UNCHECKED_CAST")
        return ReviewScannedPaperpassViewmodel(
                reviewScannedPaperpassUsecase, networkUtils, schedulerProvider
        ) as T
    }

}
