/*
 * Shows the FAQ categories from FaqListViewModel as a list. onCreateView builds the adapter and
 * the retry button, then onViewCreated calls subscribe, which starts observing and asks for a
 * cache-first load. This order matters: the observers need viewLifecycleOwner, and showFaqs needs
 * the adapter to exist. Continuous state only delivers the list. One-shot actions switch between
 * the loader, the list and the shared no-data panel. They also open the mobile-data dialog, whose
 * answer goes back to the view model, or navigate to a question screen or a web page.
 */
package nl.obrorex.lornezo.ui.faq.main

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import javax.inject.Inject

import nl.obrorex.lornezo.BaseDaggerFragment
import nl.obrorex.lornezo.databinding.FragmentFaqListBinding
import nl.obrorex.lornezo.helpers.BasicRecyclerAdapter
import nl.obrorex.lornezo.helpers.ViewItem
import nl.obrorex.lornezo.ui.faq.models.FaqCategory
import nl.obrorex.lornezo.ui.faq.question.FaqQuestionActivity
import nl.obrorex.lornezo.utils.autoCleaned
import nl.obrorex.lornezo.utils.dialogs.DialogHelpers

import org.lornezo.railplanner.R

class FaqListFragment : BaseDaggerFragment() {

    override val logTag: String
        get() = "FaqListFragment"
    /**
     * Assigned in onCreateView. Reading it earlier throws, and only observers registered after
     * view creation reach it.
     */
    private lateinit var faqsAdapter: BasicRecyclerAdapter<ViewItem>
    private val binding by autoCleaned { FragmentFaqListBinding.inflate(it) }

    @Inject
    lateinit var viewModelFactory: FaqListViewModel.Factory
    /**
     * Created lazily on first read, which happens in onCreateView, so viewModelFactory must
     * already be injected by then.
     */
    val viewModel: FaqListViewModel by viewModels { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Retry forces a refresh, unlike the initial load, which tries the cache first.
        binding.noFaq.retry.setOnClickListener { viewModel.loadFaqs(cacheOnly = false) }
        faqsAdapter = BasicRecyclerAdapter()
        binding.faqList.layoutManager = LinearLayoutManager(requireActivity())
        binding.faqList.adapter = faqsAdapter

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscribe()
    }

    fun subscribe() {
        // Only Success changes the screen here; any other state has no effect.
        viewModel.uiState.observe(viewLifecycleOwner) { uiState ->
            when (uiState) {
                is FaqListViewModel.UiState.Success -> showFaqs(uiState.data)
            }
        }

        // Actions are delivered once each, so the dialog or navigation is not replayed when the
        // view is recreated.
        viewModel.uiAction.observeEvent(viewLifecycleOwner) { uiAction ->
            when (uiAction) {
                is FaqListViewModel.UiActions.AskUserMobileUsagePermission -> askUserMobileUsagePermission()
                is FaqListViewModel.UiActions.ConnectionError -> showConnectionError()
                is FaqListViewModel.UiActions.HideLoading -> setLoadingIndicator(active = false)
                is FaqListViewModel.UiActions.ShowLoading -> setLoadingIndicator(active = true)
                is FaqListViewModel.UiActions.ShowNoFaq -> showNoFaq()
                is FaqListViewModel.UiActions.OnFaqClick -> onFaqGroupClick(uiAction.category)
                is FaqListViewModel.UiActions.OpenCommunityMoreTopicLink -> openCommunityMoreTopicLink()
                // A null action does nothing.
                null -> Unit
            }
        }

        // This runs on every view creation, so a recreated view loads from the cache first.
        viewModel.loadFaqs(cacheOnly = true)
    }

    fun setLoadingIndicator(active: Boolean) {
        // Does nothing if the fragment has no view at that moment.
        if (view == null) return
        if (active) {
            // The list is made INVISIBLE rather than GONE, so it keeps its layout space while the
            // loader shows.
            binding.progressLoader.visibility = View.VISIBLE
            binding.faqList.visibility = View.INVISIBLE
        } else {
            binding.progressLoader.visibility = View.INVISIBLE
            binding.faqList.visibility = View.VISIBLE
        }

    }

    fun showFaqs(faqs: List<ViewItem>?) {
        // While the fragment is detached the update is dropped; otherwise the new items replace
        // all old ones and the no-data panel is hidden.
        if (isAdded) {
            faqsAdapter.replaceItems(faqs!!)
            binding.noFaq.root.visibility = View.GONE
            binding.faqContainer.visibility = View.VISIBLE
        }
    }

    /**
     * Shows the same message and panel as showNoFaq, so a connection error and an empty result
     * look the same to the user.
     */
    fun showConnectionError() {
        binding.noFaq.errorText.text = getString(R.string.general_nodata_message)
        binding.faqContainer.visibility = View.INVISIBLE
        binding.noFaq.root.visibility = View.VISIBLE
    }

    fun showNoFaq() {
        binding.noFaq.errorText.text = getString(R.string.general_nodata_message)
        binding.faqContainer.visibility = View.INVISIBLE
        binding.noFaq.root.visibility = View.VISIBLE
    }

    private fun askUserMobileUsagePermission() {
        if (isAdded) {
            // The dialog's callbacks pass the decision back to the view model; the storePermission
            // flag from the dialog is forwarded as is.
            DialogHelpers.AskForMobileDataDialog(
                requireActivity(),
                onCancel = { viewModel.denyMobileData() },
                onAccept = { storePermission -> viewModel.acceptMobileData(storePermission) }
            )
        }
    }

    fun onFaqGroupClick(faqCategory: FaqCategory) {
        // Passes the category id and name to the question screen, which starts on top of the
        // current activity.
        FaqQuestionActivity.start(requireActivity(), faqCategory.id, faqCategory.name)
    }

    fun openCommunityMoreTopicLink() {
        // Opens the address held in a string resource with ACTION_VIEW. If no app on the device
        // can handle it, startActivity throws ActivityNotFoundException.
        startActivity(
            Intent(
                Intent.ACTION_VIEW, Uri.parse(getString(R.string.community_platform_about_more_topics))
            )
        )
    }
}
