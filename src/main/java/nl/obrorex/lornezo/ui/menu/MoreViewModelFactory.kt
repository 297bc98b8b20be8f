/*
 * Builds MoreViewModel from the five dependencies it holds, so ViewModelProvider can create it
 * with constructor arguments.
 */
package nl.obrorex.lornezo.ui.menu

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import nl.obrorex.lornezo.brand.VariantConfigs
import nl.obrorex.lornezo.data.session.user.UserLoginPreference
import nl.obrorex.lornezo.data.source.aws.MyAccountAwsDataSource
import nl.obrorex.lornezo.ui.menu.myprofile.MutationQueueListenerUseCase
import nl.obrorex.lornezo.ui.mypass.shared.domain.GetPassesUseCase

class MoreViewModelFactory(
    private val userLoginPreference: UserLoginPreference,
    private val myAccountAwsDataSource: MyAccountAwsDataSource,
    private val mutationQueueListenerUseCase: MutationQueueListenerUseCase,
    private val variantConfigs: VariantConfigs,
    private val getPassesUseCase: GetPassesUseCase
) :
    ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return MoreViewModel(
            userLoginPreference,
            myAccountAwsDataSource,
            mutationQueueListenerUseCase,
            variantConfigs,
            getPassesUseCase
        ) as T
    }
}
