/*
 * Loads benefits and the user's pass status for a benefits screen, and turns clicks into UI
 * actions. start fires two independent requests. The first delivers the benefit list, sorted by
 * ordering and observed on the UI scheduler, into benefitsLiveData. The second is the pass check,
 * stored into hasValidPass from the io scheduler. onClickBenefit reads that flag, so a click
 * before the check finishes treats a locked benefit as needing verification. Both subscriptions
 * are disposed when the view model is cleared.
 */
package nl.obrorex.lornezo.ui.benefits.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers
import io.reactivex.disposables.CompositeDisposable
import nl.obrorex.lornezo.data.source.repository.OvercastBenefitRepository
import nl.obrorex.lornezo.data.source.repository.PassRefRepository
import nl.obrorex.lornezo.ui.benefits.BenefitFilter
import nl.obrorex.lornezo.ui.benefits.models.OvercastBenefit
import nl.obrorex.lornezo.utils.Event
import nl.obrorex.lornezo.utils.PassManager
import nl.obrorex.lornezo.utils.schedulers.BaseSchedulerProvider
import org.lornezo.logger.Logger

class LiveDataBenefitsViewModel(private val schedulerProvider: BaseSchedulerProvider,
                                private val benefitRepository: OvercastBenefitRepository,
                                private val passManager: PassManager,
                                private val passRefRepository: PassRefRepository) : ViewModel() {

    /**
     * Written from the io scheduler and read on the UI thread, hence volatile; null means not yet
     * known or failed.
     */
    @Volatile
    private var hasValidPass: Boolean? = null

    private val disposable = CompositeDisposable()

    val benefitsLiveData: MutableLiveData<List<OvercastBenefit>> by lazy {
        MutableLiveData<List<OvercastBenefit>>()
    }

    val filterLiveData: MutableLiveData<BenefitFilter> by lazy {
        MutableLiveData<BenefitFilter>()
    }
    val benefitUIActions = MutableLiveData<Event<BenefitUIActions>>()

    fun start(useCache: Boolean = true) {
        Logger.i("Loading Benefits from : ${if (useCache) "CACHE" else "NETWORK"}")
        val single =
                benefitRepository.getAllOvercastBenefits(if (useCache) AppSyncResponseFetchers.CACHE_FIRST
                                                         else AppSyncResponseFetchers.NETWORK_FIRST, !passManager.isInterrail())
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
        disposable.add(single.subscribe({ list ->
                                           benefitsLiveData.value = list.sortedBy { it.ordering }
                                       },
                                       {
                                           // On error the list is set to empty rather than left
                                           // unchanged, so observers still receive an update.
                                           benefitsLiveData.value = emptyList()
                                       }))
        val singleHasVerification =
                passRefRepository.hasValidPass(if (useCache) AppSyncResponseFetchers.CACHE_ONLY
                                               else AppSyncResponseFetchers.NETWORK_FIRST)
                    .subscribeOn(schedulerProvider.io())
        disposable.add(singleHasVerification.subscribe({ hasValidPass = it }, { hasValidPass = null }))
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes pending subscriptions so their callbacks no longer write LiveData after the
        // view model ends.
        disposable.clear()
    }

    fun onClickBenefit(benefit: OvercastBenefit) {
        // Unlocked benefits always open directly; locked ones open only when the pass check
        // returned true.
        if (benefit.isLocked && hasValidPass != true) {
            benefitUIActions.value = Event(BenefitUIActions.ShowPassVerification(benefit))
        } else {
            benefitUIActions.value = Event(BenefitUIActions.ShowBenefit(benefit))
        }
    }

    sealed class BenefitUIActions {
        data class ShowBenefit(val benefit: OvercastBenefit) : BenefitUIActions()
        data class ShowPassVerification(val benefit: OvercastBenefit) : BenefitUIActions()
    }
}
