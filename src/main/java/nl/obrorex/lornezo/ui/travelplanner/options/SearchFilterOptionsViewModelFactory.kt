/*
 * Builds SearchFilterOptionsViewModel with the usecase, the analytics service and the login
 * preference for ViewModelProvider. isAssignableFrom guards the unchecked cast to T. A request for
 * any other ViewModel class throws IllegalArgumentException rather than returning something else.
 */
package nl.obrorex.lornezo.ui.travelplanner.options

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import nl.obrorex.lornezo.data.session.user.UserLoginPreference
import nl.obrorex.lornezo.firebase.AnalyticsService

class SearchFilterOptionsViewModelFactory(
    private val searchFilterOptionsUsecase: SearchFilterOptionsUsecase,
    private val analyticsService: AnalyticsService,
    private val userLoginPreference: UserLoginPreference
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(SearchFilterOptionsViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return SearchFilterOptionsViewModel(
                searchFilterOptionsUsecase,
                analyticsService,
                userLoginPreference
            ) as T
        }

        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
