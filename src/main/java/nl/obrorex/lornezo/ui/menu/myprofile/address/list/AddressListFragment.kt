/*
 * Lists the user's saved addresses from the activity-shared AddressViewModel. onViewCreated
 * attaches the adapter, observes the address list and loading state, then starts loading;
 * swipe-to-refresh calls reloadData. A tap opens AddressDetailFragment for that address, the add
 * button or menu item opens it without one, and a long press offers default billing, default
 * shipping or delete.
 */
package nl.obrorex.lornezo.ui.menu.myprofile.address.list

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import nl.obrorex.lornezo.BaseDaggerFragment
import nl.obrorex.lornezo.databinding.FragmentAddressListBinding
import nl.obrorex.lornezo.generic.VerticalSpaceItemDecoration
import nl.obrorex.lornezo.ui.menu.myprofile.address.AddressViewModel
import nl.obrorex.lornezo.ui.menu.myprofile.address.detail.AddressDetailFragment
import nl.obrorex.lornezo.utils.autoCleaned
import nl.obrorex.lornezo.utils.extensions.dpToPx
import nl.obrorex.lornezo.utils.extensions.replace
import nl.obrorex.lornezo.utils.extensions.setActivityTitle
import nl.obrorex.lornezo.utils.extensions.showLoading
import org.lornezo.railplanner.R

class AddressListFragment : BaseDaggerFragment() {
    override val logTag = "AddressListFragment"

    // Shared activity ViewModel
    private val activityViewModel: AddressViewModel by activityViewModels()

    /**
     * Kept for the fragment's lifetime, so the same adapter is reattached to each new RecyclerView
     * when the view is recreated.
     */
    private val addressAdapter: AddressAdapter by lazy {
        AddressAdapter(object : AddressAdapter.Listener {
            override fun onItemClick(rowData: AddressAdapter.AddressRowData) {
                // go to edit address
                goToAddressDetails(rowData)

            }

            override fun onItemLongClick(rowData: AddressAdapter.AddressRowData) {
                // show options dialog for item
                showAddressPopup(rowData)

            }
        })
    }

    // binding
    private var binding by autoCleaned { FragmentAddressListBinding.inflate(it) }



    /**
     * Menu items are built per address, so their positions vary and each branch finds its item
     * with indexOf. For an address already default billing the list is [shipping, delete]: tapping
     * 0 skips the billing branch because indexOf returns -1, which never equals a tapped index,
     * and matches shipping.
     */
    fun showAddressPopup(data:AddressAdapter.AddressRowData) {

        val menuItems: MutableList<String> = mutableListOf()

        val billingString = getString(R.string.moremenu_myaccount_details_personaldetails_address_address_checkbox_billing)
        val deleteString = getString(R.string.moremenu_myaccount_details_personaldetails_address_delete_action)
        val shippingString = getString(R.string.moremenu_myaccount_details_personaldetails_address_address_checkbox_shipping)
        val adr = data.address


        // add optional items based on if these fields are already set for the address
        if (!adr.isDefaultBilling) {
            menuItems.add(billingString)
        }
        if (!adr.isDefaultShipping) {
            menuItems.add(shippingString)
        }
        menuItems.add(deleteString)

        AlertDialog.Builder(requireContext())
            .setItems(menuItems.toTypedArray()) { dialog, which ->

                when (which) {
                    menuItems.indexOf(billingString) -> {
                        // Edits a copy with only the billing flag changed and passes it to
                        // editAddress, leaving the model held by the current row untouched.
                        val model = adr.copy()
                        model.isDefaultBilling = true
                        activityViewModel.editAddress(model)
                    }

                    menuItems.indexOf(shippingString) -> {
                        val model = adr.copy()
                        model.isDefaultShipping = true
                        activityViewModel.editAddress(model)
                    }

                    menuItems.indexOf(deleteString) -> {
                        // The delete option only hands the address to showDeleteAddressPrompt; no
                        // removal happens in this fragment.
                        activityViewModel.showDeleteAddressPrompt(adr)
                    }
                }

                dialog.dismiss()
            }
            .setTitle(R.string.moremenu_myaccount_details_personaldetails_address_address_actions_title)
            .show()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Needed so onCreateOptionsMenu below is called and the add item appears.
        setHasOptionsMenu(true)
        setActivityTitle(R.string.moremenu_myaccount_details_personaldetails_savedaddresses)

        return binding.root
    }


    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {

        // setup recyclerview
        binding.recyclerView.apply {
            setHasFixedSize(true)
            addItemDecoration(VerticalSpaceItemDecoration(
                8.dpToPx()
            ))
            adapter = addressAdapter
        }

        // view model observers
        activityViewModel.uiState.addressList.observe(viewLifecycleOwner) {
            // toList gives a new list instance each time, since ListAdapter ignores a submitList
            // of the list it already holds; a null list clears the rows and shows the empty
            // layout.
            addressAdapter.submitList(it?.toList())
            binding.swipeLayout.isRefreshing = false
            binding.emptyLayout.isVisible = it.isNullOrEmpty()
        }

        activityViewModel.uiState.showLoading.observe(viewLifecycleOwner) {
            // Only a finished load stops the swipe spinner; a true value leaves it as it is.
            if (!it) {
                binding.swipeLayout.isRefreshing = false
            }
        }

        // set event listeners
        binding.addAddress.setOnClickListener { goToAddressDetails() }
        binding.swipeLayout.setOnRefreshListener { activityViewModel.reloadData() }

        // trigger a data refresh
        showLoading(true)
        activityViewModel.startAddresses()

    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.address_list_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Consumes the add item; any other item falls through to the default handling.
        if (item.itemId == R.id.add) {
            goToAddressDetails()
            return true
        }
        return super.onOptionsItemSelected(item)
    }


    /**
     * With no argument, as from the add button and menu item, newEditInstance receives a null
     * address.
     */
    internal fun goToAddressDetails(data: AddressAdapter.AddressRowData? = null) {
        replace(AddressDetailFragment.newEditInstance(data?.address))
    }

    companion object {
        fun newInstance() = AddressListFragment()
    }

}
