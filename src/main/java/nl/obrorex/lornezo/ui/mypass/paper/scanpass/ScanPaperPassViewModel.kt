/*
 * Holds the paper-pass scan screen's camera state. takePhoto posts a TakePhoto action wrapped in
 * an Event to screenAction. onToggleFlashPressed steps toggleFlash through its three modes, and
 * each mode carries an icon and an ImageCapture flash mode for the view to apply.
 */
package nl.obrorex.lornezo.ui.mypass.paper.scanpass

import androidx.camera.core.ImageCapture
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import nl.obrorex.lornezo.utils.Event

import org.lornezo.railplanner.R

class ScanPaperPassViewModel : ViewModel() {

    private val _screenAction = MutableLiveData<Event<ScreenActions>>()
    val screenAction: LiveData<Event<ScreenActions>> = _screenAction

    /**
     * Starts at Automatic, so the first press yields FlashOn.
     */
    private val _toggleFlash = MutableLiveData<CameraFlashTypes>(CameraFlashTypes.Automatic)
    val toggleFlash: LiveData<CameraFlashTypes> = _toggleFlash

    fun takePhoto() {
        _screenAction.value = Event(ScreenActions.TakePhoto)
    }

    fun onToggleFlashPressed() {
        // The cycle runs Automatic to FlashOn to FlashOff and back to Automatic; for example, two
        // presses from the start give FlashOff.
        val newValue = when (_toggleFlash.value) {
            CameraFlashTypes.Automatic -> CameraFlashTypes.FlashOn
            CameraFlashTypes.FlashOn -> CameraFlashTypes.FlashOff
            CameraFlashTypes.FlashOff -> CameraFlashTypes.Automatic
            null -> null
        }

        // A null current value maps to null, so the LiveData is left unchanged instead of being
        // set to null.
        if (newValue != null) {
            _toggleFlash.value = newValue
        }
    }

    sealed class ScreenActions {
        object CancelScanning : ScreenActions()
        object TakePhoto : ScreenActions()
        object UsingCamera : ScreenActions()
    }

    /**
     * resourceId is the drawable shown on the toggle, and flashMode is the matching ImageCapture
     * flash mode constant.
     */
    sealed class CameraFlashTypes(val resourceId: Int, val flashMode: Int) {
        object Automatic: CameraFlashTypes(R.drawable.ic_baseline_flash_auto, ImageCapture.FLASH_MODE_AUTO)
        object FlashOn: CameraFlashTypes(R.drawable.ic_baseline_flash_on, ImageCapture.FLASH_MODE_ON)
        object FlashOff: CameraFlashTypes(R.drawable.ic_baseline_flash_off, ImageCapture.FLASH_MODE_OFF)
    }
}
