/*
 * Works out which terms and privacy documents the user must accept again, by comparing page
 * versions read from the AppSync cache with the versions already accepted. App-level versions are
 * checked against the accepted versions kept by the terms manager, and pass-level versions against
 * each cached pass that the update policy selects. Every page version is read cache-only and falls
 * back to a bundled string resource when the lookup fails. Preference flags can force any
 * condition for testing, and reading them clears them, so a forced condition is reported once.
 */
package nl.obrorex.lornezo.ui.conditions.update

import android.content.Context

import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers

import kotlinx.coroutines.rx2.await

import nl.obrorex.lornezo.data.source.caching.DataFetcher
import nl.obrorex.lornezo.data.source.models.Pass
import nl.obrorex.lornezo.data.source.repository.PagesRepository
import nl.obrorex.lornezo.ui.conditions.TermsAndConditionsManager
import nl.obrorex.lornezo.ui.mypass.shared.domain.GetPassesUseCase
import nl.obrorex.lornezo.ui.ticket.policy.CheckUpdatePolicy
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager

import org.lornezo.railplanner.R

class CheckUpdateConditionsUseCase(
    private val context: Context,
    private val pagesRepository: PagesRepository,
    private val termsAndConditionsManager: TermsAndConditionsManager,
    private val getPassesUseCase: GetPassesUseCase,
    private val checkUpdatePolicy: CheckUpdatePolicy,
    private val generalPreferencesManager: GeneralPreferencesManager
) {

    /**
     * App conditions come before pass conditions in the result. Both steps clear the test flags,
     * so a second call returns no forced entries.
     */
    suspend fun getAllUpdatedConditions(): List<NeedUpdateCondition> {
        val result = mutableListOf<NeedUpdateCondition>()
        result.addAll(getUpdatedAppConditions())
        result.addAll(getUpdatedPassConditions())
        return result
    }

    suspend fun getUpdatedAppConditions(): List<NeedUpdateCondition> {
        val termsAndConditionsVersion: Int = getAppTcVersion()
        val privacyPolicyVersion: Int = getAppPpVersion()

        return mutableListOf<NeedUpdateCondition>().apply {
            // The check is strict: a cached version of 5 with 4 accepted adds APP_TC, while 5
            // accepted adds nothing.
            if (termsAndConditionsVersion > termsAndConditionsManager.currentAcceptTermsAndConditionsVersion
                || generalPreferencesManager.showAppTCChangedManuallyForTest
            ) {
                add(NeedUpdateCondition.APP_TC)
                // Reset the manual test flag once it has been applied
                generalPreferencesManager.showAppTCChangedManuallyForTest = false
            }
            if (privacyPolicyVersion > termsAndConditionsManager.currentAcceptPrivacyPolicyVersion
                || generalPreferencesManager.showAppPPChangedManuallyForTest
            ) {
                add(NeedUpdateCondition.APP_PP)
                // Reset the manual test flag once it has been applied
                generalPreferencesManager.showAppPPChangedManuallyForTest = false
            }
        }
    }

    suspend fun getUpdatedPassConditions(): List<NeedUpdateCondition> {
        // Version of Terms and Conditions page
        val passTermsAndConditionsVersion: Int = getPassTcVersion()
        // Version of Privacy Policy page
        val passPrivacyPolicyVersion: Int = getPassPpVersion()
        return checkPassUpdates(
            tcVersion = passTermsAndConditionsVersion,
            ppVersion = passPrivacyPolicyVersion
        )
    }

    private suspend fun checkPassUpdates(tcVersion: Int, ppVersion: Int): List<NeedUpdateCondition> {
        // Passes come from cache only, and a null result throws at the non-null assertion below.
        val passes: List<Pass>? = getPassesUseCase.getPasses(DataFetcher.CACHE_ONLY).await()
        val needCheckUpdatePasses: List<Pass> = passes!!.filter { checkUpdatePolicy.needsToCheckUpdate(it) }
        // One selected pass with an older accepted version is enough to add the condition. With no
        // selected passes, only the test flags can add conditions.
        val needUpdateTcPasses = needCheckUpdatePasses.any { it.tcVersionAccepted < tcVersion }
        val needUpdatePassPp = needCheckUpdatePasses.any { it.ppVersionAccepted < ppVersion }
        return mutableListOf<NeedUpdateCondition>().apply {
            if (needUpdateTcPasses || generalPreferencesManager.showPassTCChangedManuallyForTest) {
                add(NeedUpdateCondition.PASS_TC)
            }
            if (needUpdatePassPp || generalPreferencesManager.showPassPPChangedManuallyForTest) {
                add(NeedUpdateCondition.PASS_PP)
            }
            // Reset the manual test flags once they have been applied
            generalPreferencesManager.showPassTCChangedManuallyForTest = false
            generalPreferencesManager.showPassPPChangedManuallyForTest = false
        }
    }

    private suspend fun getAppTcVersion(): Int {
        // The fallback is parsed before the lookup runs. It also replaces a cached version that
        // cannot be parsed as an integer, because that parse error reaches onErrorReturnItem.
        val defaultVersion: String = context.getString(R.string.version_local_tc)
        return pagesRepository.getTermsAndConditionPage(AppSyncResponseFetchers.CACHE_ONLY)
            .map { it.version.toInt() }
            .onErrorReturnItem(defaultVersion.toInt())
            .await()
    }

    private suspend fun getAppPpVersion(): Int {
        val defaultVersion: String = context.getString(R.string.version_local_pp)
        return pagesRepository.getPrivacyPolicyPage(AppSyncResponseFetchers.CACHE_ONLY)
            .map { it.version.toInt() }
            .onErrorReturnItem(defaultVersion.toInt())
            .await()
    }

    private suspend fun getPassTcVersion(): Int {
        // Pass pages use the same bundled fallback versions as the app pages.
        val defaultVersion: String = context.getString(R.string.version_local_tc)
        return pagesRepository.getTermsAndConditionPassPage(AppSyncResponseFetchers.CACHE_ONLY)
            .map { it.version.toInt() }
            .onErrorReturnItem(defaultVersion.toInt())
            .await()
    }

    private suspend fun getPassPpVersion(): Int {
        val defaultVersion: String = context.getString(R.string.version_local_pp)
        return pagesRepository.getPrivacyPolicyPassPage(AppSyncResponseFetchers.CACHE_ONLY)
            .map { it.version.toInt() }
            .onErrorReturnItem(defaultVersion.toInt())
            .await()
    }

    /**
     * Says which document must be accepted again, for the app or for passes.
     */
    enum class NeedUpdateCondition {
        APP_TC,
        APP_PP,
        PASS_TC,
        PASS_PP,
    }

}
