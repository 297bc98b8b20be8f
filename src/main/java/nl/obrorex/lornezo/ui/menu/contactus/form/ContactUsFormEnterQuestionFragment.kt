package nl.obrorex.lornezo.ui.menu.contactus.form

import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import dagger.Lazy
import javax.inject.Inject
import nl.obrorex.lornezo.BaseActivity
import nl.obrorex.lornezo.BaseDaggerFragment
import nl.obrorex.lornezo.databinding.FragmentContactusEnterQuestionBinding
import nl.obrorex.lornezo.helpers.BasicRecyclerAdapter
import nl.obrorex.lornezo.helpers.ViewItem
import nl.obrorex.lornezo.ui.menu.contactus.ContactUsViewModel
import nl.obrorex.lornezo.ui.menu.contactus.form.passinfo.ContactUsFormInfoFragment
import nl.obrorex.lornezo.utils.autoCleaned
import nl.obrorex.lornezo.utils.extensions.hideKeyboard
import nl.obrorex.lornezo.utils.extensions.safePost
import nl.obrorex.lornezo.utils.extensions.replace
import org.lornezo.railplanner.R

class ContactUsFormEnterQuestionFragment : BaseDaggerFragment() {

    override val logTag: String = "ContactUsFormEnterQuestionFragment"

    private var binding: FragmentContactusEnterQuestionBinding by autoCleaned { FragmentContactusEnterQuestionBinding.inflate(it) }

    @Inject
    lateinit var contactUsFormInfoFragmentProvider: Lazy<ContactUsFormInfoFragment>

    private val adapter = BasicRecyclerAdapter<ViewItem>()

    private val contactMainViewModel: ContactUsViewModel by activityViewModels()

    /**
     * Registered as a property initializer because the activity result API needs registration
     * before the fragment is created. If the picker is cancelled, the list is empty.
     */
    private val getContent =
        registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { uriList ->
            handleSelectedImagesAdded(uriList)
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setupUI()
        subscribe()
        return binding.root
    }

    private fun setupUI() {
        binding.contactUsFormInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // function body intentionally left blank
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                // function body intentionally left blank
            }

            // Every edit sends the full current text, which also drives the character counter.
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                contactMainViewModel.onMessageChanged(text.toString())
            }
        })

        // Hides the keyboard once the input loses focus.
        binding.contactUsFormInput.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (!hasFocus) v.hideKeyboard()
            }

        binding.contactUsEnterFormBtn.setOnClickListener {
            contactMainViewModel.onEnterQuestionNextPressed()
        }

        binding.contactUsImagesRecyclerview.adapter = adapter

        // Starts disabled until contactUsButtonEnabled emits a value.
        binding.contactUsEnterFormBtn.isEnabled = false
    }

    fun subscribe() {
        // The emitted value is a string resource id.
        contactMainViewModel.uiState.title.observe(viewLifecycleOwner) {
            (activity as? BaseActivity)?.supportActionBar?.title = getString(it)
        }

        contactMainViewModel.uiState.numberOfCharactersCounter.observe(viewLifecycleOwner) {
            binding.contactUsCharactersCounter.text = it
        }

        // Returns true for the actions this screen handles; any other action gives false.
        contactMainViewModel.contactUsAction.observeConsumableEvent(viewLifecycleOwner) {
            when (it) {
                ContactUsViewModel.UiAction.OnEnterQuestionFinished -> {
                    // Dagger's Lazy caches its value, so every get() gives the same fragment
                    // instance.
                    replace(contactUsFormInfoFragmentProvider.get())
                    true
                }
                ContactUsViewModel.UiAction.OpenGallery -> {
                    openGallery()
                    true
                }
                else -> false
            }
        }

        contactMainViewModel.uiState.contactUsButtonEnabled.observe(viewLifecycleOwner) {
            binding.contactUsEnterFormBtn.isEnabled = it
        }

        contactMainViewModel.uiState.imageViewItems.observe(viewLifecycleOwner) {
            adapter.replaceItems(it)
        }

        // Fills the format with count, word and maximum, for example 2, the text of imageKey, and
        // 5.
        contactMainViewModel.uiState.numberOfImageCounter.observe(viewLifecycleOwner) { imageCounter ->
            binding.contactUsNumberOfImages.text =
                getString(
                    R.string.zendesk_messageform_image_format_android,
                    imageCounter.numberOfImages,
                    getString(imageCounter.imageKey),
                    imageCounter.maxNumber
                )
        }
    }

    private fun openGallery() {
        getContent.launch("image/*")
    }

    private fun handleSelectedImagesAdded(uriList: List<Uri>) {
        contactMainViewModel.onImagesAdded(uriList)
        // Posted so the scroll waits for the view's queue and runs after the image list has had a
        // chance to reach the adapter. It targets the last item, where new images go.
        binding.contactUsImagesRecyclerview.safePost {
            this.smoothScrollToPosition(adapter.itemCount - 1)
        }
    }

    companion object {
        fun newInstance(): ContactUsFormEnterQuestionFragment = ContactUsFormEnterQuestionFragment()
    }
}
