/*
 * Shows a bottom sheet where the user picks trips and reports the choice through an optional
 * OnSaveDialogConsumer listener. The view model loads trips once the view exists, and its uiState
 * items are pushed into ChooseTripAdapter. The adapter's selection callback enables or disables
 * the save button. Save, cancel and create-trip clicks each notify the listener and then dismiss
 * the sheet. When the loaded list holds exactly one active trip among two entries, that trip is
 * reported straight away and the list is never shown.
 */
package nl.obrorex.lornezo.ui.travelplanner.choosetripbottomsheet

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DividerItemDecoration
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import nl.obrorex.lornezo.databinding.BottomSheetChooseTripBinding
import nl.obrorex.lornezo.utils.dialogs.BaseBottomSheetDialogFragment
import nl.obrorex.lornezo.utils.extensions.show
import org.lornezo.railplanner.R

// ~ Dialog to let the user choose one or more trips
class ChooseTripBottomSheetDialog : BaseBottomSheetDialogFragment() {

    // ~ Consumer for the save-Dialog options
    interface OnSaveDialogConsumer {
        // ~ Called when the Save Button is clicked, passing the tripIds
        fun onSave(selectedTripIds: List<String>)

        // ~ Called when the dialog is canceled
        fun onCancel()

        // ~ Called User wants ceate new trip
        fun onCreateNewTrip()
    }

    /**
     * Filled by AndroidSupportInjection in onAttach, so it must be set before the viewModels
     * delegate is first read.
     */
    @Inject
    lateinit var viewModelFactory: ChooseTripBottomSheetViewModel.Factory

    // ~ Optional Listener for the dialog
    var listener: OnSaveDialogConsumer? = null

    override val logTag: String = "ChooseTripBottomSheetDialog"

    private var _binding: BottomSheetChooseTripBinding? = null
    /**
     * Throws if read before onCreateView has assigned _binding.
     */
    val binding get() = _binding!!
    lateinit var customAdapter: ChooseTripAdapter


    // ~ the viewModel
    private val viewModel: ChooseTripBottomSheetViewModel by viewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the factory is ready before anything can touch
        // the view model.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = BottomSheetChooseTripBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setupUi must run before subscribe, because the items collector calls
        // customAdapter.replaceItems and the lateinit adapter would otherwise throw.
        setupUi()
        subscribe()
        viewModel.loadTrips() // ~ Load trips
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogFragmentTheme
    }

    private fun setupUi() {

        with(binding) {
            setViewModel(this@ChooseTripBottomSheetDialog.viewModel)
            lifecycleOwner = this@ChooseTripBottomSheetDialog

            // ~ update the background to the white rounded rectangle
            this.root.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.rectangle_top_rounded_white)

            binding.createTripButton.setOnClickListener {
                listener?.onCreateNewTrip()
                dismiss()
            }

            // The adapter reports whether the current selection allows saving, and that flag
            // drives the save button's enabled state.
            customAdapter = ChooseTripAdapter { enableSave ->
                binding.dialogOptionsSave.isEnabled = enableSave
            }
            binding.journeyListRecyclerView.adapter = customAdapter

            val divider = ContextCompat.getDrawable(requireContext(), R.drawable.divider)
            val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            divider?.let { dividerItemDecoration.setDrawable(it) }
            binding.journeyListRecyclerView.addItemDecoration(dividerItemDecoration)

            dialogOptionsCancel.setOnClickListener {
                listener?.onCancel()
                dismiss()
            }

            dialogOptionsSave.setOnClickListener {
                // Only the trip ids of the adapter's current selection are passed on, not the
                // items themselves.
                listener?.onSave(customAdapter.selectedTrips.map { it.tripId })
                dismiss()
            }
        }
    }

    private fun subscribe() {
        lifecycleScope.launch(SupervisorJob()) {
            // Both collectors run only while the dialog is RESUMED, and they start again on each
            // return to that state.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {

                launch {
                    // The single ShowFailedToadTrips event leads to showLoadingError, which has an
                    // empty body.
                    viewModel.singleEvent.collect { event ->
                        if (!isAdded) return@collect

                        when (event) {
                            ChooseTripBottomSheetViewModel.UIEvent.ShowFailedToadTrips -> {
                                showLoadingError()
                            }
                        }
                    }
                }
                launch {
                    // distinctUntilChanged skips uiState emissions whose item list equals the
                    // previous one, so the adapter is not refilled for unrelated state changes.
                    viewModel.uiState.map { it.items }.distinctUntilChanged().collect { items ->
                        if (!isAdded) return@collect

                        // Active means a TripItem whose pass holder is neither expired nor
                        // blocked. Entries that are not TripItems never count.
                        val activeTripItems = items.filter { it is ChooseTripAdapterItem.TripItem && !it.item.passHolder.isExpiredOrBlocked() }

                        // ~ If there is only 1 active trip, just use it
                        if (items.size == 2 && activeTripItems.size == 1) {
                            listener?.onSave(listOf((activeTripItems[0] as ChooseTripAdapterItem.TripItem).item.tripId))
                            dismiss()
                            return@collect
                        }
                        customAdapter.replaceItems(items)
                    }
                }
            }
        }
    }

    // ~ Called when loading the trips failed; currently does nothing
    private fun showLoadingError() {
    }

    companion object {

        /**
         * Always creates a fresh dialog and sets the listener as a plain property before showing
         * it.
         */
        fun show(fragmentManager: FragmentManager, listener: OnSaveDialogConsumer) {
            ChooseTripBottomSheetDialog().apply {
                this.listener = listener
                show(fragmentManager)
            }
        }
    }

}
