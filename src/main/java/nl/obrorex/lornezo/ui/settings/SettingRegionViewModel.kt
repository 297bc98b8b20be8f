/*
 * Holds the brand chosen on the region settings screen. At creation it loads the starting brand
 * asynchronously: from PassManager for guests, and otherwise from the user's account. setBrand
 * changes the pending choice in regionState. onSubmit compares that choice with initialValue,
 * saves a changed brand locally (and in the backend for logged-in users), then emits
 * RegionConfirmed.
 */
package nl.obrorex.lornezo.ui.settings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import nl.obrorex.lornezo.data.session.user.UserLoginPreference
import nl.obrorex.lornezo.data.source.models.Brand
import nl.obrorex.lornezo.ui.loginuser.MyAccountUserUseCase
import nl.obrorex.lornezo.ui.utils.EventLiveData
import nl.obrorex.lornezo.utils.PassManager
import nl.obrorex.lornezo.utils.extensions.mutate
import org.lornezo.logger.Logger

/**
 * Viewmodel for setting the region settings fragment
 */
class SettingRegionViewModel(
  val passManager: PassManager,
  val userLoginPreference: UserLoginPreference,
  val myAccountUserUseCase: MyAccountUserUseCase
) : ViewModel() {

  val uiState: RegionSelectionState = setupUiState()
  val settingRegionActions = EventLiveData<UiAction>()

  /**
   * The init coroutine assigns this just before it posts the first regionState value; onSubmit
   * only reads it once regionState holds a value.
   */
  lateinit var initialValue: Brand

  init {
    viewModelScope.launch {
      initialValue = when {
        !userLoginPreference.isLoggedInUser -> passManager.passBrand
        else -> {
          val brandName = try {
            myAccountUserUseCase.getCurrentUser()?.brand
          } catch (ex: Exception) {
            Logger.w("Something went wrong when fetching the brand", ex)
            null
          }
          // A missing or unrecognised name, or a failed fetch, falls back to the locally stored
          // pass brand.
          Brand.getBrand(brandName) ?: passManager.passBrand
        }
      }
      // postValue delivers the value to the main thread later, so observers see the initial brand
      // only after this coroutine finishes.
      uiState.regionState.postValue(RegionStateData(initialValue))
    }
  }

  private fun setupUiState(): RegionSelectionState {
    return object : RegionSelectionState {
      override val regionState: MutableLiveData<RegionStateData> = MutableLiveData()
    }
  }

  fun onSubmit() {
    uiState.regionState.value?.brand?.let {
      // Example: the screen opens with brand A and the user picks B, so B is saved and
      // RegionConfirmed carries B and the provider name. If the user switches back to A,
      // RegionConfirmed(null, null) is sent and the fragment just closes.
      if (initialValue != it) {
        updateBrand(it)
        settingRegionActions.value = UiAction.RegionConfirmed(
          newFireBaseProviderName = passManager.currentSelectedProviderName,
          brand = it
        )
      } else {
        settingRegionActions.value = UiAction.RegionConfirmed(null, null)
      }
    }
  }

  private fun updateBrand(brand: Brand) {
    // Update brand in backend if we are logged in.
    if(userLoginPreference.isLoggedInUser) {
      // The backend call runs asynchronously and failures are only logged. The local setBrand
      // below runs whether or not the call succeeds.
      viewModelScope.launch {
        try {
          myAccountUserUseCase.changeBrand(brand)
        } catch (ex: Exception) {
          Logger.e("Can not update brand", ex)
        }
      }
    }

    // Update brand locally
    passManager.setBrand(brand)
  }

  fun setBrand(brand: Brand) {
    uiState.regionState.mutate { this.brand = brand }
  }

  data class RegionStateData(var brand: Brand)

  interface RegionSelectionState {
    val regionState: MutableLiveData<RegionStateData>
  }

  class Factory(
    private val passManager: PassManager,
    private val userLoginPreference: UserLoginPreference,
    private val myAccountUserUseCase: MyAccountUserUseCase
  ) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
      // Only SettingRegionViewModel or its supertypes are accepted; any other requested class
      // throws.
      if (modelClass.isAssignableFrom(SettingRegionViewModel::class.java)) {
        return SettingRegionViewModel(passManager, userLoginPreference, myAccountUserUseCase) as T
      } else {
        throw IllegalArgumentException("Unknown ViewModel class")
      }
    }
  }

  sealed class UiAction {
    data class RegionConfirmed(
      val newFireBaseProviderName: String? = null,
      val brand: Brand? = null
    ) : UiAction()
  }
}
