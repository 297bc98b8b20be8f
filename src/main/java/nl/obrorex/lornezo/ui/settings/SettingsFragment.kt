/*
 * Shows the settings screen and connects its rows to SettingsViewModel, injected preferences,
 * analytics and system settings screens. onViewCreated wires click listeners, subscribes to view
 * model state and one-shot actions, then calls start so the view model can push SettingInitData.
 * showInitData sets each switch's initial isChecked before attaching its listener, so filling in
 * the stored values does not write them back. A LOGGING start position scrolls to the support
 * switch and presses it, and that path also sends an extra analytics event. Other rows open
 * dialogs, system settings intents, or fragments placed in content_frame.
 */
package nl.obrorex.lornezo.ui.settings

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Html
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import javax.inject.Inject
import nl.obrorex.lornezo.BaseDaggerFragment
import nl.obrorex.lornezo.BuildConfig
import nl.obrorex.lornezo.brand.VariantConfigs
import nl.obrorex.lornezo.config.AppEnvironment
import nl.obrorex.lornezo.data.source.remote.network.models.ConfigParamsManager
import nl.obrorex.lornezo.databinding.DialogAppSideLoadingBinding
import nl.obrorex.lornezo.databinding.FragmentSettingBinding
import nl.obrorex.lornezo.firebase.Analytics
import nl.obrorex.lornezo.firebase.AnalyticsService
import nl.obrorex.lornezo.ui.conditions.update.ConditionDetailsDialog
import nl.obrorex.lornezo.ui.conditions.update.ConditionDetailsViewModel
import nl.obrorex.lornezo.ui.language.LanguageSelectorFragment
import nl.obrorex.lornezo.utils.autoCleaned
import nl.obrorex.lornezo.utils.extensions.openAppSettings
import nl.obrorex.lornezo.utils.extensions.replace
import nl.obrorex.lornezo.utils.extensions.showDialog
import nl.obrorex.lornezo.utils.extensions.simulateButtonPress
import nl.obrorex.lornezo.utils.extensions.spannableWithAnnotation
import nl.obrorex.lornezo.utils.language.openLanguageSettings
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager
import nl.obrorex.lornezo.utils.text.Clipboard
import org.lornezo.railplanner.R

class SettingsFragment : BaseDaggerFragment() {
    override val logTag: String = "SettingsFragment"

    companion object {
        private const val START_POSITION_TAG = "START_POSITION_TAG"

        /**
         * The enum is stored as a Serializable argument, which is the form startPosition reads
         * back with getSerializable and a cast.
         */
        fun newInstance(startPosition: StartPosition) = SettingsFragment().apply {
            arguments = bundleOf(START_POSITION_TAG to startPosition)
        }
    }

    /**
     * TOP leaves the screen where it opens; only LOGGING triggers the scroll and press in
     * scrollToPosition and the analytics event in the support switch listener.
     */
    enum class StartPosition {
        TOP,
        LOGGING
    }

    @Inject
    lateinit var variantConfigs: VariantConfigs
    @Inject
    lateinit var analyticsService: AnalyticsService
    @Inject
    lateinit var viewModelFactory: SettingsViewModel.Factory
    @Inject
    lateinit var generalPreferencesManager: GeneralPreferencesManager

    private val binding: FragmentSettingBinding by autoCleaned { FragmentSettingBinding.inflate(it) }
    /**
     * The factory is a lateinit injected field, so it must be injected before viewModel is first
     * read in onViewCreated, or the access throws.
     */
    private val viewModel: SettingsViewModel by viewModels { viewModelFactory }

    /**
     * Re-read on every access. requireArguments throws if there are no arguments, and a missing
     * key casts to null, which never equals LOGGING.
     */
    private val startPosition get() = requireArguments().getSerializable(START_POSITION_TAG) as StartPosition?

    // --------------------------------------------------------------------------------------------
    // Fragment life cycle
    // --------------------------------------------------------------------------------------------
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners and observers are set up before start, so nothing the view model emits at
        // start-up goes unobserved.
        setupUI()
        subscribe()
        viewModel.start()
    }

    // --------------------------------------------------------------------------------------------
    // Initialisation
    // --------------------------------------------------------------------------------------------
    private fun subscribe() {
        // Observed with viewLifecycleOwner so the updates stop once the view is destroyed and the
        // auto-cleaned binding is gone.
        viewModel.uiState.brandImage.observe(viewLifecycleOwner) { image ->
            binding.settingBrand.setImageResource(image)
        }

        viewModel.uiState.regionSelectionVisibility.observe(viewLifecycleOwner) {
            binding.regionSelectionFrame.isVisible = it
        }

        // Actions use the fragment itself as owner, not viewLifecycleOwner. Any action type not
        // listed falls into the empty else branch.
        viewModel.settingsActions.observeEvent(this@SettingsFragment) { action ->
            when (action) {
                is SettingsViewModel.UiAction.SettingInitData -> showInitData(action)
                is SettingsViewModel.UiAction.ShowResetUserMessage -> showResetUserIdDialog(action.userName)
                SettingsViewModel.UiAction.ShowDataClearedDialog -> showDataClearedDialog()
                else -> {}
            }
        }
    }

    /**
     * Inside with(action), deviceId resolves to the action's property.
     */
    private fun showInitData(action: SettingsViewModel.UiAction.SettingInitData) = with(action) {
        showDebugData(action.debugUsername)
        binding.shortDeviceId.text = deviceId

        // The label is replaced only for isDeuApp; otherwise the layout's own text stays.
        if (variantConfigs.isDeuApp) {
            binding.switchAdditionalNotification.text = getString(R.string.settings_section_pushnotifications_marketing_deu)
        }
        binding.switchServiceNotification.isChecked = action.initServiceNotification
        binding.switchAdditionalNotification.isChecked = action.initMarketingNotification
        binding.switchStatistics.isChecked = action.statistics
        binding.switchSupport.isChecked = action.hasSupport
        // At start-up, visibility follows hasSupport alone, whereas the listener below also
        // requires a non-blank device id.
        binding.shareDeviceIdContainer.isVisible = action.hasSupport

        // Listeners are attached only after the initial isChecked values above, so only later
        // toggles reach the view model.
        binding.switchServiceNotification.setOnCheckedChangeListener { _, isChecked ->
            viewModel.saveServiceNotificationSettings(isChecked)
        }

        binding.switchAdditionalNotification.setOnCheckedChangeListener { _, isChecked ->
            viewModel.saveMarketingNotificationSettings(isChecked)
        }

        binding.switchStatistics.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setAnalyticsEnabled(isChecked)
        }

        binding.switchSupport.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked && isFromLoggingBlock()) {
                analyticsService.sendEvent("MyTrip_Feedback_Error_Logging_Enabled")
            }

            viewModel.handleEnableLogs(isChecked)
            // For example, enabling support while shortDeviceId is blank leaves the share row
            // hidden.
            binding.shareDeviceIdContainer.isVisible = (isChecked && binding.shortDeviceId.text.isNotBlank())

            // The explanation dialog appears only when logging is turned on, not when it is turned
            // off.
            if (isChecked) {
                showDialog {
                    setTitleRes(R.string.settings_section_support_dialog_title)
                    setDescriptionRes(R.string.settings_section_support_dialog_body)
                    setNegativeTextRes(R.string.settings_section_support_dialog_close)
                }
            }
        }
    }

    /**
     * Every click target is wired here, once per view creation. The switch listeners are wired
     * separately in showInitData, which needs the view model's data.
     */
    private fun setupUI() {
        binding.txtPushNotificationSettings.spannableWithAnnotation(R.string.settings_pushnotification_warning_android, {
            openNotificationSettings()
        })

        binding.shareStaticsLbl.spannableWithAnnotation(R.string.settings_section_statistics_findoutmore_android, {
            showPrivacyPolicyDialog()
        })

        binding.shareDeviceId.setOnClickListener { copyDeviceId() }
        binding.clearAllData.setOnClickListener { showClearConfirmationDialog() }
        binding.resetUserId.setOnClickListener { viewModel.onResetUserClicked() }
        binding.regionSelection.setOnClickListener { showRegionSelection() }
        binding.manageDataUsage.setOnClickListener { showDataUsage() }
        binding.sideLoadApp.setOnClickListener { showEnterSideLoadDeviceId() }
        binding.enableGps.setOnClickListener { showEnableGps() }
        binding.tvAppLanguage.setOnClickListener { openLanguageSettings() }

        setupTimeTableSpinner()
        // Runs last so the scroll request is queued after the views are configured.
        scrollToPosition()
    }

    private fun scrollToPosition() {
        if (startPosition == StartPosition.LOGGING) {
            // The work is posted with a 200 ms delay, so by the time it runs the switch has
            // normally been laid out and bottom holds its real offset rather than 0.
            binding.scrollView.postDelayed({
                binding.scrollView.smoothScrollTo(0, binding.switchSupport.bottom)

                // Simulate the button press to trigger the event and state change
                binding.switchSupport.simulateButtonPress(2)
            }, 200L)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showDebugData(debugUsername: String) {
        // Debug rows show in every environment except PRODUCTION.
        val isDebugModeVisible = BuildConfig.appEnvironment != AppEnvironment.PRODUCTION
        binding.clearAllData.isVisible = isDebugModeVisible
        binding.deviceID.isVisible = isDebugModeVisible
        binding.resetUserId.isVisible = isDebugModeVisible
        binding.sideLoadApp.isVisible = isDebugModeVisible
        // In production the text is emptied as well as hidden, so the username is not placed in
        // the view at all.
        binding.deviceID.text = debugUsername.takeIf { isDebugModeVisible }.orEmpty()
        binding.buildDate.text = "Build date : 23Jan26_1426"
        binding.buildDate.isVisible = isDebugModeVisible
    }

    private fun isFromLoggingBlock() = startPosition == StartPosition.LOGGING

    // --------------------------------------------------------------------------------------------
    // Setting actions
    // --------------------------------------------------------------------------------------------
    private fun copyDeviceId() {
        // Copies whatever the device id view currently shows, using the support device id string
        // as the clip label, then confirms with a short toast.
        Clipboard.copyToClipboard(
            requireContext(),
            binding.shortDeviceId.text.toString(),
            getString(R.string.settings_section_support_deviceid)
        )
        binding.toastNotification.showShort()
    }

    fun showResetUserIdDialog(username: String) {
        // The title and message are parsed from HTML so the bold tags and line breaks render. The
        // username is inserted straight into the message markup.
        val title: Spanned = Html.fromHtml("<b>How to reset user ID</b>")
        val message: Spanned = Html.fromHtml("To reset your user ID, first uninstall the app and then go to <b>Settings > Google > Ads > Reset advertising ID</b> on your device before reinstalling.<br><br>Current ID:<br>$username")
        val builder = AlertDialog.Builder(context)
        builder.setTitle(title)
        builder.setMessage(message)
        // The dialog has no buttons, so it is closed by back or by a touch outside it.
        builder.create().show()
    }

    private fun showClearConfirmationDialog() {
        showDialog {
            title = "Clear all data"
            description = "If you continue all AppSync data and passes from the pass storage will be deleted."
            positiveText = "OK"
            negativeText = "Cancel"
            // Only the positive button clears data; Cancel just closes the dialog.
            onPositiveListener = {
                viewModel.clearData()
            }
        }
    }

    private fun showEnterSideLoadDeviceId() {
        val context = requireContext()
        val builder: AlertDialog.Builder = AlertDialog.Builder(context)
        // The fragment's view is passed as parent only for layout parameters; attachToRoot is
        // false so the dialog holds the content view.
        val dialogContent = DialogAppSideLoadingBinding.inflate(LayoutInflater.from(context), view as ViewGroup?, false)
        builder.setView(dialogContent.root)

        // OK button click listener
        builder.setPositiveButton(android.R.string.ok) { _, _ ->
            viewModel.onSideLoadDevice(dialogContent.input.text.toString())
        }
        // Finally, display the alert dialog
        builder.show()
    }

    private fun showRegionSelection() {
        replace(SettingRegionFragment.newInstance(), R.id.content_frame, true, null)
    }

    private fun showDataUsage() {
        // API 28 and above open the data usage screen; older versions open the data roaming
        // screen.
        val intent = (when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> Intent(Settings.ACTION_DATA_USAGE_SETTINGS)
            else -> Intent(Settings.ACTION_DATA_ROAMING_SETTINGS)
        })
        // If no activity can handle the intent, the app's own settings page opens instead, so the
        // tap never throws ActivityNotFoundException.
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(intent)
        } else {
            requireActivity().openAppSettings()
        }
    }

    private fun showEnableGps() {
        startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }

    fun openLanguageSettings() {
        // The lambda swaps a new LanguageSelectorFragment into content_frame without adding to the
        // back stack, so Back does not return to settings from it.
        requireActivity().openLanguageSettings {
            val languageFragment = LanguageSelectorFragment()
            requireActivity().supportFragmentManager
                .beginTransaction().replace(R.id.content_frame, languageFragment).commit()
        }
    }

    fun showDataClearedDialog() {
        showDialog {
            title = "Data cleared"
            description = "All local AppSync data have been removed. Also local passes have been removed.Please kill the app and restart it while you are online to synchronise all the data. It might take some time. NOTE: the synchronization might take some times."
            positiveText = "OK"
        }
    }

    private fun openNotificationSettings() {
        val intent = Intent()
        val packageName = requireContext().packageName

        // API 26 and above use the public action with EXTRA_APP_PACKAGE. Below that, the same
        // action string is sent with the package name and uid as the extras.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
        } else {
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra("app_package", packageName)
            intent.putExtra("app_uid", requireContext().applicationInfo.uid)
        }
        requireContext().startActivity(intent)
    }

    private fun showPrivacyPolicyDialog() {
        // Uses childFragmentManager, so the dialog belongs to this fragment.
        ConditionDetailsDialog.showWithKey(ConditionDetailsViewModel.ConditionKey.APP_PP, childFragmentManager)
    }

    private fun setupTimeTableSpinner() {
        // When the remote flag is off, the switch is forced off and gets no listener, so taps are
        // neither saved nor tracked, and the stored preference is left as it was.
        if (!ConfigParamsManager.configParams.onlineTimetableEnabled) {
            binding.switchOnlineTimetable.isChecked = false
            return
        }
        // The switch shows the stored preference first; the listener that follows saves each
        // change and reports it.
        binding.switchOnlineTimetable.isChecked = generalPreferencesManager.useOnlineTimetable
        binding.switchOnlineTimetable.setOnCheckedChangeListener { _, isChecked ->
            generalPreferencesManager.useOnlineTimetable = isChecked
            sendTimetableModeEvent(isChecked)
        }
    }

    private fun sendTimetableModeEvent(useOnline: Boolean) {
        // For example, switching on sends "Online" as the mode parameter, and switching off sends
        // "Offline".
        val modeName = if (useOnline) "Online" else "Offline"
        val params = Analytics.buildParamsDefault(modeName)
        analyticsService.sendEvent("Settings_Timetable_Mode_Selected", params)
    }
}
