/*
 * Works out whether the signed-in user counts as a fix traveller and stores the answer in the
 * login preference. execute fetches the pass references from the network only, bypassing any
 * cache, and writes the derived flag. clear resets the flag.
 */
package nl.obrorex.lornezo.ui.loginuser.redeemdeu

import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers

import kotlinx.coroutines.rx2.await

import nl.obrorex.lornezo.brand.VariantConfigs
import nl.obrorex.lornezo.config.AppBrand
import nl.obrorex.lornezo.data.session.user.UserLoginPreference
import nl.obrorex.lornezo.data.source.PassRefDataSource
import nl.obrorex.lornezo.ui.mypass.redeem.deu.GetDeuPassStateUsecase

class SetDeuUserTypeUsecase(
    private val passRefAwsDataSource: PassRefDataSource,
    private val userLoginPreference: UserLoginPreference,
    private val variantConfigs: VariantConfigs,
    private val getDeuPassStateUsecase: GetDeuPassStateUsecase,
) {

    /**
     * Stores null rather than the false that execute writes for non-DEU brands.
     */
    fun clear() = userLoginPreference.setFixTraveller(null)

    /**
     * Nothing is caught here, so a failed fetch propagates to the caller and leaves the stored
     * flag unchanged.
     */
    suspend fun execute() {
        val isFixTraveller = getFixTraveller()
        userLoginPreference.setFixTraveller(isFixTraveller)
    }

    // A DEU user without any DEU pass is a fix traveller; with one, it depends on the lost-device expiry state.
    private suspend fun getFixTraveller(): Boolean {
        if (variantConfigs.getAppBrand() != AppBrand.DEU) return false

        return passRefAwsDataSource.getAllMobilePassRef(AppSyncResponseFetchers.NETWORK_ONLY).await()
            .find { it.deu }?.also { return getDeuPassStateUsecase.isExpiredOnLostDevice() } == null
    }

}
