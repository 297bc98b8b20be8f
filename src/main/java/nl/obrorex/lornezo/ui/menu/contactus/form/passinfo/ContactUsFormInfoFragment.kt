/*
 * Shows the pass-info step of the contact form: a list of form items and a next button, both
 * driven by the view model's UI state. The view model is built for this fragment from an injected
 * factory that is handed the activity-scoped ContactUsViewModel, so this step can report to the
 * shared contact flow. Pressing next is passed to the view model. When the shared view model emits
 * OnPassInfoFinished, this fragment replaces itself with the email step.
 */
package nl.obrorex.lornezo.ui.menu.contactus.form.passinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import nl.obrorex.lornezo.BaseDaggerFragment
import nl.obrorex.lornezo.databinding.FragmentContactusInfoBinding
import nl.obrorex.lornezo.helpers.BasicRecyclerAdapter
import nl.obrorex.lornezo.helpers.ViewItem
import nl.obrorex.lornezo.ui.menu.contactus.ContactUsViewModel
import nl.obrorex.lornezo.ui.menu.contactus.form.ContactUsFormYourEmailFragment
import nl.obrorex.lornezo.utils.autoCleaned
import nl.obrorex.lornezo.utils.extensions.replace

class ContactUsFormInfoFragment : BaseDaggerFragment() {

    @Inject
    lateinit var factoryCreator: ContactUsBaseInfoViewModel.FactoryCreator

    private val contactMainViewModel: ContactUsViewModel by activityViewModels()
    private lateinit var viewModel: ContactUsBaseInfoViewModel
    private val binding by autoCleaned { FragmentContactusInfoBinding.inflate(it) }
    private val passInfoAdapter = BasicRecyclerAdapter<ViewItem>()

    override val logTag: String = "ContactUsFormInfoFragment"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // This must run before setupUI and subscribe, because both read the lateinit viewModel.
        // Scoping the provider to this fragment returns the stored instance when the view is
        // recreated.
        viewModel = ViewModelProvider(this, factoryCreator.create(contactMainViewModel)).get(ContactUsBaseInfoViewModel::class.java)
        setupUI()
        subscribe()

        return binding.root
    }

    private fun setupUI() = with(binding) {
        recyclerview.adapter = passInfoAdapter
        contactUsInfoFormBtn.setOnClickListener {
            viewModel.onPassInfoNextPressed()
        }
    }

    /**
     * Each observer is bound to viewLifecycleOwner, so it is dropped when the view is destroyed,
     * and it touches binding only while the view exists.
     */
    private fun subscribe() = with(viewModel.uiState) {
        formPassInfoItems.observe(viewLifecycleOwner) {
            passInfoAdapter.replaceItems(it)
        }
        formPassInfoNextButtonEnable.observe(viewLifecycleOwner) { enabled ->
            binding.contactUsInfoFormBtn.isEnabled = enabled
        }
        // The lambda's Boolean reports whether this fragment handled the action. It returns true
        // only for OnPassInfoFinished and false for any other action.
        contactMainViewModel.contactUsAction.observeConsumableEvent(viewLifecycleOwner) {
            when(it) {
                is ContactUsViewModel.UiAction.OnPassInfoFinished -> {
                    this@ContactUsFormInfoFragment.replace(ContactUsFormYourEmailFragment.newInstance())
                    true
                }
                else -> false
            }
        }
    }
}
