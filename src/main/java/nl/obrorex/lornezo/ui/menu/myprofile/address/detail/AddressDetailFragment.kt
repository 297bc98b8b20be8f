/*
 * Shows an address form that either adds a new address or edits an existing one, depending on
 * whether a `UserAddressModel` was passed in the arguments. `onCreate` reads that argument first,
 * because the screen title and the delete menu item both depend on it. The country and state
 * spinners are bound to `AddressDetailViewModel`. That view model's loading state, state list and
 * one-time events are observed here. Results such as a successful add, an edit or a delete request
 * are forwarded to the activity-scoped `AddressViewModel` rather than handled in this fragment.
 */
package nl.obrorex.lornezo.ui.menu.myprofile.address.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import javax.inject.Inject
import nl.obrorex.lornezo.BaseDaggerFragment
import nl.obrorex.lornezo.data.source.address.UserAddressModel
import nl.obrorex.lornezo.databinding.FragmentDetailAddressBinding
import nl.obrorex.lornezo.ui.menu.myprofile.address.AddressViewModel
import nl.obrorex.lornezo.ui.menu.myprofile.address.detail.AddressDetailViewModel.UiEvents.OnAddAddressError
import nl.obrorex.lornezo.ui.menu.myprofile.address.detail.AddressDetailViewModel.UiEvents.OnAddAddressNetworkError
import nl.obrorex.lornezo.ui.menu.myprofile.address.detail.AddressDetailViewModel.UiEvents.OnAddAddressSuccess
import nl.obrorex.lornezo.ui.menu.myprofile.address.detail.AddressDetailViewModel.UiEvents.OnEditAddress
import nl.obrorex.lornezo.ui.mypass.paper.CustomArrayAdapter
import nl.obrorex.lornezo.ui.mytrip.helper.Country
import nl.obrorex.lornezo.ui.mytrip.helper.CountryProvider
import nl.obrorex.lornezo.utils.autoCleaned
import nl.obrorex.lornezo.utils.extensions.setActivityTitle
import nl.obrorex.lornezo.utils.extensions.setLoadingObserver
import nl.obrorex.lornezo.utils.extensions.showGeneralError
import nl.obrorex.lornezo.utils.extensions.showOfflineDialog
import org.lornezo.railplanner.R

class AddressDetailFragment : BaseDaggerFragment() {

    override val logTag: String = "AddressDetailFragment"

    /**
     * Scoped to the host activity, so this is the same `AddressViewModel` instance that other
     * fragments of that activity use.
     */
    private val activityViewModel: AddressViewModel by activityViewModels()

    @Inject
    lateinit var countryProvider: CountryProvider

    @Inject
    lateinit var viewModelFactory: AddressDetailViewModel.Factory

    /**
     * Built by the injected factory, so `viewModelFactory` must be injected before `viewModel` is
     * first read.
     */
    private val viewModel: AddressDetailViewModel by viewModels {
        viewModelFactory
    }

    /**
     * A null value means add mode and a non-null value means edit mode; it decides the title, the
     * delete item's visibility and what is handed to the view model.
     */
    private var address: UserAddressModel? = null // Otherwise we add a new address

    private val binding: FragmentDetailAddressBinding by autoCleaned {
        FragmentDetailAddressBinding.inflate(it)
    }

    /**
     * Lazy, so `requireContext()` and `viewModel.countryList` are first read when `onViewCreated`
     * attaches the adapter; a null country is shown as an empty label.
     */
    private val countryAdapter: CustomArrayAdapter<Country> by lazy {
        CustomArrayAdapter(
            requireContext(),
            R.layout.spinner_single_line,
            null,
            viewModel.countryList,
            { it?.getName(resources).orEmpty() }
        ).apply {
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        }
    }

    /**
     * Starts with no entries; the `stateList` observer fills it.
     */
    private val stateAdapter: CustomArrayAdapter<String> by lazy {
        CustomArrayAdapter(
            requireContext(),
            R.layout.spinner_single_line,
            null,
            emptyList(),
            { it ?: "" }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        // The key is present only when `newEditInstance` received a non-null address; otherwise
        // the fragment stays in add mode.
        arguments?.let { args ->
            if (args.containsKey(KEY_ADDRESS)) {
                address = args.getParcelable(KEY_ADDRESS)
            }
        }
        setActivityTitle(
            if (address == null) R.string.moremenu_myaccount_details_personaldetails_address_add_header
            else R.string.moremenu_myaccount_details_personaldetails_address_edit_header
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observers, adapters and the binding are set up before `viewModel.address` is assigned at
        // the end of this method.
        setObservers()

        binding.let { binding ->
            binding.viewModel = viewModel
            binding.lifecycleOwner = viewLifecycleOwner
            binding.countryPicker.apply {
                adapter = countryAdapter
                enabled()
            }
            binding.statePicker.apply {
                adapter = stateAdapter
            }
        }

        viewModel.address = address
    }

    private fun setObservers() {
        // A null list disables the state picker, for example when there are no states to offer; a
        // non-null list enables it and replaces the adapter's entries.
        viewModel.uiState.stateList.observe(viewLifecycleOwner) { stateList ->
            stateList?.let {
                binding.statePicker.enabled()
                stateAdapter.replaceData(it)
            } ?: binding.statePicker.disabled()
        }
        setLoadingObserver(viewModel.uiState.showLoading)
        // On a network error, the offline dialog's retry action calls `addAddress` again with the
        // same address carried by the event.
        viewModel.uiEvents.observeEvent(viewLifecycleOwner) { event ->
            when (event) {
                is OnAddAddressSuccess -> newAddressAdded(event.address)
                is OnAddAddressError -> showGeneralError()
                is OnAddAddressNetworkError -> showOfflineDialog({ viewModel.addAddress(event.address) })
                is OnEditAddress -> activityViewModel.editAddress(event.address, true)
                else -> {}
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.address_detail_menu, menu)
        // The delete item is visible only in edit mode, which is why `address!!` in
        // `onOptionsItemSelected` is reached only with a non-null address.
        menu.findItem(R.id.delete).isVisible = address != null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.delete -> {
                activityViewModel.showDeleteAddressPrompt(address!!, true)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun newAddressAdded(address: UserAddressModel) {
        activityViewModel.onAddAddressDone(address)
    }

    companion object {

        private const val KEY_ADDRESS = "address"
        /**
         * A null address gives a fragment with no arguments at all, so it opens in add mode.
         */
        fun newEditInstance(address: UserAddressModel?) =
            if (address == null) AddressDetailFragment() else
                AddressDetailFragment().apply {
                    arguments = bundleOf(KEY_ADDRESS to address)
                }
    }
}
