/*
 * Onboarding screen for redeeming a pass. It starts its own view model with two local version
 * numbers read from string resources, then turns each UiAction event from that view model into one
 * of three things: a step on the shared activity-level DeuOnboardingViewModel, a dialog, or an
 * activity launch. Two activity-result launchers feed outcomes back into the view model. A
 * successful device-credential check stores a session and retries redemption, and a successful
 * move-pass screen reports the move. Create the fragment through newInstance, because
 * onViewCreated reads its arguments with requireArguments.
 */
package nl.obrorex.lornezo.ui.onboarding.fragments.deu.addpass

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels

import nl.obrorex.lornezo.BaseDaggerFragment
import nl.obrorex.lornezo.OnNavigationListener
import nl.obrorex.lornezo.databinding.FragmentDeuAddPassBinding
import nl.obrorex.lornezo.ui.conditions.update.ConditionDetailsDialog
import nl.obrorex.lornezo.ui.conditions.update.ConditionDetailsViewModel
import nl.obrorex.lornezo.ui.home.MainActivity
import nl.obrorex.lornezo.ui.menu.contactus.ContactOpener
import nl.obrorex.lornezo.ui.mypass.redeem.deu.DeuRedeemError
import nl.obrorex.lornezo.ui.mypass.redeem.movepass.MovePassActivity
import nl.obrorex.lornezo.ui.onboarding.DeuOnboardingViewModel
import nl.obrorex.lornezo.ui.onboarding.OnboardingViewModel
import nl.obrorex.lornezo.utils.KeyGuardManager
import nl.obrorex.lornezo.utils.autoCleaned
import nl.obrorex.lornezo.utils.extensions.setLoadingObserver
import nl.obrorex.lornezo.utils.extensions.showAuthSettingsScreen
import nl.obrorex.lornezo.utils.extensions.showDialog
import nl.obrorex.lornezo.utils.extensions.showGeneralError
import nl.obrorex.lornezo.utils.extensions.showKeyGuard
import nl.obrorex.lornezo.utils.extensions.showOfflineDialog
import nl.obrorex.lornezo.utils.extensions.spannableWithAnnotation

import org.lornezo.railplanner.R

class DeuAddPassFragment : BaseDaggerFragment() {

	override val logTag: String = "DeuAddPassFragment"

	/**
	 * Must be set before viewModel is first read (in onCreateView), since the viewModels delegate
	 * calls this factory lazily on first access.
	 */
	lateinit var viewModelFactory: DeuAddPassViewModel.Factory
	private var binding: FragmentDeuAddPassBinding by autoCleaned { FragmentDeuAddPassBinding.inflate(it) }
	private val _activityViewModel: OnboardingViewModel by activityViewModels()
	/**
	 * The activity's OnboardingViewModel has to really be a DeuOnboardingViewModel, or the first
	 * use throws ClassCastException.
	 */
	private val activityViewModel get() = _activityViewModel as DeuOnboardingViewModel
	private val viewModel: DeuAddPassViewModel by viewModels { viewModelFactory }

	/**
	 * Registered as a property initializer because the Activity Result API requires registration
	 * before the fragment is started.
	 */
	private val keyguardActivityResult =
		registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
			KeyGuardManager.logResult(result)
			if (result.resultCode == Activity.RESULT_OK) {
				// Redemption is retried only after RESULT_OK; any other result code leaves the
				// screen as it is.
				KeyGuardManager(requireContext()).storeSession()
				viewModel.startRedeemingPass(false)
			}
		}

	private val movePassResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
		if (result.resultCode == Activity.RESULT_OK) {
			viewModel.passMovedWithSuccess()
		}
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding.viewModel = viewModel
		// Binds data-binding observers to the view lifecycle, so they stop when the view is
		// destroyed rather than when the fragment is.
		binding.lifecycleOwner = viewLifecycleOwner
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		val hasJustSignedIn = requireArguments().getBoolean(HAS_JUST_SIGNED_IN, false)
		// toInt throws NumberFormatException if either resource is not plain integer text.
		val ppmpVersion = getString(R.string.version_local_ppmp).toInt()
		val tcmpVersion = getString(R.string.version_local_tcmp).toInt()
		viewModel.start(ppmpVersion, tcmpVersion)

		subscribe()
		setupUi(hasJustSignedIn)
	}

	private fun setupUi(hasJustSignedIn: Boolean) = with(binding) {
		imageView.isVisible = hasJustSignedIn
		title.setText(if (hasJustSignedIn) R.string.welcome_redeem_title else R.string.welcome_redeem_returning_title)
		checkBoxText.spannableWithAnnotation(R.string.welcome_redeem_conditions_description_android, ::showTermsAndConditionsDialog)
	}

	private fun subscribe() {
		// Each event is routed either to the shared onboarding view model or to a local dialog or
		// launcher; a null event does nothing.
		viewModel.deuAddPassActions.observeEvent(this) {
			when(it) {
				// An expired pass continues with false, whereas the unbound-device case forwards
				// its own isMoved flag.
				DeuAddPassViewModel.UiAction.AddedExpiredPass -> activityViewModel.continueAfterRedeemingWithAlreadyActivatePass(false)
				is DeuAddPassViewModel.UiAction.AlreadyActiveAfterUnbindedDevice -> activityViewModel.continueAfterRedeemingWithAlreadyActivatePass(it.isMoved)
				is DeuAddPassViewModel.UiAction.GoToActivation -> activityViewModel.startDeuActivation()
				is DeuAddPassViewModel.UiAction.NotConnected -> showOfflineDialog(it.onRetry)
				is DeuAddPassViewModel.UiAction.RedeemErrorEvent -> onError(it.error)
				is DeuAddPassViewModel.UiAction.AuthProblemEvent -> checkAuth(it.hasInternalKeyGuard)
				DeuAddPassViewModel.UiAction.ShowPassCanBeTransferred -> showPassCanBeTransferredDialog()
				DeuAddPassViewModel.UiAction.AlreadyRedeemedOnAnotherDevice -> showPassRedeemedOnOtherDevice()
				null -> Unit
			}
		}

		setLoadingObserver(viewModel.uiState.isLoading(), true)
	}
	/**
	 * With an internal keyguard, the system credential prompt opens and its result returns through
	 * keyguardActivityResult. Otherwise the auth settings screen opens, but only when the host is
	 * an AppCompatActivity; with any other host nothing happens.
	 */
	private fun checkAuth(hasInternalKeyGuard: Boolean) {
		if (hasInternalKeyGuard) activity?.showKeyGuard(keyguardActivityResult) else (activity as? AppCompatActivity)?.showAuthSettingsScreen()
	}

	private fun showPassRedeemedOnOtherDevice() {
		// The dialog cannot be cancelled, so the user must either redeem the pass for this phone
		// or go back to email login with the GENERIC reason.
		showDialog { it.apply {
			titleRes = R.string.general_error_redemption_pass_redeemed_other_device_title
			descriptionRes = R.string.general_error_redemption_pass_redeemed_other_device_text
			positiveTextRes = R.string.generic_confirm
			negativeTextRes = R.string.generic_go_back
			onPositiveListener = { viewModel.redeemPassForNewPhone() }
			onNegativeListener = { activityViewModel.startEmailLogin(OnboardingViewModel.DeuLoginReason.GENERIC, true) }
			vertical = true
			cancelable = false
		} }
	}

	private fun onError(e: DeuRedeemError) {
		when (e) {
			DeuRedeemError.INVALID_SCHEMA -> activityViewModel.deuPassHasInvalidSchema()

			DeuRedeemError.PASS_ACTIVE_OTHER_DEVICE_UNREDEEM_REACHED ->
				handleBlockingErrors(OnboardingViewModel.DeuLoginReason.ACTIVE_OTHER_DEVICE_UNREDEEM_REACHED)

			// This case shows no UI here and instead hands the decision back to the view model.
			DeuRedeemError.PASS_ACTIVE_ON_OTHER_DEVICE_REDEEMABLE -> viewModel.deuActivePassCanBeMoved()

			DeuRedeemError.GENERIC -> showGeneralError()

			DeuRedeemError.BLOCKED -> handleBlockingErrors(OnboardingViewModel.DeuLoginReason.PASS_BLOCKED)

			DeuRedeemError.GROUP_PASS_VALIDATION_ERROR -> showGroupPassesCantBeAdded()
		}
	}

	/**
	 * The reason may be null, as when the user backs out of the transfer dialog; the second
	 * argument is always true from this screen.
	 */
	private fun handleBlockingErrors(reason: OnboardingViewModel.DeuLoginReason?) {
		activityViewModel.startEmailLogin(reason, true)
	}

	private fun showTermsAndConditionsDialog() {
		ConditionDetailsDialog.showWithKey(ConditionDetailsViewModel.ConditionKey.PASS_TC, childFragmentManager)
	}

	private fun showPassCanBeTransferredDialog() {
		showDialog { it.apply {
			titleRes = R.string.activation_movepass_redeempossible_title
			descriptionRes = R.string.activation_movepass_redeempossible_text
			positiveTextRes = R.string.activation_movepass_redeempossible_movepass
			negativeTextRes = R.string.generic_go_back
			onPositiveListener = ::movePassClicked
			// Backing out of a transfer goes to email login with no specific reason.
			onNegativeListener = { handleBlockingErrors(null) }
		} }
	}

	private fun showGroupPassesCantBeAdded() {
		showDialog { it.apply {
			titleRes = R.string.welcome_movemultiplepasses_redeem_error_title
			descriptionRes = R.string.welcome_movemultiplepasses_redeem_error_text
			positiveTextRes = R.string.generic_go_to_my_pass
			negativeTextRes = R.string.generic_contact_us
			vertical = true
			onPositiveListener = ::goToMyPass
			// Contact opens with true, the same flag value used for every startEmailLogin call in
			// this screen.
			onNegativeListener = { ContactOpener.start(requireContext(), true) }
		} }
	}

	private fun goToMyPass() {
		MainActivity.start(requireContext(), OnNavigationListener.Screen.MY_PASS)
	}

	/**
	 * Only RESULT_OK from MovePassActivity reaches passMovedWithSuccess; a cancelled move is
	 * ignored.
	 */
	fun movePassClicked() {
		movePassResultLauncher.launch(MovePassActivity.startWithResults(requireContext()))
	}

	companion object {
		private const val HAS_JUST_SIGNED_IN = "HAS_JUST_SIGNED_IN"
		/**
		 * The flag is read back in onViewCreated, defaulting to false. For example, true shows the
		 * image and the welcome title, while false hides the image and shows the returning-user
		 * title.
		 */
		fun newInstance(hasJustSignedIn: Boolean): DeuAddPassFragment {
			return DeuAddPassFragment().apply {
				arguments = bundleOf(HAS_JUST_SIGNED_IN to hasJustSignedIn)
			}
		}
	}

}
