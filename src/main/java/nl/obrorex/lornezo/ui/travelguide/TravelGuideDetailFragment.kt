/*
 * Shows one guide in detail: the model arrives in the arguments bundle set by newInstance, a child
 * WebViewFragment renders its body, and an optional action button is configured from the model's
 * concrete type. Clicks on that button go to the view model shared with the host activity, which
 * turns them into navigation events. onCreate must read the arguments before onCreateView and
 * onViewCreated use guideDetail, so a fragment created without newInstance fails at once with an
 * IllegalStateException.
 */
package nl.obrorex.lornezo.ui.travelguide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import javax.inject.Inject
import nl.obrorex.lornezo.BaseDaggerFragment
import nl.obrorex.lornezo.brand.VariantConfigs
import nl.obrorex.lornezo.data.source.greenroute.GuideCity
import nl.obrorex.lornezo.data.source.greenroute.GuideListModel
import nl.obrorex.lornezo.data.source.greenroute.GuideTip
import nl.obrorex.lornezo.data.source.models.Page
import nl.obrorex.lornezo.databinding.FragmentTravelGuideDetailBinding
import nl.obrorex.lornezo.generic.WebViewFragment
import nl.obrorex.lornezo.utils.autoCleaned
import nl.obrorex.lornezo.utils.extensions.add
import nl.obrorex.lornezo.utils.extensions.setActivityTitle
import org.lornezo.railplanner.R

class TravelGuideDetailFragment : BaseDaggerFragment() {

    override val logTag = "TravelGuideDetailFragment"

    @Inject
    lateinit var variantConfigs: VariantConfigs

    private val viewModel: TravelGuideViewModel by activityViewModels()

    private var binding: FragmentTravelGuideDetailBinding by autoCleaned { FragmentTravelGuideDetailBinding.inflate(it) }

    /**
     * Set once in onCreate and read by the later lifecycle methods.
     */
    private lateinit var guideDetail: GuideListModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val args = arguments ?: throw IllegalStateException("Invalid instance of ${TravelGuideDetailFragment::class.java.name} created. Use newInstance")
        if (!args.containsKey(ARG_GUIDE_TAG)) {
            throw IllegalStateException("Invalid instance of ${TravelGuideDetailFragment::class.java.name} created. Use newInstance")
        }

        // The key check above passes even if the stored value is null, so a null result still
        // throws here.
        guideDetail = args.getParcelable(ARG_GUIDE_TAG)
                ?: throw IllegalStateException("Cannot start ${TravelGuideDetailFragment::class.java.name}")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The activity title becomes the guide's own name each time the view is created.
        setActivityTitle(guideDetail.name)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // On recreation the child web view fragment is restored by the fragment manager, so it is
        // added and loaded only on first creation.
        if (savedInstanceState == null) {
            WebViewFragment()
                .apply {
                    // The child is attached to the container before its content is loaded.
                    this@TravelGuideDetailFragment.add(this, R.id.fragment_container, false)
                }
                .apply {
                    loadData(guideDetail.body, true)
                }
        }

        binding.apply {
            when (val detail = guideDetail) {
                is GuideCity -> {
                    // The planner action appears only for cities available for Lornezo. Its click
                    // goes through the shared view model.
                    showActionButton = detail.availableForLornezo
                    actionButtonText = getString(R.string.travel_guides_details_action_title)
                    action.setOnClickListener { onGuideActionClick(detail) }
                }
                is GuideTip -> {
                    // A tip shows the button only when its destination is the green route list;
                    // for other destinations the binding values are left unchanged.
                    if (detail.actionDestination == Page.PageInAppActionDestination.GREEN_ROUTE_LIST) {
                        showActionButton = true
                        action.setOnClickListener { onExploreRoutesActionClick() }
                        actionButtonText = getString(R.string.travel_guides_details_explorebutton_title)
                    }
                }
                else -> {
                    // Any other model type hides the button and clears its text.
                    showActionButton = false
                    actionButtonText = ""
                }
            }
        }
    }

    private fun onGuideActionClick(city: GuideCity) {
        viewModel.onGuideActionClick(city)
    }

    private fun onExploreRoutesActionClick() {
        viewModel.showAllGreenRoutes()
    }

    companion object {
        /**
         * The same key is written by newInstance and checked in onCreate.
         */
        private const val ARG_GUIDE_TAG = "GUIDE_TAG"

        fun newInstance(guideModel: GuideListModel): TravelGuideDetailFragment =
            TravelGuideDetailFragment().apply {
                arguments = bundleOf(ARG_GUIDE_TAG to guideModel)
            }
    }
}
