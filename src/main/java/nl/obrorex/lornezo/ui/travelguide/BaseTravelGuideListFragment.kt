/*
 * Base fragment for guide lists that builds a GuideAdapter for a RecyclerView, fills it with the
 * LiveData's current list, then keeps it in step with later emissions. Item clicks go to the
 * activity-scoped TravelGuideViewModel, which shows the guide's detail.
 */
package nl.obrorex.lornezo.ui.travelguide

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject

import nl.obrorex.lornezo.BaseDaggerFragment
import nl.obrorex.lornezo.data.source.greenroute.GuideListModel
import nl.obrorex.lornezo.service.FileManagerService

abstract class BaseTravelGuideListFragment : BaseDaggerFragment(), GuideAdapter.Listener {

    @Inject
    lateinit var fileManagerService: FileManagerService

    internal val viewModel: TravelGuideViewModel by activityViewModels()

    fun <T : GuideListModel> setupRecycler(
        recyclerView: RecyclerView,
        data: LiveData<out List<T>>,
        viewType: GuideAdapter.ViewType
    ) {
        val adapter = GuideAdapter(viewType, this, fileManagerService)
        // Submitting the current value first shows data before the first observer callback; a null
        // value gives an empty list.
        adapter.submitList(data.value)

        recyclerView.layoutManager = viewType.getLayoutManager(recyclerView.context)
        recyclerView.addItemDecoration(viewType.getItemDecoration(recyclerView.context))
        recyclerView.adapter = adapter
        recyclerView.setHasFixedSize(true)

        // Tied to viewLifecycleOwner, so updates stop once the fragment's view is destroyed.
        data.observe(viewLifecycleOwner) { guideList ->
            adapter.submitList(guideList)
        }
    }

    override fun onGuideClickListener(guideModel: GuideListModel) {
        viewModel.showGuideDetail(guideModel)
    }
}
