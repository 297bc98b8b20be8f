package nl.obrorex.lornezo.ui.menu.contactus.selection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import nl.obrorex.lornezo.BaseActivity
import nl.obrorex.lornezo.BaseDaggerFragment
import nl.obrorex.lornezo.databinding.FragmentContactusSelectionItemsBinding
import nl.obrorex.lornezo.helpers.BasicRecyclerAdapter
import nl.obrorex.lornezo.helpers.ViewItem
import nl.obrorex.lornezo.ui.menu.contactus.ContactUsViewModel
import nl.obrorex.lornezo.ui.menu.contactus.form.ContactUsFormEnterQuestionFragment
import nl.obrorex.lornezo.utils.autoCleaned
import nl.obrorex.lornezo.utils.extensions.replace

class ContactUsSelectionFragment : BaseDaggerFragment() {

    override val logTag = "ContactUsSelectionFragment"

    /**
     * The autoCleaned delegate builds this binding with
     * FragmentContactusSelectionItemsBinding.inflate, and setupUI reads it before onCreateView
     * returns its root.
     */
    private var binding: FragmentContactusSelectionItemsBinding by autoCleaned {
        FragmentContactusSelectionItemsBinding.inflate(it)
    }

    /**
     * This single adapter is attached in setupUI, and each AddSelectionState action swaps its
     * whole item list through replaceItems.
     */
    private val adapter = BasicRecyclerAdapter<ViewItem>()

    /**
     * The view model is scoped to the host activity, so the fragment gets the same instance back
     * when it replaces itself or opens the form.
     */
    private val contactMainViewModel by activityViewModels<ContactUsViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setupUI()

        subscribe()

        // This call comes after subscribe, so the observer is already registered when the view
        // model is told to start.
        contactMainViewModel.startFragment()

        return binding.root
    }

    private fun setupUI() {
        binding.contactUsRecyclerview.layoutManager = LinearLayoutManager(context)
        binding.contactUsRecyclerview.adapter = adapter
    }

    fun subscribe() {

        // The observer is tied to viewLifecycleOwner. The lambda returns true for the three
        // actions handled here and false for any other action.
        contactMainViewModel.contactUsAction.observeConsumableEvent(viewLifecycleOwner) { action ->

            when (action) {
                is ContactUsViewModel.UiAction.AddSelectionState -> {
                    // A safe cast, so the title is simply skipped when the host is not a
                    // BaseActivity or has no action bar.
                    val baseActivity = (activity as? BaseActivity)
                    baseActivity?.supportActionBar?.setTitle(getString(action.title))
                    adapter.replaceItems(action.viewItems)

                    true
                }
                ContactUsViewModel.UiAction.OpenFormFragment -> {
                    openFormFragment()

                    true
                }
                ContactUsViewModel.UiAction.OpenSelectionFragment -> {
                    openSelectionFragment()

                    true
                }

                else -> false
            }
        }
    }

    private fun openFormFragment() {
        replace(ContactUsFormEnterQuestionFragment.newInstance())
    }

    private fun openSelectionFragment() {
        // This puts a fresh selection fragment in place of the current one, which then runs the
        // same start and subscribe sequence against the shared view model.
        replace(ContactUsSelectionFragment.newInstance())
    }

    companion object {

        fun newInstance() = ContactUsSelectionFragment()
    }
}
