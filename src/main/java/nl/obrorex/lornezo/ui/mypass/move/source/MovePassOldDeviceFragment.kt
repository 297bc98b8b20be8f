/*
 * Shows a bottom sheet on the old device that loads and displays a QR code for moving a pass. The
 * activity-scoped PassDetailsViewModel supplies the trip and pass, and a fragment-scoped view
 * model built by an injected factory does the loading and emits UI events. onViewCreated wires the
 * binding and observes events, then calls init before loadQr. Each dismissal starts the activity's
 * wait for the moved pass, sends a local refresh broadcast and opens MainActivity on the pass
 * screen. Brightness is raised when the code is shown and restored on detach.
 */
package nl.obrorex.lornezo.ui.mypass.move.source

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.android.material.bottomsheet.BottomSheetBehavior

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import nl.obrorex.lornezo.OnNavigationListener
import nl.obrorex.lornezo.databinding.FragmentMovePassOldDeviceBinding
import nl.obrorex.lornezo.ui.home.MainActivity
import nl.obrorex.lornezo.ui.mypass.details.PassDetailsViewModel
import nl.obrorex.lornezo.ui.mypass.move.source.MovePassOldDeviceViewModel.UiEvents.OnCloseClick
import nl.obrorex.lornezo.ui.mypass.move.source.MovePassOldDeviceViewModel.UiEvents.OnDoneClick
import nl.obrorex.lornezo.ui.mypass.move.source.MovePassOldDeviceViewModel.UiEvents.OnQrShown
import nl.obrorex.lornezo.ui.mypass.move.source.MovePassOldDeviceViewModel.UiEvents.ShowGeneralError
import nl.obrorex.lornezo.utils.autoCleaned
import nl.obrorex.lornezo.utils.dialogs.BaseBottomSheetDialogFragment
import nl.obrorex.lornezo.utils.extensions.setLoadingObserver
import nl.obrorex.lornezo.utils.extensions.showGeneralError
import nl.obrorex.lornezo.utils.extensions.ViewUtils
import nl.obrorex.lornezo.utils.restoreBrightness
import nl.obrorex.lornezo.utils.setMaxBrightness

import org.lornezo.logger.Logger

class MovePassOldDeviceFragment : BaseBottomSheetDialogFragment() {

    /**
     * Injected in onAttach, so the factory is ready before viewModels first builds the view model.
     */
    @Inject
    lateinit var viewModelFactory: MovePassOldDeviceViewModel.Factory

    override val logTag: String = "MovePassOldDeviceFragment"

    private val viewModel: MovePassOldDeviceViewModel by viewModels { viewModelFactory }
    /**
     * Shared with the host activity, so the trip and pass already loaded there are read here.
     */
    private val activityViewModel: PassDetailsViewModel by activityViewModels()

    private var binding by autoCleaned { FragmentMovePassOldDeviceBinding.inflate(it) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Reads view.parent as the sheet container, so it can only run once the view is attached
        // to the dialog.
        setupHeight(view)

        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        setLoadingObserver(viewModel.uiState.isLoading)

        viewModel.uiEvents.observeEvent(viewLifecycleOwner) {
            // Close and Done both dismiss, which runs the onDismiss steps below; a null event does
            // nothing.
            when (it) {
                OnCloseClick,
                OnDoneClick -> dismiss()
                OnQrShown -> requireActivity().setMaxBrightness()
                ShowGeneralError -> showGeneralError()
                null -> {}
            }
        }

        // Each value is read once; if either is missing, an error is shown whose positive button
        // dismisses, and the early return skips init and loadQr.
        val trip = activityViewModel.trip.value
        if (trip == null) {
            onDataNotValid()
            return
        }
        val pass = activityViewModel.pass.value
        if (pass == null) {
            onDataNotValid()
            return
        }

        // init must precede loadQr, which depends on the trip and pass id set here.
        viewModel.init(trip, pass.id)
        viewModel.loadQr()
    }

    private fun onDataNotValid() {
        Logger.e("Trip or Pass null in Move pass qr generator")
        showGeneralError(onPositive = { dismiss() })
    }

    private fun setupHeight(view: View) {
        val behaviour = (view.parent as View).let { BottomSheetBehavior.from(it) }
        behaviour.isDraggable = false
        behaviour.state = BottomSheetBehavior.STATE_EXPANDED
        // For example, on a 2000 px screen where dpToPx(64) returns 128, the minimum height is
        // 1872 px.
        binding.root.minimumHeight = resources.displayMetrics.heightPixels - ViewUtils.dpToPx(64)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs on every dismissal, including the invalid-data path, so the activity always starts
        // waiting and the pass screen is reopened.
        activityViewModel.startWaitingForMovingPass()
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(Intent("ACTION_PASSOVERVIEW_REFESH_SCREEN"))
        MainActivity.start(requireContext(), OnNavigationListener.Screen.MY_PASS)
        super.onDismiss(dialog)
    }

    override fun onDetach() {
        super.onDetach()
        // Restored regardless of whether OnQrShown ever raised the brightness.
        requireActivity().restoreBrightness()
    }

    override fun onAttach(context: Context) {
        // Injection must happen before super.onAttach so the factory is set before any view model
        // lookup.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    companion object {
        fun newInstance() = MovePassOldDeviceFragment()
    }
}
