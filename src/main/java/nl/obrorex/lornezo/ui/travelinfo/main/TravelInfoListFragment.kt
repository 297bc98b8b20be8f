/*
 * Shows travel info entries supplied by a view model and reacts to its one-off actions for
 * loading, mobile data consent and connection errors. onViewCreated builds the adapter and list,
 * then subscribe() attaches observers and starts a load with true. The retry button reloads with
 * false. Observed state switches between the list and an empty panel, while actions toggle the
 * loader or show a dialog. Tapping an entry opens its details screen.
 */
package nl.obrorex.lornezo.ui.travelinfo.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import nl.obrorex.lornezo.BaseDaggerFragment
import nl.obrorex.lornezo.databinding.FragmentTravelInfoListBinding
import nl.obrorex.lornezo.ui.travelinfo.details.TravelInfoDetailsActivity
import nl.obrorex.lornezo.ui.travelinfo.models.TravelInfo
import nl.obrorex.lornezo.utils.autoCleaned
import nl.obrorex.lornezo.utils.dialogs.DialogHelpers
import nl.obrorex.lornezo.utils.graphic.MarginDividerItemDecoration
import org.lornezo.railplanner.R

class TravelInfoListFragment : BaseDaggerFragment(), TravelInfoListAdapter.OnTravelInfoClickListener {


	@Inject
	lateinit var viewModelFactory: TravelInfoListViewModel.Factory
	/**
	 * Built lazily through the injected factory, so injection must finish before subscribe() first
	 * reads viewModel.
	 */
	val viewModel: TravelInfoListViewModel by viewModels { viewModelFactory }


	/**
	 * Set in onViewCreated before subscribe() attaches observers, which is what keeps the non-null
	 * unwrap in showTravelInfo from failing.
	 */
	private var travelInfoAdapter: TravelInfoListAdapter? = null
	private val binding: FragmentTravelInfoListBinding by autoCleaned { FragmentTravelInfoListBinding.inflate(it) }

	override val logTag get() = "TravelInfoListFragment"


	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Starts empty. Rows arrive through replaceData once a ShowTravelInfo state is observed.
		travelInfoAdapter = TravelInfoListAdapter(requireContext(), mutableListOf(), this@TravelInfoListFragment)

		with(binding) {
			travelInfoList.apply {
				layoutManager = LinearLayoutManager(requireContext())
				adapter = travelInfoAdapter
				addItemDecoration(MarginDividerItemDecoration(requireContext(), 1, 24f, 24f))
			}
			// Retry forces a refresh from the network.
			noTravelInfo.retry.setOnClickListener { viewModel.loadTravelInfo(false) }
		}
		// Must run after the adapter is created, because observed state is passed straight into
		// it.
		subscribe()
	}


	fun subscribe() {
		viewModel.uiState.observe(viewLifecycleOwner) { uiState: TravelInfoListViewModel.UiState ->
			when (uiState) {
				is TravelInfoListViewModel.UiState.ShowTravelInfo -> showTravelInfo(uiState.data)
				is TravelInfoListViewModel.UiState.ShowNoTravelData -> showNoTravelInfo()
			}
		}

		viewModel.uiAction.observeEvent(viewLifecycleOwner) { uiAction: TravelInfoListViewModel.UiActions? ->
			when (uiAction) {
				is TravelInfoListViewModel.UiActions.ShowLoading -> setLoadingIndicator(true)
				is TravelInfoListViewModel.UiActions.HideLoading -> setLoadingIndicator(false)
				is TravelInfoListViewModel.UiActions.AskUserMobileUsagePermission -> askUserMobileUsagePermission()
				is TravelInfoListViewModel.UiActions.ShowConnectionError -> showConnectionError()
				// A null action is ignored.
				null -> Unit
			}
		}

		// Requested only after both observers are attached.
		viewModel.loadTravelInfo(true)
	}

	fun setLoadingIndicator(active: Boolean) {
		// Public and callable when there is no view. It returns early then, so the binding is
		// never touched without a view.
		if (view == null)
			return

		when {
			active -> {
				with(binding) {
					// While loading, the list and empty panel are INVISIBLE, which keeps their
					// layout space, and only the loader shows.
					travelInfoContainer.visibility = View.VISIBLE
					progressLoader.visibility = View.VISIBLE
					travelInfoList.visibility = View.INVISIBLE
					noTravelInfo.root.visibility = View.INVISIBLE
				}
			}
			else -> {
				// Leaves the container, header and empty panel as the last state set them.
				binding.apply {
					progressLoader.visibility = View.INVISIBLE
					travelInfoList.visibility = View.VISIBLE
				}
			}
		}
	}

	private fun showTravelInfo(travelInfo: List<TravelInfo>) {
		// Skips the update once the fragment is no longer added to its activity.
		if (isActive) {
			travelInfoAdapter!!.replaceData(travelInfo)

			with(binding) {
				noTravelInfo.root.visibility = View.GONE
				travelInfoHeader.visibility = View.VISIBLE
				travelInfoContainer.visibility = View.VISIBLE
			}
		}
	}

	/**
	 * Sets the same message and visibility as showNoTravelInfo.
	 */
	private fun showConnectionError() {
		with(binding) {
			noTravelInfo.errorText.text = getString(R.string.general_nodata_message)
			travelInfoContainer.visibility = View.INVISIBLE
			travelInfoHeader.visibility = View.GONE
			noTravelInfo.root.visibility = View.VISIBLE
		}
	}

	private fun showNoTravelInfo() {
		with(binding) {
			noTravelInfo.errorText.text = getString(R.string.general_nodata_message)
			travelInfoContainer.visibility = View.INVISIBLE
			travelInfoHeader.visibility = View.GONE
			noTravelInfo.root.visibility = View.VISIBLE
		}
	}


	private fun askUserMobileUsagePermission() {
		if (isActive) {
			// The first lambda reports a refusal. The second receives the dialog's flag and passes
			// it to acceptMobileData.
			DialogHelpers.AskForMobileDataDialog(requireActivity(), R.string.general_mobileusagepermission_text, { viewModel.denyMobileData() }) { ignore: Boolean -> viewModel.acceptMobileData(ignore) }
		}
	}

	val isActive: Boolean
		get() = isAdded

	override fun onTravelInfoClick(travelInfo: TravelInfo?) {
		// travelInfo may be null and is passed on as is, along with the possibly null activity.
		TravelInfoDetailsActivity.start(activity, travelInfo)
	}

}
