/*
 * Lists all guides of one GuideType in a vertical recycler, taking the items from the view model's
 * current UI state instead of loading them itself. The type arrives in the arguments bundle set by
 * newInstance and is read in onCreate. It then picks both the activity title and the list to show,
 * and the inherited setupRecycler does the recycler setup.
 */
package nl.obrorex.lornezo.ui.travelguide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import nl.obrorex.lornezo.data.source.greenroute.GuideType
import nl.obrorex.lornezo.databinding.FragmentTravelGuideListBinding
import nl.obrorex.lornezo.utils.autoCleaned
import nl.obrorex.lornezo.utils.extensions.setActivityTitle

class TravelGuideListFragment : BaseTravelGuideListFragment(),
    GuideAdapter.Listener {

    override val logTag get() = "TravelGuideListFragment"

    private lateinit var guideType: GuideType

    private var binding: FragmentTravelGuideListBinding by autoCleaned { FragmentTravelGuideListBinding.inflate(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val args = arguments ?: throw IllegalStateException("Invalid instance of ${TravelGuideListFragment::class.java.name} created. Use newInstance method.")

        if (!args.containsKey(ARG_GUIDE_TYPE)) {
            throw IllegalStateException("Invalid instance of ${TravelGuideListFragment::class.java.name} created. Use newInstance method.")
        }

        // The cast fails with an exception if the stored value is not a GuideType.
        guideType = args.getSerializable(ARG_GUIDE_TYPE) as GuideType
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setActivityTitle(guideType.pageTitleRes)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // GREEN_ROUTE shows the route list; every other type, for example TIPS, shows the travel
        // tips list.
        val data = if (guideType == GuideType.GREEN_ROUTE) {
            viewModel.uiState.greenRouteList
        } else {
            viewModel.uiState.travelTipsList
        }
        setupRecycler(binding.recycler, data, GuideAdapter.ViewType.VERTICAL)
    }

    companion object {

        /**
         * The same key is written by newInstance and checked in onCreate.
         */
        private const val ARG_GUIDE_TYPE = "guide type"

        /**
         * Creates a new instance of [TravelGuideListFragment]
         */
        fun newInstance(guideType: GuideType) =
            TravelGuideListFragment().apply {
                arguments = bundleOf(ARG_GUIDE_TYPE to guideType)
            }

    }

}
