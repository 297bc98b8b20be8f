/*
 * Shows the benefits list with a loading shimmer, a "no benefits" error view that has a retry
 * button, and a "no match" view. The list data and the filter come from two LiveData streams of a
 * view model scoped to the activity, and each stream updates the adapter. After every update,
 * setViewsVisibility decides which single view is visible. The adapter is created in onViewCreated
 * before the observers are registered, because both observer callbacks use it.
 */
package nl.obrorex.lornezo.ui.benefits.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager

import javax.inject.Inject

import nl.obrorex.lornezo.BaseDaggerFragment
import nl.obrorex.lornezo.databinding.FragmentOvercastBenefitListBinding
import nl.obrorex.lornezo.firebase.AnalyticsService
import nl.obrorex.lornezo.service.FileManagerService
import nl.obrorex.lornezo.ui.benefits.BenefitFilter
import nl.obrorex.lornezo.ui.benefits.models.OvercastBenefit
import nl.obrorex.lornezo.utils.autoCleaned

class OvercastBenefitListFragment : BaseDaggerFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is assigned here, before onViewCreated reads its views.
        binding = FragmentOvercastBenefitListBinding.inflate(layoutInflater, container, false)
        binding.recyclerViewBenefits.layoutManager = LinearLayoutManager(context)
        binding.noBenefitFound.retry.setOnClickListener { retryLoadingBenefits() }
        return binding.root
    }

    override val logTag = "OvercastBenefitListFragment"

    @Inject
    lateinit var fileManagerService: FileManagerService

    @Inject
    lateinit var viewModelFactory: LiveDataBenefitsViewModelFactory

    @Inject
    lateinit var analyticsService: AnalyticsService

    /**
     * The binding is held through the autoCleaned delegate and is reassigned on each onCreateView.
     */
    private var binding: FragmentOvercastBenefitListBinding by autoCleaned { FragmentOvercastBenefitListBinding.inflate(it) }

    /**
     * activityViewModels shares one view model instance among fragments in the same activity, so
     * the data and filter survive when this fragment's view is recreated.
     */
    private val viewModel: LiveDataBenefitsViewModel by activityViewModels { viewModelFactory }

    private lateinit var adapter: OvercastBenefitAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must run before subscribe. LiveData delivers its current value as soon as an
        // observer is registered, and touching the lateinit adapter before it is set would throw.
        adapter = OvercastBenefitAdapter(fileManagerService, viewModel::onClickBenefit)
        binding.recyclerViewBenefits.adapter = adapter
        subscribe()
    }

    private fun retryLoadingBenefits() {
        binding.shimmerViewContainer.visibility = View.VISIBLE
        binding.noBenefitFound.root.visibility = View.GONE
        // The shimmer is shown again until the next list or filter update hides it in
        // setViewsVisibility.
        viewModel.start(false)
    }

    private fun subscribe() {
        binding.shimmerViewContainer.visibility = View.VISIBLE
        // Observers use the fragment's view lifecycle as owner. LiveData delivers the latest value to
        // each new observer.
        viewModel.benefitsLiveData.observe(viewLifecycleOwner) { list ->
            onUpdateList(list)
        }
        viewModel.filterLiveData.observe(viewLifecycleOwner) { filter ->
            onUpdateFilter(filter)
        }
    }

    private fun onUpdateFilter(filter: BenefitFilter) {
        adapter.setFilter(filter)
        setViewsVisibility()
    }

    /**
     * Choosing the view: an empty full set shows noBenefitFound. A non-empty set with no filter
     * matches shows noBenefitMatch. Otherwise only the list is shown. For example, 3 benefits with
     * 0 matches hide the list and show noBenefitMatch.
     */
    private fun setViewsVisibility() {
        binding.shimmerViewContainer.visibility = View.GONE
        val benefitFound = adapter.hasAtLeastOneItem()
        if (benefitFound) {
            binding.noBenefitFound.root.visibility = View.GONE
            binding.noBenefitMatch.root.visibility = if (adapter.hasAtLeastOneVisibleItem()) View.GONE else View.VISIBLE
            binding.recyclerViewBenefits.visibility = if (adapter.hasAtLeastOneVisibleItem()) View.VISIBLE else View.GONE
        } else {
            binding.noBenefitMatch.root.visibility = View.GONE
            binding.recyclerViewBenefits.visibility = View.GONE
            binding.noBenefitFound.root.visibility = View.VISIBLE
        }
    }

    private fun onUpdateList(list: List<OvercastBenefit>) {
        // The new data is filtered with whatever filter the adapter already holds, so this works
        // whichever LiveData fires first.
        adapter.replaceDataSet(list)
        setViewsVisibility()
        binding.shimmerViewContainer.visibility = View.GONE
    }
}
