/*
 * Builds EycaViewModel for the activity's viewModels delegate by passing its nine dependencies to
 * the constructor in order. The factory holds these dependencies only to forward them, and any
 * unrelated class request fails.
 */
package nl.obrorex.lornezo.ui.eycacard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import nl.obrorex.lornezo.data.session.user.UserLoginPreference
import nl.obrorex.lornezo.data.source.PassRefDataSource
import nl.obrorex.lornezo.data.source.PassRepositorySource
import nl.obrorex.lornezo.data.source.eyca.EycaDataSource
import nl.obrorex.lornezo.firebase.AnalyticsService
import nl.obrorex.lornezo.ui.loginuser.MyAccountUserUseCase
import nl.obrorex.lornezo.ui.mypass.shared.domain.GetPassesUseCase
import nl.obrorex.lornezo.utils.network.NetworkUtils
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager

class EycaCardViewModelFactory(
        private val networkUtils: NetworkUtils,
        private val eycaDataSource: EycaDataSource,
        private val myAccountUserUseCase: MyAccountUserUseCase,
        private val getPassesUseCase: GetPassesUseCase,
        private val analyticsService: AnalyticsService,
        private val userLoginPreference: UserLoginPreference,
        private val passRefAwsDataSource: PassRefDataSource,
        private val generalPreferencesManager: GeneralPreferencesManager,
        private val passRepositorySource: PassRepositorySource
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts supertypes, so a request for ViewModel::class.java passes
        // this check and receives an EycaViewModel.
        if (modelClass.isAssignableFrom(EycaViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return EycaViewModel(
                    networkUtils,
                    eycaDataSource,
                    myAccountUserUseCase,
                    getPassesUseCase,
                    analyticsService,
                    userLoginPreference,
                    passRefAwsDataSource,
                    generalPreferencesManager,
                    passRepositorySource
            ) as T
        }

        // Reached for any class that EycaViewModel cannot be assigned to.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
