/*
 * Shows the FAQ questions of one category, driven by FaqQuestionViewModel. A caller stores the
 * category id and name as fragment arguments through setCategory, and onResume hands them to the
 * view model before asking it to load. The fragment watches uiState for the item list and one-off
 * uiAction events for loading, empty results, links and clicks. It then switches visibility
 * between the progress loader, the list container and the empty view.
 */
package nl.obrorex.lornezo.ui.faq.question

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
import nl.obrorex.lornezo.ui.faq.details.FaqDetailsActivity
import nl.obrorex.lornezo.ui.faq.models.Faq
import nl.obrorex.lornezo.utils.autoCleaned
import org.lornezo.railplanner.R

class FaqQuestionFragment : BaseDaggerFragment() {

    @Inject
    lateinit var viewModelFactory: FaqQuestionViewModel.Factory
    val viewModel: FaqQuestionViewModel by viewModels { viewModelFactory }
    private val binding by autoCleaned { FragmentFaqListBinding.inflate(it) }

    private lateinit var faqsAdapter: BasicRecyclerAdapter<ViewItem>

    /**
     * Replaces the whole arguments bundle, so it must run before onResume for the category to
     * reach the view model; null values are stored as given.
     */
    fun setCategory(id: String?, name: String?) {
        val bundle = Bundle().apply {
            putString(ARGUMENT_CATEGORY_ID, id)
            putString(ARGUMENT_CATEGORY_NAME, name)
        }
        arguments = bundle
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A new adapter is made with each view, so it is tied to the current binding; showFaqs
        // fills it.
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

        // Observers use viewLifecycleOwner, so each recreated view subscribes again and stops
        // receiving updates once its view is destroyed. Only the Success state is acted on.
        viewModel.uiState.observe(viewLifecycleOwner) { uiState ->
            when (uiState) {
                is FaqQuestionViewModel.UiState.Success -> {
                    showFaqs(uiState.data)
                }
            }
        }

        viewModel.uiAction.observeEvent(viewLifecycleOwner) { uiAction ->
            when (uiAction) {
                is FaqQuestionViewModel.UiActions.ShowNoFaq -> {
                    showNoFaq()
                }
                is FaqQuestionViewModel.UiActions.ShowLoading -> {
                    setLoadingIndicator(true)
                }
                is FaqQuestionViewModel.UiActions.HideLoading -> {
                    setLoadingIndicator(false)
                }
                is FaqQuestionViewModel.UiActions.OpenCommunityMoreTopicLink -> {
                    openCommunityMoreTopicLink(uiAction.linkResId)
                }
                is FaqQuestionViewModel.UiActions.OnFaqClick -> {
                    onFaqClick(uiAction.faq)
                }
                // A null action is ignored.
                null -> Unit
            }
        }
        // onResume also calls loadFaqs, so a freshly created view requests loading twice: here and
        // again on resume.
        viewModel.loadFaqs()
    }

    override fun onResume() {
        super.onResume()

        if (arguments != null) {
            // Pairs the name first and the id second, the reverse of this fragment's setCategory
            // order. Bundle.getString returns "" for a missing key or a null value, so
            // setCategory(null, "Tickets") passes name "Tickets" and id "".
            val (categoryName, categoryId) = arguments?.getString(ARGUMENT_CATEGORY_NAME, "") to
                arguments?.getString(ARGUMENT_CATEGORY_ID, "")
            viewModel.setCategory(categoryName, categoryId)
        }

        viewModel.loadFaqs()
    }

    private fun setLoadingIndicator(loading: Boolean) {
        // Loading events can arrive while no view exists, and the binding must not be touched
        // then.
        if (view == null) return

        if (loading) {
            binding.progressLoader.visibility = View.VISIBLE
            binding.faqList.visibility = View.INVISIBLE
        } else {
            binding.progressLoader.visibility = View.INVISIBLE
            binding.faqList.visibility = View.VISIBLE
        }
    }

    private fun showFaqs(items: List<ViewItem>?) {
        if (isActive()) {
            // isAdded guards against a detached fragment; a Success state carrying null data
            // throws here.
            faqsAdapter.replaceItems(items!!)
            binding.noFaq.root.visibility = View.GONE
            binding.faqContainer.visibility = View.VISIBLE
        }
    }

    private fun showNoFaq() {
        binding.noFaq.errorText.text = getString(R.string.general_nodata_message)
        binding.faqContainer.visibility = View.INVISIBLE
        binding.noFaq.root.visibility = View.VISIBLE
    }

    fun isActive(): Boolean {
        return isAdded
    }

    fun openCommunityMoreTopicLink(linkId: Int) {
        // The resource id names a string holding the URL, and ACTION_VIEW lets the system choose
        // the app that opens it.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(getString(linkId)))
        startActivity(intent)
    }

    fun onFaqClick(faq: Faq) {
        FaqDetailsActivity.start(activity, faq)
    }

    override val logTag get() = "FaqQuestionFragment"

    companion object {
        /**
         * Bundle keys shared by setCategory and onResume.
         */
        const val ARGUMENT_CATEGORY_NAME = "ARGUMENT_CATEGORY_NAME"
        const val ARGUMENT_CATEGORY_ID = "ARGUMENT_CATEGORY_ID"
    }
}
