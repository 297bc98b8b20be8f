/*
 * Backs an address form: per-field validity flags for street, postal code, city, country and state
 * are combined by liveDataLogicAND into dataIsValid, and the country and state spinners are filled
 * from countryProvider. Both spinners show a placeholder at position 0, so a spinner position p
 * maps to list index p - 1. Setting address switches the form into edit mode by presetting flags
 * and selections. saveAddress then either sends a new address through addAddress, which reports
 * back via uiEvents, or emits the edited model as an event.
 */
package nl.obrorex.lornezo.ui.menu.myprofile.address.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import nl.obrorex.lornezo.data.source.address.UserAddressModel
import nl.obrorex.lornezo.ui.menu.myprofile.address.UserAddressUseCase
import nl.obrorex.lornezo.ui.mytrip.helper.Country
import nl.obrorex.lornezo.ui.mytrip.helper.CountryProvider
import nl.obrorex.lornezo.ui.utils.EventLiveData
import nl.obrorex.lornezo.utils.extensions.liveDataLogicAND
import nl.obrorex.lornezo.utils.extensions.toUpperCaseEnglish
import nl.obrorex.lornezo.utils.language.LanguageProvider
import nl.obrorex.lornezo.utils.language.LanguageUtils
import org.threeten.bp.OffsetDateTime

class AddressDetailViewModel(
    private val userAddressUseCase: UserAddressUseCase,
    private val countryProvider: CountryProvider,
    private val languageProvider: LanguageProvider
) : ViewModel() {

    class Factory(
        private val userAddressUseCase: UserAddressUseCase,
        private val countryProvider: CountryProvider,
        private val languageProvider: LanguageProvider
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Only this ViewModel class is supported; any other requested class throws.
            return if (modelClass.isAssignableFrom(AddressDetailViewModel::class.java)) {
                AddressDetailViewModel(userAddressUseCase, countryProvider, languageProvider) as T
            } else
                throw IllegalArgumentException("Unknown ViewModel class")
        }
    }

    /**
     * Outcomes the screen observes through uiEvents; OnEditAddress only hands the edited model
     * back, nothing is stored by this class.
     */
    sealed class UiEvents {
        class OnEditAddress(val address: UserAddressModel) : UiEvents()

        class OnAddAddressError(
            private val e: UserAddressUseCase.AddressExceptions) : UiEvents()

        class OnAddAddressNetworkError(
            val address: UserAddressModel) : UiEvents()

        class OnAddAddressSuccess(
            val address: UserAddressModel) : UiEvents()
    }

    interface UiState {
        // loadings
        val showLoading: MutableLiveData<Boolean>

        // Context data (used to fill the UI)
        val stateList: MutableLiveData<List<String>>

        // whether the state spinner is enabled
        // (spinner should be disabled if country has no states)
        val stateListEnabled: LiveData<Boolean>

        val isCountryValid: MutableLiveData<Boolean>
        val isStateValid: MutableLiveData<Boolean>
        val isStreetValid: MutableLiveData<Boolean>
        val isPostalCodeValid: MutableLiveData<Boolean>
        val isCityValid: MutableLiveData<Boolean>

        val selectedCountryIndex: MutableLiveData<Int>
        val selectedStateIndex: MutableLiveData<Int>

        val dataIsValid : LiveData<Boolean>
    }

    // List of Countries to correspond with SpinnerAdapter for Country
    val countryList: List<Country>

    /**
     * The sort uses the localized name, and onCountrySelected reads countryList at position - 1,
     * so the country spinner must list countries in this same order.
     */
    init {
        countryList = countryProvider.getAllAddressCountryCodes().sortedBy {
            it.getName(languageProvider.resource)
        }
    }

    /**
     * Spinner position (placeholder-shifted) of the state to restore once for an edited address; 0
     * means nothing pending.
     */
    private var editStateIndex = 0
    var address : UserAddressModel? = null
        set(value) {
            field = value

            // Assigning null stores it but leaves all flags and selections untouched.
            value ?: return
            uiState.isStreetValid.value = true
            uiState.isPostalCodeValid.value = true
            uiState.isCityValid.value = true

            // If no country code matches, indexOfFirst gives -1, so position 0 (placeholder) is
            // selected and the country is marked invalid.
            val index = countryList.indexOfFirst { country ->
                LanguageUtils.compareCountryCode(country.code, address?.country)
            }
            uiState.selectedCountryIndex.value = index + 1
            // Must run before the state lookup below, because it fills stateList for the chosen
            // country.
            onCountrySelected(index + 1)

            editStateIndex =
                (uiState.stateList.value?.indexOfFirst { it == address?.state } ?: -1) + 1
            uiState.selectedStateIndex.value = editStateIndex
        }

    val uiState = setupState()

    val uiEvents: EventLiveData<UiEvents> = EventLiveData()

    private fun setupState(): UiState {
        return object : UiState {
            override val showLoading: MutableLiveData<Boolean> = MutableLiveData(false)
            override val stateList: MutableLiveData<List<String>> = MutableLiveData()
            /**
             * Recomputed on each stateList change; enabled for any non-null list, including an
             * empty one.
             */
            override val stateListEnabled: LiveData<Boolean> = Transformations.map(stateList) {
                return@map stateList.value != null
            }
            override val isCountryValid: MutableLiveData<Boolean> = MutableLiveData(false)
            override val isStateValid: MutableLiveData<Boolean> = MutableLiveData(false)

            override val isStreetValid: MutableLiveData<Boolean> = MutableLiveData(false)
            override val isPostalCodeValid: MutableLiveData<Boolean> = MutableLiveData(false)
            override val isCityValid: MutableLiveData<Boolean> = MutableLiveData(false)

            override val selectedCountryIndex: MutableLiveData<Int> = MutableLiveData(0)
            override val selectedStateIndex: MutableLiveData<Int> = MutableLiveData(0)

            /**
             * Every flag starts false, so the form stays invalid until each field has reported at
             * least once.
             */
            override val dataIsValid: LiveData<Boolean>
                = liveDataLogicAND(
                    listOf(
                        isStreetValid,
                        isPostalCodeValid,
                        isCityValid,
                        isCountryValid,
                        isStateValid
                    )
                )
        }
    }

    /**
     * Any non-empty text counts as valid, including whitespace only.
     */
    fun onStreetChange(text: String) {
        uiState.isStreetValid.value = text.isNotEmpty()
    }

    fun onPostalCodeChange(text: String) {
        uiState.isPostalCodeValid.value = text.isNotEmpty()
    }

    fun onCityChange(text: String) {
        uiState.isCityValid.value = text.isNotEmpty()
    }

    fun saveAddress(
        country: Any?,
        state: Any?,
        street: String,
        additional: String,
        postalCode: String,
        city: String,
        isDefault: Boolean,
        isPrimary: Boolean) {
        // A missing id becomes an empty string, which marks the address as new. country must be a
        // Country and state a String or null, or the casts throw; an empty state is stored as
        // null.
        val newAddress = UserAddressModel(
            id = address?.id ?: "",
            country = (country as Country).code.toUpperCaseEnglish(),
            state = if ((state as String?).isNullOrEmpty()) null else state,
            city = city,
            streetName = street,
            additionalStreetInfo = additional,
            postalCode = postalCode,
            isDefaultBilling = isDefault,
            isDefaultShipping = isPrimary,
            createDate = OffsetDateTime.now()
        )

        // Only new addresses are saved here; edits are passed back to the screen as OnEditAddress.
        if (newAddress.id.isEmpty()) {
            addAddress(newAddress)
        } else {
            uiEvents.value = UiEvents.OnEditAddress(newAddress)
        }
    }

    fun addAddress(address: UserAddressModel) {
        // Set synchronously before the coroutine starts; the finally block uses postValue so it
        // clears the loading flag on every outcome.
        uiState.showLoading.value = true
        viewModelScope.launch {
            try {
                val newAddress = userAddressUseCase.addAddress(address)
                uiEvents.postValue(UiEvents.OnAddAddressSuccess(newAddress))
            } catch (e: UserAddressUseCase.AddressExceptions.NetworkException) {
                uiEvents.postValue(UiEvents.OnAddAddressNetworkError(address))
            } catch (e: UserAddressUseCase.AddressExceptions) {
                uiEvents.postValue(UiEvents.OnAddAddressError(e))
            } finally {
                uiState.showLoading.postValue(false)
            }
        }
    }

    fun onCountrySelected(position: Int) {
        // Since we pass list with added extra item as country spinner's data source (to show placeholder text),
        // so, we need to check the position and set the boolean true if the spinner selected item position is not zero
        if (position==0) {
            uiState.isCountryValid.value = false
        }
        // if we are in edit state, need to set the state with default one instead of changing state
        if (editStateIndex == 0 || position == 0) {
            uiState.selectedStateIndex.value = 0
        } else {
            uiState.selectedStateIndex.value = editStateIndex
            editStateIndex = 0
        }

        // start from position 1 because position 0 is the item added extra (just don't use position 0)
        val currentCountry = countryList.getOrNull(position - 1) ?: return
        uiState.isCountryValid.value = true
        // A null result means the country has no states, so the state counts as valid; a non-null
        // list requires a choice.
        val list = countryProvider.getCountryStates(currentCountry.code)?.toList()
        if (list != null) {
            uiState.isStateValid.value = false
            uiState.stateList.value = list
        } else {
            uiState.stateList.value = null
            uiState.isStateValid.value = true
        }
    }

    fun onStateSelected(position: Int) {
        val list = uiState.stateList.value
        //Ignore validity check if state list is empty
        if (list != null && list.isNotEmpty()) {
            uiState.isStateValid.value = position != 0
        } else {
            uiState.isStateValid.value = true
        }
    }
}
