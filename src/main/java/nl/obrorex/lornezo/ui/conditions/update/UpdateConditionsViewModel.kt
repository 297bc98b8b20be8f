/*
 * Walks the user through each updated terms or privacy-policy page that still needs accepting, one
 * screen at a time. checkConditionsAndShow fills a pending queue from
 * CheckUpdateConditionsUseCase. showNextConditionOrFinish then picks the highest-priority group,
 * loads its text through getPage, posts it on conditionLiveData and stores in onAcceptedListener
 * what accepting it means. The screen must call showNextConditionOrFinish again once the user
 * agrees; that call runs the stored listener before showing the next group, and posts true on
 * allAcceptedLiveData once the queue is empty. Accepting writes versions to
 * TermsAndConditionsManager and logs a GDPR event, and pass conditions first go through
 * PassRepository.
 */
package nl.obrorex.lornezo.ui.conditions.update

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.await

import nl.obrorex.lornezo.brand.VariantConfigs
import nl.obrorex.lornezo.data.source.models.Page
import nl.obrorex.lornezo.data.source.pass.PassRepository
import nl.obrorex.lornezo.data.source.repository.GdprLogRepository
import nl.obrorex.lornezo.data.source.repository.PagesRepository
import nl.obrorex.lornezo.ui.conditions.TermsAndConditionsManager
import nl.obrorex.lornezo.ui.conditions.update.CheckUpdateConditionsUseCase.NeedUpdateCondition
import nl.obrorex.lornezo.ui.conditions.update.UpdateConditionsActivity.Companion.CheckStateConditions
import nl.obrorex.lornezo.ui.mytrip.model.GdprLogEvent
import nl.obrorex.lornezo.ui.utils.isNotNullNorEmpty

import org.lornezo.logger.Logger
import org.lornezo.railplanner.R

/**
 * Each UI result is sent with postValue, so observers get it on the main thread whichever thread
 * the coroutine work ran on.
 */
class UpdateConditionsViewModel(private val pagesRepository: PagesRepository,
                                val passRepository: PassRepository,
                                private val termsAndConditionsManager: TermsAndConditionsManager,
                                val variantConfigs: VariantConfigs,
                                private val gdprLogRepository: GdprLogRepository,
                                val checkUpdateConditionsUseCase: CheckUpdateConditionsUseCase): ViewModel() {
    /**
     * Holds the acceptance for the group now on screen. It is not run when set, only at the start
     * of the next showNextConditionOrFinish call, so leaving the screen without that call accepts
     * nothing.
     */
    var onAcceptedListener: (() -> Unit)? = null
    /**
     * Used only for the reported count; the queue below is the working copy that shrinks as groups
     * are shown.
     */
    private var allRequestedConditions: List<NeedUpdateCondition> = emptyList()
    /**
     * Pending conditions. Each branch of showNextConditionOrFinish removes what it shows before
     * returning, and that is what moves the flow forward.
     */
    private val unAcceptedConditions: MutableList<NeedUpdateCondition> = mutableListOf()
    
    private val _conditionLiveData = MutableLiveData<ConditionShow>()
    val conditionLiveData: LiveData<ConditionShow> = _conditionLiveData
    /**
     * Set to true only when the queue is found empty at the start of showNextConditionOrFinish,
     * after the last shown group's acceptance has run.
     */
    val allAcceptedLiveData = MutableLiveData<Boolean>()
    /**
     * Size of the requested list before any DEU pruning. For example, requesting PASS_PP and
     * APP_PP on the DEU app reports 2, although only one screen appears.
     */
    val conditionsCountReturned = MutableLiveData<Int>()

    fun checkConditionsAndShow(cond: CheckStateConditions) {
        viewModelScope.launch {
            allRequestedConditions = when (cond) {
                CheckStateConditions.CHECK_ALL_CONDITIONS -> checkUpdateConditionsUseCase.getAllUpdatedConditions()
                CheckStateConditions.CHECK_APP_CONDITIONS -> checkUpdateConditionsUseCase.getUpdatedAppConditions()
                CheckStateConditions.CHECK_PASS_CONDITIONS -> checkUpdateConditionsUseCase.getUpdatedPassConditions()
            }
            
            conditionsCountReturned.postValue(allRequestedConditions.size)
            
            // The list is appended, not replaced, so entries already queued by an earlier call
            // stay queued.
            unAcceptedConditions.addAll(allRequestedConditions)
            
            // This starts a separate coroutine. On a fresh view model the listener is still null,
            // so nothing is accepted on this first pass.
            showNextConditionOrFinish()
        }
    }
    
    fun showNextConditionOrFinish() {
        viewModelScope.launch {
            // Accept whatever was shown before moving on to the next condition
            onAcceptedListener?.invoke()
            // The listener is cleared right after it runs, so it runs once even when the queue
            // turns out empty and no new one is set.
            onAcceptedListener = null
            
            // An empty queue here means the group shown last was just accepted above, or nothing
            // was requested; a count of 0 therefore leads straight to true.
            if (unAcceptedConditions.isEmpty()) {
                allAcceptedLiveData.postValue(true)
                return@launch
            }
            
            // On the DEU app a pending pass privacy policy replaces the app privacy policy
            if (variantConfigs.isDeuApp && unAcceptedConditions.contains(NeedUpdateCondition.PASS_PP)) {
                if (unAcceptedConditions.contains(NeedUpdateCondition.APP_PP)) {
                    unAcceptedConditions.remove(NeedUpdateCondition.APP_PP)
                }
            }
            
            // The order of these checks sets the display order: pass pair, pass PP, pass TC, then
            // app pair, app PP, app TC. Each branch returns, so one group is shown per call.
            if (unAcceptedConditions.contains(NeedUpdateCondition.PASS_PP) && unAcceptedConditions.contains(NeedUpdateCondition.PASS_TC)) {
                val ppPage = getPage(NeedUpdateCondition.PASS_PP)
                val tcPage = getPage(NeedUpdateCondition.PASS_TC)
                // For both pair types pagesData lists the privacy policy first and the terms
                // second; the DEU app gets the DPN form of the pair.
                _conditionLiveData.postValue(ConditionShow(if (variantConfigs.isDeuApp) ConditionType.PASS_TC_DPN else ConditionType.PASS_PP_TC, listOf(ppPage, tcPage)))
                unAcceptedConditions.remove(NeedUpdateCondition.PASS_PP)
                unAcceptedConditions.remove(NeedUpdateCondition.PASS_TC)
                
                // Pass acceptance goes to PassRepository first, and nothing is marked accepted
                // locally until that call emits. A fallback page carries a null version, and that
                // null is passed on as it is.
                onAcceptedListener = {
                    viewModelScope.launch {
	                    withContext(Dispatchers.IO) {
	                      // The first argument is the TC version and the second is the PP version
	                      // (tcPage, then ppPage). The versions are stored locally only after the
	                      // pass update emits, so a failed update records nothing.
	                      passRepository.updateTcAndPpPasses(tcPage.version, ppPage.version).subscribe({
                              acceptPassPP(ppPage)
                              acceptPassTC(tcPage)
                          }, { Logger.w("Couldn't update pass conditions", it) })
                      }
                    }
                }
                return@launch
            }
            
            if (unAcceptedConditions.contains(NeedUpdateCondition.PASS_PP)) {
                val ppPage = getPage(NeedUpdateCondition.PASS_PP)
                _conditionLiveData.postValue(ConditionShow(if (variantConfigs.isDeuApp) ConditionType.DPN else ConditionType.PASS_PP, listOf(ppPage)))
                unAcceptedConditions.remove(NeedUpdateCondition.PASS_PP)
                
                onAcceptedListener = {
                    viewModelScope.launch {
	                    withContext(Dispatchers.IO) {
	                      // A null goes in the TC position, since only the privacy policy is being
	                      // accepted here.
	                      passRepository.updateTcAndPpPasses(null, ppPage.version).subscribe({
                              acceptPassPP(ppPage)
                          }, { Logger.w("Couldn't update pass privacy policy", it) })
	                    }
                    }
                }
                return@launch
            }
            
            if (unAcceptedConditions.contains(NeedUpdateCondition.PASS_TC)) {
                val tcPage = getPage(NeedUpdateCondition.PASS_TC)
                _conditionLiveData.postValue(ConditionShow(ConditionType.PASS_TC, listOf(tcPage)))
                unAcceptedConditions.remove(NeedUpdateCondition.PASS_TC)
                
                onAcceptedListener = {
                    viewModelScope.launch {
	                    withContext(Dispatchers.IO) {
	                      // This mirrors the privacy-policy-only case, with a null in the PP
	                      // position.
	                      passRepository.updateTcAndPpPasses(tcPage.version, null).subscribe({
                              acceptPassTC(tcPage)
                          }, { Logger.w("Couldn't update pass terms", it) })
	                    }
                    }
                }
                return@launch
            }
            
            if (unAcceptedConditions.contains(NeedUpdateCondition.APP_PP) && unAcceptedConditions.contains(NeedUpdateCondition.APP_TC)) {
                val ppPage = getPage(NeedUpdateCondition.APP_PP)
                val tcPage = getPage(NeedUpdateCondition.APP_TC)
                _conditionLiveData.postValue(ConditionShow(if (variantConfigs.isDeuApp) ConditionType.APP_TC_DPN else ConditionType.APP_PP_TC, listOf(ppPage, tcPage)))
                unAcceptedConditions.remove(NeedUpdateCondition.APP_TC)
                unAcceptedConditions.remove(NeedUpdateCondition.APP_PP)
                
                // App conditions need no server call; when the listener runs, both versions are
                // stored and logged directly, terms first.
                onAcceptedListener = {
                    acceptAppTC(tcPage)
                    acceptAppPP(ppPage)
                }
                return@launch
            }
            
            if (unAcceptedConditions.contains(NeedUpdateCondition.APP_PP)) {
                val data = getPage(NeedUpdateCondition.APP_PP)
                // On the DEU app the privacy policy is shown as DPN, as in the pass case; terms
                // have no DPN variant.
                _conditionLiveData.postValue(ConditionShow(if (variantConfigs.isDeuApp) ConditionType.DPN else ConditionType.APP_PP, listOf(data)))
                unAcceptedConditions.remove(NeedUpdateCondition.APP_PP)
                
                onAcceptedListener = {
                    acceptAppPP(data)
                }
                return@launch
            }
            
            // This is the last check. If no branch matched, the coroutine ends without posting
            // anything and without setting a listener.
            if (unAcceptedConditions.contains(NeedUpdateCondition.APP_TC)) {
                val data = getPage(NeedUpdateCondition.APP_TC)
                _conditionLiveData.postValue(ConditionShow(ConditionType.APP_TC, listOf(data)))
                unAcceptedConditions.remove(NeedUpdateCondition.APP_TC)
                
                onAcceptedListener = {
                    acceptAppTC(data)
                }
            }
            
        }
    }
    
    
    /**
     * Records the accepted pass terms version only when the page carried one. Example: a server
     * page with version 4 stores 4 and logs Pass.CoU with "4"; a bundled fallback page has a null
     * version, so nothing is stored or logged.
     */
    internal fun acceptPassTC(data: PageResultData) {
        var version = data.version
        if (version != null) {
            termsAndConditionsManager.currentAcceptTermsAndConditionsPassVersion = version
            gdprLogRepository.logEvent(GdprLogEvent.create("Pass.CoU", version.toString()))
            Logger.i("Accepted new PASS TC version: $version")
        }
    }
    
    /**
     * Same pattern for the pass privacy policy, logged as Pass.PP.
     */
    internal fun acceptPassPP(data: PageResultData) {
        var version = data.version
        if (version != null) {
            termsAndConditionsManager.currentAcceptPrivacyPolicyPassVersion = version
            gdprLogRepository.logEvent(GdprLogEvent.create("Pass.PP", version.toString()))
            Logger.i("Accepted new PASS PP version: $version")
        }
    }
    
    /**
     * App terms counterpart, logged as App.CoU; the listener calls it directly, with no server
     * step.
     */
    private fun acceptAppTC(data: PageResultData) {
        var version = data.version
        if (version != null) {
            termsAndConditionsManager.currentAcceptTermsAndConditionsVersion = version
            gdprLogRepository.logEvent(GdprLogEvent.create("App.CoU", version.toString()))
            Logger.i("Accepted new TC version: $version")
        }
    }
    
    /**
     * App privacy policy counterpart, logged as App.PP.
     */
    private fun acceptAppPP(data: PageResultData) {
        var version = data.version
        if (version != null) {
            termsAndConditionsManager.currentAcceptPrivacyPolicyVersion = version
            gdprLogRepository.logEvent(GdprLogEvent.create("App.PP", version.toString()))
            Logger.i("Accepted new PP version: $version")
        }
    }
    
    // Falls back to the bundled raw text when the page can't be loaded or has no body
    private suspend fun getPage(condition: NeedUpdateCondition): PageResultData = when(condition) {
        // Each branch fetches with CACHE_FIRST, so a cached copy is used when present before the
        // network is tried. Any exception from the fetch is logged and handled like a page with no
        // body.
        NeedUpdateCondition.PASS_TC -> {
            val page = try {
                pagesRepository.getTermsAndConditionPassPage(AppSyncResponseFetchers.CACHE_FIRST).await()
            } catch (e: Exception) {
                Logger.w("Couldn't getTermsAndConditionPassPage", e)
                null
            }
            // The fallback has no version, so accepting it stores nothing (see acceptPassTC).
            getPageBodyOrNull(page) ?: PageResultData(null, R.raw.terms_conditions_pass)
        }
        NeedUpdateCondition.PASS_PP -> {
            val page = try {
                pagesRepository.getPrivacyPolicyPassPage(AppSyncResponseFetchers.CACHE_FIRST).await()
            } catch (e: Exception) {
                Logger.w("Couldn't getPrivacyPolicyPassPage", e)
                null
            }
            getPageBodyOrNull(page) ?: PageResultData(null, R.raw.privacy_policy_pass)
        }
        NeedUpdateCondition.APP_TC -> {
            val page = try {
                pagesRepository.getTermsAndConditionPage(AppSyncResponseFetchers.CACHE_FIRST).await()
            } catch (e: Exception) {
                Logger.w("Couldn't getTermsAndConditionPage", e)
                null
            }
            getPageBodyOrNull(page) ?: PageResultData(null, R.raw.terms_conditions_app)
        }
        NeedUpdateCondition.APP_PP -> {
            val page = try {
                pagesRepository.getPrivacyPolicyPage(AppSyncResponseFetchers.CACHE_FIRST).await()
            } catch (e: Exception) {
                Logger.w("Couldn't getPrivacyPolicyPage", e)
                null
            }
            getPageBodyOrNull(page) ?: PageResultData(null, R.raw.privacy_policy_app)
        }
    }
    
    /**
     * Turns a fetched page into display data only when its body has text. Example: a body with
     * text and version 3 gives PageResultData(body, 0, 3). A null page, a null body or an empty
     * body gives null, so getPage uses the raw resource.
     */
    private fun getPageBodyOrNull(page: Page?): PageResultData? {
        if (page?.body.isNotNullNorEmpty()) {
            return PageResultData(page!!.body, 0, page.version.toInt())
        } else {
            return null
        }
    }
    
    /**
     * One screen: the type tells the screen which conditions are shown, and pagesData holds one
     * page, or two for pair types in privacy-policy-then-terms order.
     */
    data class ConditionShow(val conditionType: ConditionType, val pagesData: List<PageResultData>)
    
    /**
     * Either body holds server text with defaultTextResId 0, or body is null and defaultTextResId
     * names the bundled raw text; version is null in the fallback case.
     */
    data class PageResultData(val body: String?, val defaultTextResId: Int, val version: Int? = null)
    
    /**
     * The DPN types are used only when variantConfigs.isDeuApp is true, in place of the types that
     * include a privacy policy.
     */
    enum class ConditionType {
        PASS_PP_TC, APP_PP_TC, PASS_TC, PASS_PP, APP_PP, APP_TC, DPN, APP_TC_DPN, PASS_TC_DPN
    }

    /**
     * Hands the same six dependencies to the view model, so ViewModelProvider can build it with
     * constructor arguments.
     */
    class UpdateConditionsViewModelFactory(private val pagesRepository: PagesRepository,
                                           private val passRepository: PassRepository,
                                           private val termsAndConditionsManager: TermsAndConditionsManager,
                                           private val variantConfigs: VariantConfigs,
                                           private val gdprLogRepository: GdprLogRepository,
                                           private val checkUpdateConditionsUseCase: CheckUpdateConditionsUseCase
    ): ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // isAssignableFrom also accepts a request for a supertype such as ViewModel itself;
            // any unrelated class falls through to the exception.
            if (modelClass.isAssignableFrom(UpdateConditionsViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return UpdateConditionsViewModel(pagesRepository, passRepository, termsAndConditionsManager, variantConfigs, gdprLogRepository, checkUpdateConditionsUseCase) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
