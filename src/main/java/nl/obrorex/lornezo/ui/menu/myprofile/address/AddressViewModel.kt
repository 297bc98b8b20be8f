/*
 * Loads, edits and deletes the user's addresses through the use case and exposes the results as
 * LiveData state plus one-shot events. Loading pairs each address with the account holder's full
 * name. Each edit or delete runs in viewModelScope and ends in one of three events: a success
 * event, a network-fail event that carries the address and flag back, or a ServiceError. After an
 * edit or add the list is reloaded from cache, while a delete removes the row in place.
 */
package nl.obrorex.lornezo.ui.menu.myprofile.address

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import nl.obrorex.lornezo.data.source.address.UserAddressModel
import nl.obrorex.lornezo.data.source.aws.MyAccountAwsDataSource
import nl.obrorex.lornezo.ui.menu.myprofile.address.UserAddressUseCase.AddressExceptions
import nl.obrorex.lornezo.ui.menu.myprofile.address.list.AddressAdapter.AddressRowData
import nl.obrorex.lornezo.ui.utils.EventLiveData
import nl.obrorex.lornezo.utils.extensions.notifyDataChanged

class AddressViewModel(
    private val userAddressUseCase: UserAddressUseCase,
    private val myAccountAwsDataSource: MyAccountAwsDataSource
) : ViewModel() {

    /**
     * Its only implementation is the anonymous object assigned to uiState, which gives the two
     * fields their starting values.
     */
    abstract class UiState {
        abstract val showLoading: MutableLiveData<Boolean>
        abstract val addressList: MutableLiveData<List<AddressRowData>>
    }

    /**
     * The name is read once and reused for every row. A null address list is posted as null.
     * Network failures become LoadAddressListNetworkFail, and other AddressExceptions become
     * ServiceError. The spinner is cleared in every case, including failure.
     */
    private fun loadAddressList(fromCache: Boolean) {
        viewModelScope.launch {
            try {
                val name = myAccountAwsDataSource.getUser()?.fullName
                val list = userAddressUseCase.getAddressList(fromCache)
                                ?.map { AddressRowData(it, name) }
                // The list is made mutable because removeAddressFromList casts it to
                // MutableCollection and removes rows from it directly.
                uiState.addressList.postValue(list?.toMutableList())
            } catch (e: AddressExceptions.NetworkException) {
                uiEvents.postValue(UiEvents.LoadAddressListNetworkFail)
            } catch (e: AddressExceptions) {
                onError(e)
            } finally {
                uiState.showLoading.postValue(false)
            }
        }
    }

    /**
     * The spinner is set with value rather than postValue, so the method must be called on the
     * main thread.
     */
    fun deleteAddress(address: UserAddressModel, goBackOnSuccess: Boolean) {
        uiState.showLoading.value = true
        viewModelScope.launch {
            try {
                val success = userAddressUseCase.deleteAddress(address)
                // On success the row is dropped locally instead of reloading the list. A false
                // result is reported as GeneralException.
                if (success) {
                    removeAddressFromList(address)
                    uiEvents.postValue(UiEvents.DeleteAddressSuccess(address, goBackOnSuccess))
                    uiState.showLoading.postValue(false)
                } else {
                    onError(AddressExceptions.GeneralException)
                }
            } catch (e: AddressExceptions.NetworkException) {
                // The address and the goBackOnSuccess flag travel with the event, so the UI has
                // what it needs to retry the same call.
                uiEvents.postValue(UiEvents.DeleteAddressNetworkFail(address, goBackOnSuccess))
            } catch (e: AddressExceptions) {
                onError(e)
            } finally {
                uiState.showLoading.value = false
            }
        }
    }

    /**
     * On success the event is posted first and then the list is reloaded from cache, which also
     * brings in the edited entry.
     */
    fun editAddress(address: UserAddressModel, goBackOnSuccess: Boolean = false) {
        uiState.showLoading.value = true
        viewModelScope.launch {
            try {
                val result = userAddressUseCase.editAddress(address)
                uiEvents.postValue(UiEvents.EditAddressSuccess(result, goBackOnSuccess))
                refreshScreen()
            } catch (e: AddressExceptions.NetworkException) {
                uiEvents.postValue(UiEvents.EditAddressNetworkFail(address, goBackOnSuccess))
            } catch (e: AddressExceptions) {
                onError(e)
            } finally {
                uiState.showLoading.postValue(false)
            }
        }
    }

    /**
     * The event is set synchronously with value, so this method must also run on the main thread.
     */
    fun onAddAddressDone(address: UserAddressModel) {
        refreshScreen()
        uiEvents.value = UiEvents.AddAddressSuccess(address)
    }

    /**
     * Only the first row whose address id matches is removed. If no list has been loaded yet, the
     * method returns without doing anything.
     */
    private fun removeAddressFromList(address: UserAddressModel) {
        (uiState.addressList.value ?: return).firstOrNull { it.address.id == address.id }
            ?.let {
                if ((uiState.addressList.value as MutableCollection<AddressRowData>).remove(it)) {
                    // Observers are notified only when a row was actually removed.
                    uiState.addressList.notifyDataChanged()
                }
            }
    }

    fun showDeleteAddressPrompt(address: UserAddressModel, goBackOnSuccess: Boolean = false) {
        uiEvents.value = UiEvents.ShowDeleteAddressPrompt(address, goBackOnSuccess)
    }

    /**
     * This is the only entry point that turns the spinner on before loading. Both this and
     * reloadData bypass the cache.
     */
    fun startAddresses() {
        uiState.showLoading.postValue(true)
        loadAddressList(false)
    }

    fun reloadData() {
        loadAddressList(false)
    }

    fun refreshScreen() {
        loadAddressList(true)
    }

    fun onError(e: AddressExceptions) {
        uiEvents.postValue(UiEvents.ServiceError(e))
    }

    val uiState: UiState = object : UiState() {
        override val showLoading = MutableLiveData(false)
        override val addressList = MutableLiveData<List<AddressRowData>>()
    }

    sealed class UiEvents {
        class EditAddressSuccess(private val addedAddress: UserAddressModel, val goBackOnSuccess: Boolean) : UiEvents()
        class EditAddressNetworkFail(val addedAddress: UserAddressModel, val goBackOnSuccess: Boolean) : UiEvents()
        class AddAddressSuccess(private val addedAddress: UserAddressModel) : UiEvents()
        class DeleteAddressSuccess(private val deletedAddress: UserAddressModel, val goBackOnSuccess: Boolean) : UiEvents()
        class ShowDeleteAddressPrompt(val address: UserAddressModel, val goBackOnSuccess: Boolean) : UiEvents()
        class DeleteAddressNetworkFail(val address: UserAddressModel, val goBackOnSuccess: Boolean) : UiEvents()
        class ServiceError(private val e: AddressExceptions) : UiEvents()
        object LoadAddressListNetworkFail : UiEvents()
    }

    val uiEvents = EventLiveData<UiEvents>()

    class Factory(
        private val userAddressUseCase: UserAddressUseCase,
        private val myAccountAwsDataSource: MyAccountAwsDataSource
    ) : ViewModelProvider.Factory {

        // Any class that AddressViewModel is assignable to is accepted. Any other class throws.
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(AddressViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return AddressViewModel(
                    userAddressUseCase, myAccountAwsDataSource
                ) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
