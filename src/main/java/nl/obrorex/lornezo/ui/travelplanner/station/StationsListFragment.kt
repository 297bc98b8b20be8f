/*
 * Displays a station picker made of two RecyclerViews stacked in one layout: one holds favourite,
 * recent and nearby stations plus a GPS state, the other holds name search results. Both lists are
 * fed from an activity-scoped StationsPickerViewModel through LiveData observers. The view model's
 * showSearchResult flag decides which list is visible. The fragment is the listener for every
 * adapter callback and passes each click straight back to the view model, so user actions and list
 * updates go through the same shared state.
 */
package nl.obrorex.lornezo.ui.travelplanner.station

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import nl.obrorex.lornezo.BaseDaggerFragment
import nl.obrorex.lornezo.databinding.FragmentStationsListBinding
import nl.obrorex.lornezo.utils.autoCleaned
import org.lornezo.timetable.common.Station

class StationsListFragment : BaseDaggerFragment(), OnStationClickListener,
    AvailableStationAdapter.OnGpsEnableClickListener, OnFavouriteListener,
    FoundStationAdapter.OnAddManualListener {

    /**
     * Injected by the Dagger base class; it must be set before viewModel is first read, because
     * the activityViewModels delegate calls this factory lazily.
     */
    @Inject
    lateinit var viewModelFactory: StationsPickerViewModel.StationsPickerViewModelFactory

    /**
     * activityViewModels scopes the instance to the host activity, so other fragments of the same
     * activity share this picker state.
     */
    private val viewModel: StationsPickerViewModel by activityViewModels { viewModelFactory }

    private val binding: FragmentStationsListBinding by autoCleaned { FragmentStationsListBinding.inflate(it) }

    /**
     * Nullable because the adapters exist only once onViewCreated has run; observers use ?. calls
     * on them.
     */
    private var availableStationAdapter: AvailableStationAdapter? = null
    private var foundStationAdapter: FoundStationAdapter? = null

    override val logTag: String = "StationsListFragment"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment is passed in three times, once for each listener interface it implements.
        availableStationAdapter = AvailableStationAdapter(
            activity,
            0,
            this,
            this,
            this
        )
        binding.availableStationsList.layoutManager = LinearLayoutManager(view.context, RecyclerView.VERTICAL, false)
        binding.availableStationsList.adapter = availableStationAdapter

        foundStationAdapter = FoundStationAdapter(
            view.context,
            listOf(),
            this,
            this,
            this
        )

        binding.foundStationsList.layoutManager = LinearLayoutManager(view.context, RecyclerView.VERTICAL, false)
        binding.foundStationsList.adapter = foundStationAdapter
        // Must run after both adapters are assigned, since LiveData delivers its current value to
        // new observers right away.
        subscribe()
    }

    private fun subscribe() {
        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed even
        // if the fragment itself stays alive.
        viewModel.favourites.observe(viewLifecycleOwner, Observer {
            availableStationAdapter?.replaceFavouriteStations(it)
        })

        viewModel.recent.observe(viewLifecycleOwner, Observer {
            availableStationAdapter?.replacePreviouslySelectedStations(it)
        })

        viewModel.foundStationsByName.observe(viewLifecycleOwner, Observer {
            // Results for an empty search term are ignored, so the found list keeps its previous
            // contents rather than being replaced.
            if (it.searchTerm.isNotEmpty()) {
                foundStationAdapter?.replaceFoundStations(it.stations, true, it.searchTerm)
            }
        })

        viewModel.showSearchResult.observe(viewLifecycleOwner, Observer { showSearchResult ->
            if (showSearchResult) {
                showSearchList()
            } else {
                showAvailableList()
            }
        })

        viewModel.closestNearbyStations.observe(viewLifecycleOwner, Observer {
            availableStationAdapter?.replaceNearbyStation(it)
        })

        viewModel.gpsStatus.observe(viewLifecycleOwner, Observer {
            // Maps the GPS status to the adapter's integer state: DISABLED is 0, ENABLED is 1 and
            // ENABLING is 2.
            when (it) {
                GpsStatus.ENABLED -> {
                    availableStationAdapter?.setGpsState(1)
                }
                GpsStatus.DISABLED -> {
                    availableStationAdapter?.setGpsState(0)
                }
                GpsStatus.ENABLING -> {
                    availableStationAdapter?.setGpsState(2)
                }
                else -> {
                    /** ignore so adapter will not be updated. **/
                }
            }
        })
        viewModel.hideSaveManualJourney.observe(viewLifecycleOwner, Observer {
            foundStationAdapter?.setHideSaveManualJourney(it!!)
        })
    }

    private fun showAvailableList() {
        // INVISIBLE hides a list but keeps its layout space, so switching lists does not trigger a
        // re-layout.
        binding.foundStationsList.visibility = View.INVISIBLE
        binding.availableStationsList.visibility = View.VISIBLE
        // Resets the search list whenever the available list is shown again.
        foundStationAdapter?.clearSearch()
    }

    private fun showSearchList() {
        binding.foundStationsList.visibility = View.VISIBLE
        binding.availableStationsList.visibility = View.INVISIBLE
    }

    /**
     * Each of these callbacks forwards the adapter event to the view model unchanged.
     */
    override fun onStationClick(station: Station, type: StationType) {
        viewModel.onStationClick(station, type)
    }

    override fun onGpsClickListener() {
        viewModel.onEnableGps()
    }

    override fun onAddToFavourite(station: Station) {
        viewModel.onAddToFavourite(station)
    }

    override fun onRemoveFromFavourite(station: Station) {
        viewModel.onRemoveFromFavourite(station)
    }

    override fun onManualAdd() {
        viewModel.onAddManualStation()
    }

    companion object {
        fun newInstance(): StationsListFragment {
            return StationsListFragment()
        }
    }

}
