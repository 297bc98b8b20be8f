/*
 * Drives the old-device side of moving a pass. It asks the data source for a QR payload for the
 * stored trip and pass, renders that payload as a black-on-white bitmap, and then starts a
 * countdown. Every countdown tick goes into one private LiveData, from which the expiry flag, the
 * image fade and both remaining-time texts are derived. At zero, the real code is swapped for a
 * random one. `init` must run before `loadQr` or `refresh`, because both lateinit fields are read
 * there.
 */
package nl.obrorex.lornezo.ui.mypass.move.source

import android.app.Application
import android.graphics.Bitmap
import android.util.Base64
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import java.nio.charset.Charset
import java.util.UUID
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import nl.obrorex.lornezo.data.source.MovePassDataSource
import nl.obrorex.lornezo.data.source.pass.movepass.MovePassRepository
import nl.obrorex.lornezo.ui.mytrip.model.Trip
import nl.obrorex.lornezo.ui.utils.EventLiveData
import nl.obrorex.lornezo.utils.graphic.QrGenerator
import org.lornezo.logger.Logger
import org.lornezo.railplanner.R

class MovePassOldDeviceViewModel(
    application: Application,
    private val movePassDataSource: MovePassDataSource
) : AndroidViewModel(application) {

    data class QrData(
        @SerializedName("key") val hashedDeviceId: String,
        @SerializedName("passId") val passId: String,
        @SerializedName("tripId") val tripId: String,
        @SerializedName("timestamp") val timestamp: Long,
        @SerializedName("ttl") val ttl: Int
    ) {

        companion object {
            /**
             * Base64-decodes the string, turns the bytes into text with the platform default
             * charset, and lets Gson fill the fields from the JSON keys given in the
             * SerializedName annotations.
             */
            fun fromEncodedString(qrEncodedData: String): QrData {
                val jsonString = Base64.decode(qrEncodedData, Base64.DEFAULT).toString(
                    Charset.defaultCharset()
                )
                return GsonBuilder().create()
                    .fromJson(jsonString, QrData::class.java)
            }
        }
    }

    sealed class UiEvents {
        object OnQrShown : UiEvents()
        object OnCloseClick : UiEvents()
        object OnDoneClick : UiEvents()
        object ShowGeneralError : UiEvents()
    }

    abstract class UiState {
        abstract val qrExpired: LiveData<Boolean>
        abstract val qrImage: MutableLiveData<Bitmap>
        abstract val qrAlpha: LiveData<Float>
        abstract val timeRemaining: LiveData<String>
        abstract val timeRemainingAccessibility: LiveData<String>
        abstract val isLoading: MutableLiveData<Boolean>
    }

    private val countDownSeconds = MutableLiveData<Int>()

    val uiState = object : UiState() {
        // True only when the count is exactly 0. Before any tick has been posted, the null check
        // keeps this from being true.
        override val qrExpired = Transformations.map(countDownSeconds) { (it != null && it == 0) }
        override val qrImage: MutableLiveData<Bitmap> = MutableLiveData()
        // Any positive count shows the QR fully opaque, and 0 dims it to 0.1 alpha.
        override val qrAlpha = Transformations.map(countDownSeconds) { if (it > 0) 1f else 0.1f }

        override val isLoading: MutableLiveData<Boolean> = MutableLiveData()

        override val timeRemaining: LiveData<String> =
            Transformations.map(countDownSeconds) { time ->
                if (time > 0) {
                    // Splits the seconds into minutes and seconds. For example, 125 seconds is
                    // passed as 2 and 5.
                    application.getString(
                        R.string.mypass_movepass_qr_deadline_android,
                        time / 60,
                        time % 60,
                    )
                } else {
                    application.getString(
                        R.string.mypass_movepass_qr_expired,
                    )
                }
            }

        override val timeRemainingAccessibility =
            Transformations.map(countDownSeconds) { time ->
                if (time > 0) {
                    // Uses the same minute and second split as the visual label. When expired,
                    // both labels use the same expired string.
                    application.getString(
                        R.string.mypass_movepass_qr_deadline_android_accessibility,
                        time / 60,
                        time % 60,
                    )
                } else {
                    application.getString(
                        R.string.mypass_movepass_qr_expired,
                    )
                }
            }
    }

    val uiEvents = EventLiveData<UiEvents>()

    private lateinit var trip: Trip
    private lateinit var passId: String
    private var countDownJob: Job? = null

    fun init(trip: Trip, passId: String) {
        this.trip = trip
        this.passId = passId
    }

    fun loadQr() {
        // Set synchronously so the spinner shows before the coroutine suspends on the network
        // call.
        uiState.isLoading.value = true

        viewModelScope.launch {
            try {
                val qr = movePassDataSource.generateQrForTrip(tripId = trip.id, passId = passId)

                val bitmap = QrGenerator.Builder(
                    getApplication(),
                    qr
                )
                    .setDarkColor(R.color.black)
                    .setLightColor(R.color.white)
                    .generate()
                // The image and the shown event are posted before the timer starts, so the
                // countdown only begins once a real code exists.
                uiState.qrImage.postValue(bitmap)
                uiEvents.postValue((UiEvents.OnQrShown))
                startTimer()
            } catch (t: Throwable) {
                // Any Throwable from fetching the payload or drawing the bitmap ends up here. In
                // that case no timer is started and only a general error event is sent.
                Logger.w("error generating Qr , reason: $t", tag = "MovePass")
                uiEvents.setValue(UiEvents.ShowGeneralError)
            }
            // Runs after both the success path and the failure path, so the spinner always clears.
            uiState.isLoading.value = false
        }
    }

    // Replaces the expired QR with one holding a random, meaningless value
    private suspend fun showDummyQr() {
        val qr = UUID.randomUUID().toString()

        val bitmap = generateQr(qr)

        uiState.qrImage.postValue(bitmap)
    }

    private suspend fun generateQr(data: String) =
        QrGenerator.Builder(getApplication(), data)
            .setDarkColor(R.color.black)
            .setLightColor(R.color.white)
            .generate()

    override fun onCleared() {
        super.onCleared()
        // Stops the countdown so no more ticks or dummy QR posts happen after the screen is gone.
        countDownJob?.cancel()
    }

    private suspend fun startTimer() {
        countDownJob = flow {
            // With the five-minute timeout this starts at 300 and emits 300 down to 0, which is
            // 301 values about one second apart. The last value, 0, marks expiry.
            var counter = QR_TIMEOUT.toInt(DurationUnit.SECONDS)
            while (counter >= 0) {
                emit(counter)
                delay(1.toDuration(DurationUnit.SECONDS))
                counter--
            }
        }
            .onEach {
                // Every tick updates the derived labels. The zero tick also replaces the real code
                // with a random one.
                countDownSeconds.postValue(it)
                if (it == 0) {
                    showDummyQr()
                }
            }
            .launchIn(viewModelScope)
    }

    fun refresh() {
        loadQr()
    }

    fun close() {
        uiEvents.setValue(UiEvents.OnCloseClick)
    }

    fun done() {
        uiEvents.setValue(UiEvents.OnDoneClick)
    }

    /**
     * Passes the repository in as the view model's MovePassDataSource. It ignores `modelClass` and
     * always builds this view model.
     */
    class Factory(
        private val application: Application,
        private val movePassRepository: MovePassRepository
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return MovePassOldDeviceViewModel(application, movePassRepository) as T
        }
    }
}

/**
 * Read by `startTimer` in whole seconds to set the countdown start.
 */
val QR_TIMEOUT = 5.toDuration(DurationUnit.MINUTES)
