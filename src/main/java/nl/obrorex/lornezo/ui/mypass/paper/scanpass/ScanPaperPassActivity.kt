/*
 * Drives a CameraX preview and still capture for a paper pass, then hands the photo to the review
 * screen. onCreate wires buttons to the view model, observes its events and starts the camera, in
 * that order, because the observers must exist before any event arrives. The shutter and back
 * buttons go through the view model, and its screen actions come back to takePhoto or
 * cancelScanning. imageCapture is shared: startCamera fills it once the provider is ready, and
 * both takePhoto and the flash observer read it.
 */
package nl.obrorex.lornezo.ui.mypass.paper.scanpass

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import java.io.File
import javax.inject.Inject
import nl.obrorex.lornezo.BaseDaggerAppCompatActivity
import nl.obrorex.lornezo.databinding.ActivityScanPaperPassBinding
import nl.obrorex.lornezo.ui.mypass.paper.reviewscannedpaperpass.ReviewScannedPaperpassActivity
import nl.obrorex.lornezo.utils.extensions.showGeneralError
import org.lornezo.logger.Logger

/**
 * Takes a photo of the paper pass cover with the camera and opens the review screen with it. A
 * reviewed result goes back to the caller; asking for a new picture keeps this screen open.
 */
class ScanPaperPassActivity : BaseDaggerAppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ScanPaperPassViewModelFactory

    lateinit var viewModel: ScanPaperPassViewModel

    private lateinit var binding: ActivityScanPaperPassBinding

    /**
     * Stays null until the camera provider future completes, so an early shutter press does
     * nothing and an early flash change is only picked up through the view model's current value.
     */
    private var imageCapture: ImageCapture? = null

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the activity reaches STARTED.
     */
    private val startForResultReview =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            // A cancelled review means: take a new picture.
            if (result.resultCode == Activity.RESULT_OK) {
                // Passes the review screen's result data on to this screen's caller unchanged.
                setResult(Activity.RESULT_OK, result.data)
                finish()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityScanPaperPassBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this, viewModelFactory).get(ScanPaperPassViewModel::class.java)
        setupUi()
        subscribe()
        startCamera()
    }

    private fun setupUi() {
        binding.backButton.setOnClickListener { cancelScanning() }
        // The photo is not taken here: the view model answers with a TakePhoto screen action,
        // which subscribe routes to takePhoto.
        binding.takePictureShutter.setOnClickListener { viewModel.takePhoto() }
        binding.scannerflashButton.setOnClickListener { viewModel.onToggleFlashPressed() }
    }

    private fun subscribe() {
        viewModel.screenAction.observe(this) { event ->
            when (event.getContentIfNotHandled()) {
                ScanPaperPassViewModel.ScreenActions.TakePhoto -> takePhoto()
                ScanPaperPassViewModel.ScreenActions.CancelScanning -> cancelScanning()
                else -> Unit
            }
        }

        // One value carries both the button icon and the CameraX flash mode, so the UI and the
        // capture use case stay in step.
        viewModel.toggleFlash.observe(this) { flashType ->
            binding.scannerflashButton.setImageResource(flashType.resourceId)
            imageCapture?.flashMode = flashType.flashMode
        }
    }

    private fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        // The listener runs on the main executor, so imageCapture is assigned and the camera is
        // bound on the UI thread.
        cameraProviderFuture.addListener({
            val cameraProvider = cameraProviderFuture.get()

            val preview = Preview.Builder().build().also {
                it.setSurfaceProvider(binding.viewFinder.surfaceProvider)
            }
            imageCapture = ImageCapture.Builder()
                .setFlashMode(viewModel.toggleFlash.value?.flashMode ?: ImageCapture.FLASH_MODE_AUTO)
                .build()

            try {
                // Clears any earlier bindings first; bindToLifecycle then ties the back camera to
                // this activity's lifecycle.
                cameraProvider.unbindAll()
                cameraProvider.bindToLifecycle(this, CameraSelector.DEFAULT_BACK_CAMERA, preview, imageCapture)
            } catch (e: Exception) {
                Logger.w("Binding the camera failed", e)
                showGeneralError()
            }
        }, ContextCompat.getMainExecutor(this))
    }

    private fun takePhoto() {
        val imageCapture = imageCapture ?: return
        // A fixed name in cacheDir means each new capture overwrites the previous photo.
        val photoFile = File(cacheDir, PHOTO_FILE_NAME)
        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()

        imageCapture.takePicture(outputOptions, ContextCompat.getMainExecutor(this),
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    // Uses the file's own URI when CameraX reports no saved URI.
                    val uri = outputFileResults.savedUri ?: Uri.fromFile(photoFile)
                    startForResultReview.launch(ReviewScannedPaperpassActivity.getIntent(this@ScanPaperPassActivity, uri))
                }

                override fun onError(exception: ImageCaptureException) {
                    Logger.w("Taking the paper pass photo failed", exception)
                    // Logs and shows an error but leaves the screen open, so the user can press
                    // the shutter again.
                    showGeneralError()
                }
            })
    }

    private fun cancelScanning() {
        // Reports cancellation to the caller with no data.
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    companion object {
        private const val PHOTO_FILE_NAME = "scanned_paper_pass.jpg"

        fun getIntent(context: Context): Intent = Intent(context, ScanPaperPassActivity::class.java)
    }
}
