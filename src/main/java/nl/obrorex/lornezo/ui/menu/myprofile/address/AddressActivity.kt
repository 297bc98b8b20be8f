/*
 * Hosts the user address screens: on first creation it shows the address list fragment, then
 * reacts to one-shot UI events from the AddressViewModel. Success events hide loading, show a
 * snackbar and may leave the screen. Network-failure events open an offline dialog whose retry
 * repeats the failed view model call with the same arguments. Loading visibility follows the view
 * model's shared showLoading state.
 */
package nl.obrorex.lornezo.ui.menu.myprofile.address

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import javax.inject.Inject
import nl.obrorex.lornezo.BaseActivity
import nl.obrorex.lornezo.data.source.address.UserAddressModel
import nl.obrorex.lornezo.ui.menu.myprofile.address.list.AddressListFragment
import nl.obrorex.lornezo.utils.extensions.add
import nl.obrorex.lornezo.utils.extensions.showDialog
import nl.obrorex.lornezo.utils.extensions.showGeneralError
import nl.obrorex.lornezo.utils.extensions.showSuccessSnackBar
import org.lornezo.railplanner.R

class AddressActivity : BaseActivity() {

    // ======================================================================
    // region PROPERTIES
    // ======================================================================

    @Inject lateinit var viewModelFactory: AddressViewModel.Factory

    /**
     * The delegate is lazy, so the injected factory is first read in setObservers, after
     * super.onCreate, and must be set by then.
     */
    private val viewModel : AddressViewModel by viewModels { viewModelFactory }

    // endregion

    // ======================================================================
    // region COMPANION
    // ======================================================================

    companion object {

        fun newIntent(context: Context) = Intent(context, AddressActivity::class.java)

    }

    // endregion

    // ======================================================================
    // region INIT
    // ======================================================================

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observers are registered before the fragment is added, so events the fragment triggers
        // while it starts up are already handled.
        setObservers()
        // After recreation the fragment manager restores the list fragment itself, so adding it
        // again here would stack a second copy.
        if (savedInstanceState == null) {
            add(AddressListFragment.newInstance())
        }
    }

    // endregion

    // ======================================================================
    // region SUBSCRIBERS
    // ======================================================================

    private fun setObservers() {
        // Each event type maps to one handler; event types not matched below fall through to the
        // empty else branch and are ignored.
        viewModel.uiEvents.observeEvent(this) {
            when(it) {
                is AddressViewModel.UiEvents.ShowDeleteAddressPrompt -> showDeleteAddressPrompt(it.address, it.goBackOnSuccess)
                is AddressViewModel.UiEvents.AddAddressSuccess -> onAddAddressSuccess()
                is AddressViewModel.UiEvents.EditAddressSuccess -> onEditAddressSuccess(it.goBackOnSuccess)
                is AddressViewModel.UiEvents.DeleteAddressSuccess -> onDeleteAddressSuccess(it.goBackOnSuccess)
                is AddressViewModel.UiEvents.ServiceError -> showGeneralError()
                is AddressViewModel.UiEvents.EditAddressNetworkFail -> showOfflineDialog({ viewModel.editAddress(it.addedAddress, it.goBackOnSuccess) })
                is AddressViewModel.UiEvents.DeleteAddressNetworkFail -> showOfflineDialog({ viewModel.deleteAddress(it.address, it.goBackOnSuccess) })
                // This case compares against a single object, while the others match on type
                // because they carry the address and goBackOnSuccess flag needed for the retry.
                AddressViewModel.UiEvents.LoadAddressListNetworkFail -> showOfflineDialog({ viewModel.reloadData() })
                else -> {}
            }
        }

        // Observing the shared loading state
        setLoadingObserver(viewModel.uiState.showLoading, true)
    }

    // endregion

    // ======================================================================
    // region HELPERS
    // ======================================================================

    private fun onDeleteAddressSuccess(goBackOnSuccess: Boolean) {
        hideLoading()
        showSuccessSnackBar(R.string.toast_useraddress_deleted)
        // Leaves the screen only when the delete request asked for it; otherwise the user stays on
        // the current screen.
        if (goBackOnSuccess) onBackPressed()
    }

    private fun onEditAddressSuccess(goBackOnSuccess: Boolean) {
        hideLoading()
        // Unlike delete, this navigates back before showing the snackbar.
        if (goBackOnSuccess) onBackPressed()
        showSuccessSnackBar(R.string.toast_useraddress_edited)
    }

    private fun onAddAddressSuccess() {
        hideLoading()
        showSuccessSnackBar(R.string.toast_useraddress_created)
        // Adding always returns to the previous screen; there is no flag for it.
        onBackPressed()
    }

    private fun showDeleteAddressPrompt(model: UserAddressModel, goBackOnSuccess: Boolean) {
        // Deletion starts only from the positive button; the negative button has no listener, so
        // cancelling leaves the address untouched.
        showDialog(body = {
            setTitleRes(R.string.moremenu_myaccount_details_personaldetails_address_delete_title)
            setDescriptionRes(R.string.moremenu_myaccount_details_personaldetails_address_delete_description)
            setPositiveTextRes(R.string.moremenu_myaccount_details_personaldetails_address_delete_confirm)
            setNegativeTextRes(R.string.moremenu_myaccount_details_personaldetails_address_delete_cancel)
            vertical = true
            onPositiveListener = { viewModel.deleteAddress(model, goBackOnSuccess) }
        })
    }

    // endregion

}
