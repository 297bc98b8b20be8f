/*
 * Runs a contact-us flow: the user walks down a stack of selection entities, then fills in a form
 * with a message, an email address and up to five image URIs, which is sent through the submit use
 * case. Screen changes are signalled as contactUsAction events, while the form input lives in
 * private LiveData that uiState maps into counters, enable flags and image tiles. startFragment
 * shows the top of the selection stack, clicks push onto it, and handleBackPress pops it until a
 * leaf is reached. submitForm reads the collected data and sends it in viewModelScope, reporting
 * progress in sendFormResource.
 */
package nl.obrorex.lornezo.ui.menu.contactus

import android.net.Uri
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import nl.obrorex.lornezo.helpers.ViewItem
import nl.obrorex.lornezo.ui.menu.contactus.data.ContactUsFormRepository
import nl.obrorex.lornezo.ui.menu.contactus.data.ContactUsSelectionEntity
import nl.obrorex.lornezo.ui.menu.contactus.data.items.ContactUsMainItems
import nl.obrorex.lornezo.ui.menu.contactus.form.items.ContactUsFormAddImageViewItem
import nl.obrorex.lornezo.ui.menu.contactus.form.items.ContactUsFormImageViewItem
import nl.obrorex.lornezo.ui.menu.model.ExtendedHeaderNavItem
import nl.obrorex.lornezo.ui.utils.EventLiveData
import nl.obrorex.lornezo.utils.PassManager
import nl.obrorex.lornezo.utils.Resource
import nl.obrorex.lornezo.utils.ResourceStatus
import nl.obrorex.lornezo.utils.extensions.isEmailValid
import nl.obrorex.lornezo.utils.network.NetworkUtils
import org.lornezo.railplanner.R

class ContactUsViewModel(
    private val contactUsFormRepository: ContactUsFormRepository,
    private val networkUtils: NetworkUtils,
    private val passManager: PassManager,
    val contactUsSubmitUsecase: ContactUsSubmitFormUsecase
) : ViewModel() {

    /**
     * Set true when a leaf entity opens the form; while true, back presses keep the selection
     * stack intact, and leaving the form fragment clears it again.
     */
    private var hasFinishedContactSelection = false
    /**
     * Stack of chosen entities: the first is the repository's root entity and the last is the
     * level currently shown.
     */
    private val _selectedItems: MutableList<ContactUsSelectionEntity> by lazy { mutableListOf() }

    sealed class UiAction {
        object ShowInitialFragment : UiAction()
        data class AddSelectionState(@StringRes val title: Int, val viewItems: List<ViewItem>) : UiAction()
        object OpenSelectionFragment : UiAction()
        object ShowNetworkIssue : UiAction()
        object OpenFormFragment : UiAction()
        object OnPassInfoFinished : UiAction()
        object OnEnterQuestionFinished : UiAction()
        object OpenGallery : UiAction()
    }

    /**
     * Picks the plural string only above one image, so 0 and 1 both use the singular key; equality
     * and hash use numberOfImages alone.
     */
    class ImageCounter(val numberOfImages: Int) {
        val imageKey: Int = if (numberOfImages > 1) R.string.zendesk_messageform_image_plural
        else R.string.zendesk_messageform_image_singular
        val maxNumber: Int = 5

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ImageCounter) return false
            return numberOfImages == other.numberOfImages
        }

        override fun hashCode(): Int {
            return numberOfImages
        }

        override fun toString(): String {
            return "ImageCounter(numberOfImages=$numberOfImages)"
        }
    }

    abstract class UiState {
        abstract val imageViewItems: LiveData<List<ViewItem>>
        abstract val numberOfCharactersCounter: LiveData<String>
        abstract val contactUsButtonEnabled: LiveData<Boolean>
        abstract val sendFormResource: MutableLiveData<Resource<Boolean>>
        abstract val emailSubmitEnable: LiveData<Boolean>
        abstract val title: LiveData<Int>
        abstract val numberOfImageCounter: LiveData<ImageCounter>
    }

    /**
     * Event to handle next actions in the UI.
     */
    val contactUsAction: EventLiveData<UiAction> = EventLiveData(UiAction.ShowInitialFragment)
    /**
     * Built before _uriPaths, _inputFormText and _insertedEmailAddress are initialised, which is
     * why the mapped members below are getters that read those fields only on access; each access
     * returns a new LiveData.
     */
    val uiState = setupUiState()

    /** Returns if reservation is in selectedItems */
    fun isReservation(): Boolean {
        // Flattens the key-value pairs of every selected entity and checks whether any pair's
        // second value equals the seat reservation value.
        return _selectedItems.map { it.contactUsKeyValues }.flatten()
                .map { it.second }.contains(ContactUsMainItems.seatReservationValue)
    }

    /**
     * Seeds the stack with the root on the first call, then re-emits whatever entity is on top, so
     * calling it again after a pop shows the previous level.
     */
    fun startFragment() {
        if (_selectedItems.isEmpty()) {
            _selectedItems.add(contactUsFormRepository.getContactUsFormData())
        }
        val lastEntity = _selectedItems.last()
        val allViewItems = getAllViewItems(lastEntity)
        contactUsAction.value = UiAction.AddSelectionState(lastEntity.navigationTitle, allViewItems)
    }

    private val _uriPaths = MutableLiveData<List<Uri>>(emptyList())
    private val _inputFormText = MutableLiveData<String>()
    private val _insertedEmailAddress = MutableLiveData<String>()
    private var extraInfo: List<Pair<String, String>> = emptyList()

    fun onMessageChanged(text: String) {
        _inputFormText.value = text
    }

    fun onEmailAddressChanged(emailInput: String) {
        _insertedEmailAddress.value = emailInput
    }

    /**
     * Duplicates are matched by string form and the merged list is cut to five; with 4 stored and
     * 3 new distinct URIs, the list reaches 7 and the last two new ones are dropped.
     */
    fun onImagesAdded(imagePathList: List<Uri>) {
        val currentList = this._uriPaths.value?.toMutableList() ?: mutableListOf()
        for (path in imagePathList) {
            if (!currentList.any { it.toString() == path.toString() }) {
                currentList.add(path)
            }
        }
        this._uriPaths.value = currentList.take(5)
    }

    /**
     * Clearing the email turns emailSubmitEnable false until a new address is typed.
     */
    fun onPassInfoNextPressed(extraInfo: List<Pair<String, String>>) {
        this.extraInfo = extraInfo
        this._insertedEmailAddress.value = null

        contactUsAction.value = UiAction.OnPassInfoFinished
    }

    fun onEnterQuestionNextPressed() {
        // Does nothing until a message has been entered; blank text still passes, and extraInfo
        // from the pass step is discarded.
        if (_inputFormText.value == null) return
        this.extraInfo = emptyList()

        contactUsAction.value = UiAction.OnEnterQuestionFinished
    }

    fun retrySubmitForm() {
        submitForm()
    }

    fun onSendEmailButtonCLicked() {
        submitForm()
    }

    /**
     * A send already in progress is ignored, and missing network raises ShowNetworkIssue; a null
     * email or message returns silently without touching sendFormResource.
     */
    private fun submitForm() {
        val emailAddress: String
        val inputFormText: String
        val imageAttachments: List<Uri>
        val currentStatus: Resource<Boolean>? = uiState.sendFormResource.value

        if (currentStatus?.resourceStatus == ResourceStatus.LOADING) return
        if (!networkUtils.isConnected()) {
            contactUsAction.value = UiAction.ShowNetworkIssue
            return
        } else {
            emailAddress = this._insertedEmailAddress.value ?: return
            inputFormText = this._inputFormText.value ?: return
            imageAttachments = this._uriPaths.value ?: emptyList()
        }

        // Marking Loading before the launch makes a second tap hit the LOADING guard above and
        // blocks back navigation.
        uiState.sendFormResource.value = Resource.Loading()
        viewModelScope.launch {
            try {
                // The live selection list is handed over, not a copy.
                val result = contactUsSubmitUsecase.send(emailAddress, inputFormText, _selectedItems, extraInfo, imageAttachments)
                if (result.success) {
                    uiState.sendFormResource.value = Resource.Success(true)
                } else {
                    uiState.sendFormResource.value = Resource.Error(result.message)
                }
            } catch (ex: Exception) {
                // Any thrown exception ends the send as an Error carrying the exception, so the
                // status never stays Loading.
                uiState.sendFormResource.postValue(Resource.Error(ex.message, ex))
            }
        }
    }

    /**
     * Returns true to consume back while a send is loading, otherwise false so the caller
     * navigates. From the form fragment, the flag is cleared and the leaf entity is popped, so the
     * previous selection level is shown again.
     */
    fun handleBackPress(isOnFormFragment: Boolean): Boolean {
        // If we are loading a form, don't do anything.
        if (uiState.sendFormResource.value is Resource.Loading) return true

        // Reset the finished selection flag when going back from the question form.
        if (isOnFormFragment) {
            hasFinishedContactSelection = false
        }

        // Remove the last item if there are items selected and the sequence didn't finish yet.
        if (!hasFinishedContactSelection) {
            _selectedItems.removeLastOrNull()
        }

        return false
    }

    private fun setupUiState(): UiState {
        return object : UiState() {

            override val title: LiveData<Int> = MutableLiveData(R.string.zendesk_contactustitle)

            // Error and Networks handling
            override val sendFormResource: MutableLiveData<Resource<Boolean>> = MutableLiveData(Resource.Empty())

            // Form
            override val numberOfCharactersCounter: LiveData<String>
                get() = _inputFormText.map { "${it?.length ?: 0}/10000" }
            override val contactUsButtonEnabled: LiveData<Boolean>
                get() = _inputFormText.map { !it.isNullOrBlank() }
            override val numberOfImageCounter: LiveData<ImageCounter>
                get() = _uriPaths.map { ImageCounter(it.size) }
            override val emailSubmitEnable: LiveData<Boolean>
                get() = _insertedEmailAddress.map { it != null && it.isEmailValid() }

            // Images
            override val imageViewItems: LiveData<List<ViewItem>>
                get() = _uriPaths.map { pathList ->
                    val result = ArrayList<ViewItem>()

                    val imageViewItems =
                        pathList.map { path -> ContactUsFormImageViewItem(path) { deleteImageAction(path) } }
                    result.addAll(imageViewItems)

                    val viewsCountToShow = imageViewItems.size
                    if (viewsCountToShow < 5) {
                        // Add only if we don't already have 5 image
                        result.add(ContactUsFormAddImageViewItem {
                            contactUsAction.value = UiAction.OpenGallery
                        })
                    }
                    result
                }
        }
    }

    /**
     * Removal uses Uri equality, while onImagesAdded dedupes by string form.
     */
    private fun deleteImageAction(uri: Uri) {
        val paths = this._uriPaths.value ?: return
        val pathsMutableList = paths.toMutableList()
        pathsMutableList.remove(uri)
        this._uriPaths.value = pathsMutableList
    }

    /**
     * The header carrying the entity's subtitle always comes first; if the entity returns no
     * items, only the header is shown.
     */
    private fun getAllViewItems(entity: ContactUsSelectionEntity): List<ViewItem> {
        val result = ArrayList<ViewItem>()
        val navSubtitle = entity.navigationSubtitle
        result.add(ExtendedHeaderNavItem(navSubtitle))
        val items = entity.getItems(::onSelectionEntityClicked)
        val itemsList = items ?: emptyList()
        result.addAll(itemsList)
        return result
    }

    /**
     * A null or empty nextSections marks a leaf: images and message are reset for a fresh form
     * before it opens, otherwise another selection level is requested.
     */
    private fun onSelectionEntityClicked(entity: ContactUsSelectionEntity) {
        _selectedItems.add(entity)
        if (entity.nextSections.isNullOrEmpty()) {
            // If no next sections exist, that means it is the last item in the chain
            // and should show the form fragment
            this._uriPaths.value = emptyList()
            this._inputFormText.value = null
            hasFinishedContactSelection = true
            contactUsAction.value = UiAction.OpenFormFragment
        } else {
            contactUsAction.value = UiAction.OpenSelectionFragment
        }

    }

    companion object

}
