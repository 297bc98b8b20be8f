/*
 * Shows the travel guide overview screen with a title, two horizontal lists fed from the shared
 * view model's UI state, and a third horizontal list of two fixed route entries. onCreateView
 * returns the binding root, and onViewCreated then wires the three recyclers, gives the view model
 * to the layout and ties data binding to the view lifecycle.
 */
package nl.obrorex.lornezo.ui.travelguide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import nl.obrorex.lornezo.databinding.FragmentTravelGuideOverviewBinding
import nl.obrorex.lornezo.ui.travelguide.route.OtherRouteAdapter
import nl.obrorex.lornezo.ui.travelguide.route.OtherRouteItem
import nl.obrorex.lornezo.ui.utils.PeekingLinearLayoutManager
import nl.obrorex.lornezo.ui.utils.SpaceItemDecoration
import nl.obrorex.lornezo.utils.autoCleaned
import nl.obrorex.lornezo.utils.extensions.setActivityTitle
import nl.obrorex.lornezo.utils.extensions.makeUnderlined
import org.lornezo.railplanner.R

class TravelGuideOverviewFragment : BaseTravelGuideListFragment() {

    private var binding by autoCleaned { FragmentTravelGuideOverviewBinding.inflate(it) }

    override val logTag: String get() = "TravelGuideOverviewFragment"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setActivityTitle(R.string.travel_guides_overview_title)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupRecycler(
            binding.greenRouteRecycler,
            viewModel.uiState.greenRouteList,
            GuideAdapter.ViewType.HORIZONTAL
        )
        setupRecycler(
            binding.tipsRecycler,
            viewModel.uiState.travelTipsList,
            GuideAdapter.ViewType.HORIZONTAL
        )
        setupOtherRoutesRecycler()
        // The layout reads from viewModel, and the lifecycleOwner set just below makes its
        // LiveData expressions follow the fragment's view lifecycle rather than the fragment's
        // own.
        binding.viewModel = viewModel
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            greenRouteViewAll.makeUnderlined()
            tipsViewAll.makeUnderlined()
        }
    }

    /**
     * The other-routes list is static: exactly two items, culture then digital, submitted once
     * with no input from the view model.
     */
    fun setupOtherRoutesRecycler() {
        val otherRouteAdapter = OtherRouteAdapter()
        otherRouteAdapter.submitList(
            listOf(
                OtherRouteItem.CultureRoute,
                OtherRouteItem.DigitalRoute
            )
        )
        binding.otherRoutesRecycler.apply {
            layoutManager = PeekingLinearLayoutManager(context, RecyclerView.HORIZONTAL, false, 0.65f)
            addItemDecoration(
                SpaceItemDecoration.Builder(context).setHorizontalSpace(R.dimen.margin_16).build()
            )
            adapter = otherRouteAdapter
            // The contents are submitted once and never change, so RecyclerView is told that
            // adapter changes do not alter its size.
            setHasFixedSize(true)
        }
    }

    companion object {
        fun newInstance() = TravelGuideOverviewFragment()
    }
}
