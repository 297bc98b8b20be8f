/*
 * Shows a screen where the user can switch support error logging on or off, see a shortened device
 * id, copy it to the clipboard and open a contact page. Listeners are wired first, then the view
 * model's events are observed, and only then is start called, so the init event it emits already
 * has an observer. That event fills in the id text and the switch state. Toggling the switch
 * passes the new value to the view model and shows the id container only while logging is on and
 * an id is present.
 */
package nl.obrorex.lornezo.ui.loginuser.errorlogging

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import javax.inject.Inject
import nl.obrorex.lornezo.BaseDaggerFragment
import nl.obrorex.lornezo.databinding.FragmentEnableErrorLoggingBinding
import nl.obrorex.lornezo.ui.loginuser.errorlogging.EnableErrorLoggingViewModel.UiAction
import nl.obrorex.lornezo.utils.autoCleaned
import nl.obrorex.lornezo.utils.text.Clipboard
import nl.obrorex.lornezo.utils.url.LinkHelper
import org.lornezo.railplanner.R

class EnableErrorLoggingFragment : BaseDaggerFragment() {

    companion object {}
    override val logTag = "EnableErrorLoggingFragment"

    @Inject
    lateinit var viewModelFactory: EnableErrorLoggingViewModel.Factory

    /**
     * The autoCleaned delegate builds the binding from this inflate call, and onCreateView returns
     * its root.
     */
    private var binding: FragmentEnableErrorLoggingBinding by autoCleaned {
        FragmentEnableErrorLoggingBinding.inflate(it)
    }

    private val enableErrorLoggingViewModel by viewModels<EnableErrorLoggingViewModel> { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        subscribe()
        enableErrorLoggingViewModel.start()
    }

    private fun subscribe() {
        enableErrorLoggingViewModel.enableErrorActions.observeEvent(this) { event ->
            when (event) {
                is UiAction.ErrorLoggingInitData -> showInitData(event)
                else -> {}
            }
        }
    }

    private fun setupUI() = with(binding) {
        back.setOnClickListener {
            requireActivity().onBackPressed()
        }

        // The share container is hidden when logging is off or no id has been shown yet; for
        // example, a blank id with the switch on still hides it.
        switchHavingTrouble.setCheckedChangeListener { isHavingTroubleLoggedIn ->
            enableErrorLoggingViewModel.handleEnableLogs(isHavingTroubleLoggedIn)
            shareDeviceIdContainer.isGone =
                !isHavingTroubleLoggedIn || shortDeviceId.text.isBlank()
        }

        buttonContactUs.setOnClickListener {
            openContactUsPage()
        }

        shareDeviceId.setOnClickListener {
            copyDeviceId()
        }
    }

    private fun showInitData(data: UiAction.ErrorLoggingInitData) = with(binding) {
        shortDeviceId.text = data.deviceId
        switchHavingTrouble.isChecked = data.hasSupport

        // Show the Container if remote logging is "ON"
        shareDeviceIdContainer.isVisible = data.hasSupport
    }

    /**
     * Copies whatever id text is currently displayed, labelled with the device id string resource.
     */
    private fun copyDeviceId() {
        Clipboard.copyToClipboard(
            requireContext(),
            binding.shortDeviceId.text.toString(),
            getString(R.string.settings_section_support_deviceid),
        )
    }

    private fun openContactUsPage() {
        LinkHelper.openDeuContactPage(requireContext())
    }
}
