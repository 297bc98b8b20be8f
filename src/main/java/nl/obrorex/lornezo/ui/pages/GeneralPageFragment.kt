/*
 * Shows a GeneralPageData page in a web view fragment. The arguments carry the enum.
 * `onViewCreated` passes it to the view model, then `subscribe` observes `uiState` and calls
 * `start`. Each state loads either a body string or text read from a raw resource.
 */
package nl.obrorex.lornezo.ui.pages

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import javax.inject.Inject
import nl.obrorex.lornezo.generic.WebViewImageReplaceFragment
import nl.obrorex.lornezo.utils.file.FileUtil

class GeneralPageFragment : WebViewImageReplaceFragment() {

    @Inject
    lateinit var viewModelFactory: GeneralPageViewModel.Factory
    /**
     * Built lazily from the injected factory, so injection must finish before the first read of
     * `viewModel` in `onViewCreated`.
     */
    val viewModel: GeneralPageViewModel by viewModels {
        viewModelFactory
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called before `subscribe`, so the page type is already set when `start` runs.
        viewModel.setPageType(pageType)
        subscribe()
    }

    fun subscribe() {
        // Tied to `viewLifecycleOwner`, so this observer goes away with the view and a fresh one
        // is added on the next `onViewCreated`.
        viewModel.uiState.observe(viewLifecycleOwner) { uiState ->
            when (uiState) {
                is GeneralPageViewModel.UiState.ShowPage -> showPage(uiState.body)
                is GeneralPageViewModel.UiState.ShowOfflinePage -> showOfflinePage(uiState.fileRes)
            }
        }
        // Called after `observe` is registered, so states emitted by `start` reach the observer.
        viewModel.start()
    }

    private fun showPage(body: String) {
        loadData(body)
    }

    private fun showOfflinePage(rawFile: Int) {
        // The raw resource is read into a string on this call and loaded the same way as an online
        // body.
        loadData(FileUtil.readRawFile(resources, rawFile))
    }

    private val pageType: GeneralPageData
        get() = requireNotNull((arguments?.getSerializable(ATTR_PAGE_TYPE)) as GeneralPageData?) { "Invalid Instance created" }

    companion object {

        private const val ATTR_PAGE_TYPE = "ATTR_PAGE_TYPE"

        /**
         * Use this to create the fragment; without these arguments, `pageType` throws when
         * `onViewCreated` runs.
         */
        fun newInstance(generalPageData: GeneralPageData): GeneralPageFragment {
            return GeneralPageFragment().apply {
                arguments = bundleOf(
                    ATTR_PAGE_TYPE to generalPageData
                )
            }
        }

    }
}
