/*
 * Creates GetStartedViewModel from the analytics service and preferences manager it is given, and
 * throws IllegalArgumentException for any class it cannot supply.
 */
package nl.obrorex.lornezo.ui.onboarding.getstarted

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import nl.obrorex.lornezo.firebase.AnalyticsService
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager

class GetStartedViewModelFactory(
    private val analyticsService: AnalyticsService,
    private val generalPreferencesManager: GeneralPreferencesManager,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts supertypes, so a request for ViewModel itself gets a
        // GetStartedViewModel too.
        if (modelClass.isAssignableFrom(GetStartedViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return GetStartedViewModel(analyticsService, generalPreferencesManager) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
