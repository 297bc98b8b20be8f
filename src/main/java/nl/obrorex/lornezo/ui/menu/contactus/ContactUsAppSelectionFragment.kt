/*
 * First step of the contact-us flow: a radio group asks whether the user is a DiscoverEU
 * traveller. The action button then either opens the DiscoverEU contact page outside the app or
 * replaces this fragment with ContactUsSelectionFragment. The button starts disabled and is
 * enabled and relabelled on the first radio choice. The activity-scoped ContactUsViewModel
 * supplies the toolbar title, and an annotated information text opens a DiscoverEU explanation
 * link through an ACTION_VIEW intent.
 */
package nl.obrorex.lornezo.ui.menu.contactus

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import nl.obrorex.lornezo.BaseActivity
import nl.obrorex.lornezo.BaseDaggerFragment
import nl.obrorex.lornezo.databinding.FragmentContactusAppSelectionBinding
import nl.obrorex.lornezo.ui.menu.contactus.selection.ContactUsSelectionFragment
import nl.obrorex.lornezo.utils.autoCleaned
import nl.obrorex.lornezo.utils.extensions.replace
import nl.obrorex.lornezo.utils.extensions.spannableWithAnnotation
import nl.obrorex.lornezo.utils.url.LinkHelper
import org.lornezo.railplanner.R

class ContactUsAppSelectionFragment : BaseDaggerFragment() {
    override val logTag = "ContactUsAppSelectionFragment"

    companion object {
        fun newInstance() = ContactUsAppSelectionFragment()
    }

    private val contactMainViewModel: ContactUsViewModel by activityViewModels()
    private var binding: FragmentContactusAppSelectionBinding by autoCleaned { FragmentContactusAppSelectionBinding.inflate(it) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // setupUI runs before the root is returned, so the disabled button and its listeners are
        // in place before the view is shown.
        setupUI()
        subscribe()
        return binding.root
    }

    private fun setupUI() {
        // With the button disabled until a choice is made, a click can never see an empty radio
        // group, which would otherwise fall through to the selection fragment.
        binding.selectionButton.isEnabled = false
        binding.radiogroupSelect.setOnCheckedChangeListener { _, checkedId ->
            handleRadioSelectionButton(checkedId == R.id.yesDiscoverEuTraveller)
        }

        binding.selectionButton.setOnClickListener {
            handleActionSelectionButton()
        }

        binding.appSelectionFeedbackblock.spannableWithAnnotation(R.string.moremenu_contactus_appselection_information_android, {
            requireContext().startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.contact_what_is_discovereu))))
        })
    }

    private fun subscribe() {
        // The emitted title is a string resource id, and the !! throws if null is ever emitted.
        contactMainViewModel.uiState.title.observe(viewLifecycleOwner) { title ->
            (activity as? BaseActivity)?.supportActionBar?.title = getString(title!!)
        }
    }

    private fun handleRadioSelectionButton(isDiscoverEu: Boolean) {
        with(binding.selectionButton) {
            // The button is enabled only once, and later changes to the radio choice just swap its
            // label and icon.
            if(!isEnabled) {
                isEnabled = true
            }
            // Example: checking yesDiscoverEuTraveller shows the contact-us label with a
            // launch-link icon, because that choice leaves the app, while any other checked id
            // shows the next label with the icon cleared.
            if (isDiscoverEu) {
                setText(R.string.moremenu_contactus_appselection_contactus)
                icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_launch_link)
            } else {
                icon = null
                setText(R.string.moremenu_contactus_appselection_next)
            }
        }
    }

    fun handleActionSelectionButton() {
        // The radio group is read again at click time instead of reusing the value seen by the
        // change listener, so the click acts on whatever is checked now.
        if (binding.radiogroupSelect.checkedRadioButtonId == R.id.yesDiscoverEuTraveller) {
            LinkHelper.openDeuContactPage(requireContext())
        } else {
            openSelectionFragment()
        }
    }

    private fun openSelectionFragment() {
        replace(ContactUsSelectionFragment.newInstance())
    }
}
