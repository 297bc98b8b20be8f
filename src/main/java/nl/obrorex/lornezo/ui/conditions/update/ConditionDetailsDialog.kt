/*
 * Shows terms-and-conditions HTML in a WebView inside a dialog that cannot be cancelled, taking
 * either ready HTML text or a condition key from its arguments. Ready HTML is loaded at once. A
 * key is passed to the view model, and the HTML it emits through LiveData is loaded instead. While
 * the view exists, a system-UI visibility listener keeps the window immersive, and onDestroyView
 * removes it.
 */
package nl.obrorex.lornezo.ui.conditions.update

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import javax.inject.Inject
import nl.obrorex.lornezo.brand.VariantConfigs
import nl.obrorex.lornezo.databinding.DialogTermsAndConditionDetailsBinding
import nl.obrorex.lornezo.utils.dialogs.BaseDaggerDialogFragment
import nl.obrorex.lornezo.utils.extensions.setupDialogSize
import nl.obrorex.lornezo.utils.extensions.show
import nl.obrorex.lornezo.utils.file.FileUtil

class ConditionDetailsDialog : BaseDaggerDialogFragment() {

    lateinit var binding: DialogTermsAndConditionDetailsBinding

    @Inject
    lateinit var variantConfigs: VariantConfigs

    @Inject
    lateinit var viewModelFactory: ConditionDetailsViewModel.ConditionDetailsViewModelFactory

    private val viewModel: ConditionDetailsViewModel by viewModels { viewModelFactory }

    companion object {
        private const val ARG_BODY_TEXT = "BODY_TEXT"
        private const val ARG_CONDITION_KEY = "CONDITION_KEY"

        /**
         * Only builds the dialog, so the caller must show it.
         */
        fun newInstance(body: String): ConditionDetailsDialog {
            return ConditionDetailsDialog().apply {
                arguments = bundleOf(ARG_BODY_TEXT to body)
            }
        }

        /**
         * Builds and shows the dialog in one step. The key is stored as a Serializable and read
         * back with getSerializable in onCreateView.
         */
        fun showWithKey(conditionToDisplay: ConditionDetailsViewModel.ConditionKey, supportFragmentManager: FragmentManager) {
            ConditionDetailsDialog().apply {
                arguments = bundleOf(ARG_CONDITION_KEY to conditionToDisplay)
                show(supportFragmentManager)
            }
        }
    }

    // Immersiv Mode
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val decor = activity?.window?.decorView
        // Whenever the system UI visibility changes, for example when the bars reappear, the
        // immersive flags are set again.
        decor?.setOnSystemUiVisibilityChangeListener {
            decor.let { hideSystemUI(it) }
        }
    }

    override fun onDestroyView() {
        // Clears the listener so the activity's decor view no longer calls into this fragment once
        // its view is gone.
        activity?.window?.decorView?.setOnSystemUiVisibilityChangeListener(null)
        super.onDestroyView()
    }

    // Immersiv Mode
    private fun hideSystemUI(decor: View) {
        decor.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
    }

    override val logTag get() = "ConditionDetailsDialog"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, 0)
        // The back key and outside touches do not dismiss the dialog, so only acceptTerms or
        // closeButton close it.
        setCancelable(false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogTermsAndConditionDetailsBinding.inflate(inflater).apply {
            webview.overScrollMode = View.OVER_SCROLL_NEVER
            acceptTerms.setOnClickListener { dismiss() }
            closeButton.setOnClickListener { dismiss() }
        }

        val bundle = arguments
        // Body text takes precedence. The key branch runs only when there is no ARG_BODY_TEXT
        // entry.
        when {
            bundle != null && bundle.containsKey(ARG_BODY_TEXT) -> {
                bundle.getString(ARG_BODY_TEXT)?.also(this::showTermsAndConditions)
            }
            else -> {
                bundle?.getSerializable(ARG_CONDITION_KEY).also { conditionKey ->
                    viewModel.showCondition(conditionKey as ConditionDetailsViewModel.ConditionKey)
                }
            }
        }

        subscribe()
        return binding.root
    }

    fun subscribe() {
        // A null body falls back to the raw resource named by defaultTextResId, so every emission
        // fills the WebView.
        viewModel.conditionDataLiveData.observe(this) { conditionData ->
            conditionData.body?.let(::showTermsAndConditions)
                ?: showTermsAndConditions(FileUtil.readRawFile(resources, conditionData.defaultTextResId))
        }
    }

    override fun onResume() {
        setupDialogSize()
        super.onResume()
    }

    private fun showTermsAndConditions(html: String) {
        // Relative links and assets in the HTML resolve against the variant's base URL. The
        // history URL is left null.
        binding.webview.loadDataWithBaseURL(
            variantConfigs.webViewBaseUrl,
            html,
            "text/html",
            "UTF-8",
            null
        )
        // The loader is hidden only after content has been handed to the WebView, on both the
        // argument path and the LiveData path.
        binding.progressLoader.visibility = View.INVISIBLE
        binding.webview.visibility = View.VISIBLE
    }
}
