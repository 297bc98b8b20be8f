/*
 * Runs the screen for changing the account's first and last name: it binds ChangeNameViewModel to
 * the inflated layout, shows loading while the view model's loading state is set, and reacts to
 * one-shot events the view model emits. On success it hides the keyboard and loading, then tells
 * the activity-scoped MyProfileViewModel the change is done. On a network failure it shows an
 * offline dialog whose retry sends the same names again. Any other failure shows a general error.
 */
package nl.obrorex.lornezo.ui.menu.myprofile.changename

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import javax.inject.Inject
import nl.obrorex.lornezo.BaseDaggerFragment
import nl.obrorex.lornezo.databinding.FragmentChangeNameBinding
import nl.obrorex.lornezo.ui.menu.myprofile.MyProfileViewModel
import nl.obrorex.lornezo.utils.autoCleaned
import nl.obrorex.lornezo.utils.extensions.closeKeyboard
import nl.obrorex.lornezo.utils.extensions.hideKeyboard
import nl.obrorex.lornezo.utils.extensions.hideLoading
import nl.obrorex.lornezo.utils.extensions.setActivityTitle
import nl.obrorex.lornezo.utils.extensions.setLoadingObserver
import nl.obrorex.lornezo.utils.extensions.showGeneralError
import nl.obrorex.lornezo.utils.extensions.showOfflineDialog
import org.lornezo.railplanner.R

class ChangeNameFragment : BaseDaggerFragment() {

	override val logTag: String = "ChangeNameFragment"

	@Inject
	lateinit var viewModelFactory: ChangeNameViewModel.Factory

	/**
	 * The factory lambda runs only on first access, so injection must have filled viewModelFactory
	 * before onViewCreated reads viewModel.
	 */
	private val viewModel: ChangeNameViewModel by viewModels { viewModelFactory }

	/**
	 * Scoped to the hosting activity, so completion is reported to a view model that outlives this
	 * fragment.
	 */
	private val activityViewModel: MyProfileViewModel by activityViewModels()

	private var binding: FragmentChangeNameBinding by autoCleaned { FragmentChangeNameBinding.inflate(it) }

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		setActivityTitle(R.string.moremenu_myaccount_details_changename_page_title)
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		return binding.root
	}

	override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
		// Tying binding observers to the view lifecycle stops LiveData updates from reaching a
		// destroyed view.
		binding.lifecycleOwner = viewLifecycleOwner
		binding.viewModel = viewModel

		binding.lastNameTitle.setText(R.string.moremenu_myaccount_details_changename_lastname_title_android)

		setLoadingObserver(viewModel.uiState.showLoading, true)

		viewModel.uiEvents.observeEvent(viewLifecycleOwner) { uiEvent ->
			when (uiEvent) {
				ChangeNameViewModel.UiEvents.CloseKeyboard -> closeKeyboard()
				is ChangeNameViewModel.UiEvents.ServiceError -> onServiceError(uiEvent.error)
				is ChangeNameViewModel.UiEvents.ServiceSuccess -> onServiceSuccess(uiEvent.data)
				else -> {}
			}
		}
	}

	private fun onServiceSuccess(success: Boolean?) {
		requireView().hideKeyboard()
		hideLoading()

		// The result is nullable; null or false ends loading without reporting completion.
		if (success == true) {
			activityViewModel.onNameChangeDone()
		}
	}

	private fun onServiceError(error: ChangeNameUsecase.ChangeNameExceptions) {
		hideLoading()

		if (error is ChangeNameUsecase.ChangeNameExceptions.NetworkException) {
			// The retry uses the names stored in the exception, not whatever the fields hold now.
			showOfflineDialog({ viewModel.changeName(error.firstName, error.lastName) })
		} else {
			showGeneralError()
		}
	}

	companion object {
		fun newInstance(): ChangeNameFragment {
			return ChangeNameFragment()
		}
	}
}
