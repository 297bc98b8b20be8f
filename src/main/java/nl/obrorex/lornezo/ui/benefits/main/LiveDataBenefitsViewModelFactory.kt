/*
 * Builds LiveDataBenefitsViewModel for the lifecycle ViewModelProvider, passing its repositories
 * and pass manager plus the shared SchedulerProvider instance.
 */
package nl.obrorex.lornezo.ui.benefits.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import nl.obrorex.lornezo.data.source.repository.OvercastBenefitRepository
import nl.obrorex.lornezo.data.source.repository.PassRefRepository
import nl.obrorex.lornezo.utils.PassManager
import nl.obrorex.lornezo.utils.schedulers.SchedulerProvider

class LiveDataBenefitsViewModelFactory(private val overcastBenefitRepository: OvercastBenefitRepository,
                                       private val passManager: PassManager,
                                       private val passRefRepository: PassRefRepository) : ViewModelProvider.Factory {

    private val schedulerProvider = SchedulerProvider.getInstance()

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom accepts LiveDataBenefitsViewModel or any supertype such as ViewModel;
        // the cast then holds because the created object is an instance of the requested class.
        if (modelClass.isAssignableFrom(LiveDataBenefitsViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return LiveDataBenefitsViewModel(schedulerProvider,
                                             overcastBenefitRepository,
                                             passManager,
                                             passRefRepository) as T
        } else {
            // Any other requested class fails here, so this factory serves only this one view
            // model.
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
