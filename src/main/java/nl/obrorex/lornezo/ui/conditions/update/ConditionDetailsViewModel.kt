/*
 * Loads the text of one of four legal pages, the app or pass terms and privacy policy, and exposes
 * it through LiveData. showCondition launches a coroutine in the view model's scope. getPage
 * queries the pages repository cache-first and falls back to a bundled raw resource when the query
 * throws or returns an empty body. The result is posted to conditionDataLiveData, and the nested
 * factory builds the view model from its six dependencies.
 */
package nl.obrorex.lornezo.ui.conditions.update

import androidx.annotation.RawRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import nl.obrorex.lornezo.brand.VariantConfigs
import nl.obrorex.lornezo.data.source.models.Page
import nl.obrorex.lornezo.data.source.pass.PassRepository
import nl.obrorex.lornezo.data.source.repository.GdprLogRepository
import nl.obrorex.lornezo.data.source.repository.PagesRepository
import nl.obrorex.lornezo.ui.conditions.TermsAndConditionsManager
import nl.obrorex.lornezo.ui.utils.isNotNullNorEmpty
import org.lornezo.railplanner.R

class ConditionDetailsViewModel(
    private val pagesRepository: PagesRepository,
    private val passRepository: PassRepository,
    private val termsAndConditionsManager: TermsAndConditionsManager,
    private val variantConfigs: VariantConfigs,
    private val gdprLogRepository: GdprLogRepository,
    private val checkUpdateConditionsUseCase: CheckUpdateConditionsUseCase
) : ViewModel() {

    /**
     * Each key picks both a remote page query and a raw fallback in getPage, and both when
     * expressions there are exhaustive, so a new key needs a branch in each.
     */
    enum class ConditionKey {
        APP_TC,
        APP_PP,
        PASS_TC,
        PASS_PP
    }

    /**
     * Only this view model writes the value; observers see the read-only conditionDataLiveData.
     */
    private val _conditionDataLiveData = MutableLiveData<PageResultData>()
    val conditionDataLiveData: LiveData<PageResultData> = _conditionDataLiveData

    /**
     * Fetches the given condition and posts it to [conditionDataLiveData]
     */
    fun showCondition(key: ConditionKey) {
        viewModelScope.launch {
            val data = getPage(key)
            // postValue can be called from any thread, but if several posts arrive before the main
            // thread runs, observers get only the last one.
            _conditionDataLiveData.postValue(data)
        }
    }

    // Falls back to the bundled raw text when the page can't be loaded or has no body.
    private suspend fun getPage(key: ConditionKey): PageResultData {
        // Any exception from starting the query or awaiting it becomes null here, so a failed
        // fetch shows the bundled text.
        val page: Page? = try {
            when (key) {
                ConditionKey.PASS_TC -> pagesRepository.getTermsAndConditionPassPage(AppSyncResponseFetchers.CACHE_FIRST)
                ConditionKey.PASS_PP -> pagesRepository.getPrivacyPolicyPassPage(AppSyncResponseFetchers.CACHE_FIRST)
                ConditionKey.APP_TC -> pagesRepository.getTermsAndConditionPage(AppSyncResponseFetchers.CACHE_FIRST)
                ConditionKey.APP_PP -> pagesRepository.getPrivacyPolicyPage(AppSyncResponseFetchers.CACHE_FIRST)
            }.await()
        } catch (e: Exception) {
            null
        }
        val defaultTextResId: Int = when (key) {
            ConditionKey.PASS_TC -> R.raw.terms_conditions_pass
            ConditionKey.PASS_PP -> R.raw.privacy_policy_pass
            ConditionKey.APP_TC -> R.raw.terms_conditions_app
            ConditionKey.APP_PP -> R.raw.privacy_policy_app
        }
        // For example, if the APP_PP fetch fails, this returns PageResultData(null,
        // R.raw.privacy_policy_app, null).
        return getPageBodyOrNull(page) ?: PageResultData(null, defaultTextResId)
    }

    /**
     * Either body and version are set and defaultTextResId is 0, or body is null and
     * defaultTextResId names the raw fallback.
     */
    data class PageResultData(
        val body: String?,
        @RawRes val defaultTextResId: Int,
        val version: Int? = null
    )

    private fun getPageBodyOrNull(page: Page?): PageResultData? {
        return if (page != null && page.body.isNotNullNorEmpty()) {
            // A resource id of 0 marks that no fallback is needed, and the page's version is
            // converted with toInt.
            PageResultData(page.body, 0, page.version.toInt())
        } else null
    }

    class ConditionDetailsViewModelFactory(
        private val pagesRepository: PagesRepository,
        private val passRepository: PassRepository,
        private val termsAndConditionsManager: TermsAndConditionsManager,
        private val variantConfigs: VariantConfigs,
        private val gdprLogRepository: GdprLogRepository,
        private val checkUpdateConditionsUseCase: CheckUpdateConditionsUseCase
    ) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Only a modelClass assignable from ConditionDetailsViewModel reaches the unchecked
            // cast; any other class throws IllegalArgumentException.
            return with(modelClass) {
                when {
                    isAssignableFrom(ConditionDetailsViewModel::class.java) ->
                        ConditionDetailsViewModel(pagesRepository, passRepository, termsAndConditionsManager, variantConfigs, gdprLogRepository, checkUpdateConditionsUseCase)
                    else ->
                        throw IllegalArgumentException("Unknown ViewModel class")
                }
            } as T
        }
    }
}
