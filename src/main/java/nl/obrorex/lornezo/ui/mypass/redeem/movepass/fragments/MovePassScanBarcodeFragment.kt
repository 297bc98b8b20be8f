/*
 * Binds the back camera to this view's lifecycle with a preview and a frame analysis use case, and
 * feeds each QR value the analyzer reports into the shared view model. The camera starts from two
 * paths: the permission request result, and onResume whenever access is already granted. Frames
 * are analysed on a single-thread executor that is created for each view and shut down with it.
 * The view model's pauseScanner state switches analysis on and off without unbinding the camera.
 */
package nl.obrorex.lornezo.ui.mypass.redeem.movepass.fragments

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import nl.obrorex.lornezo.BaseFragment
import nl.obrorex.lornezo.databinding.FragmentMovePassScanBarcodeBinding
import nl.obrorex.lornezo.ui.mypass.redeem.movepass.MovePassViewModel
import nl.obrorex.lornezo.utils.autoCleaned
import nl.obrorex.lornezo.utils.extensions.openAppSettings

/**
 * Scans the QR code shown on the old phone with the camera and hands what it reads to the shared
 * MovePassViewModel. While camera access is refused it offers the app settings instead.
 */
class MovePassScanBarcodeFragment : BaseFragment() {

    override val logTag: String = "MovePassScanBarcodeFragment"

    private val activityViewModel: MovePassViewModel by activityViewModels()

    private val binding: FragmentMovePassScanBarcodeBinding by autoCleaned { FragmentMovePassScanBarcodeBinding.inflate(it) }

    /**
     * Created in onViewCreated and shut down in onDestroyView, so each view has its own executor;
     * startCamera relies on it existing, which holds because onResume runs after onViewCreated.
     */
    private lateinit var cameraExecutor: ExecutorService

    /**
     * Created once per fragment, so the same analyzer serves every view and camera binding. A
     * scanned value is forwarded only when decodeScannedQr returns non-null; a null result drops
     * that frame and scanning goes on.
     */
    private val imageAnalyzer = ImageAnalyzer(object : ImageAnalyzer.QrListener {
        override fun onQrDetected(rawValue: String) {
            activityViewModel.decodeScannedQr(rawValue)?.let {
                activityViewModel.onValidScannedDataReceived(it)
            }
        }

        override fun onError(exception: Exception) {
            activityViewModel.onScannedDataError(exception)
        }
    })

    /**
     * Registered as a field initialiser because the activity result API must be registered before
     * the fragment is created. A refusal shows the no-permission notice with its settings button;
     * a grant hides it and starts the camera.
     */
    private val requestCameraPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            showNoPermission(!granted)
            if (granted) startCamera()
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        cameraExecutor = Executors.newSingleThreadExecutor()

        binding.close.setOnClickListener { activityViewModel.close() }
        binding.settings.setOnClickListener { requireActivity().openAppSettings() }

        // Observed with viewLifecycleOwner, so updates stop reaching the analyzer once this view
        // is destroyed.
        activityViewModel.uiState.pauseScanner.observe(viewLifecycleOwner) {
            imageAnalyzer.pauseAnalyzing = it
        }

        // Only asks when access is missing; with access already granted, onResume starts the
        // camera.
        if (!hasCameraPermission()) {
            requestCameraPermission.launch(Manifest.permission.CAMERA)
        }
    }

    override fun onResume() {
        super.onResume()
        // Also covers the return from the app settings with camera access granted there.
        if (hasCameraPermission()) {
            showNoPermission(false)
            startCamera()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Queued analysis tasks still finish, but no new ones are accepted; the camera use cases
        // are unbound separately, because they are bound to the view's lifecycle.
        cameraExecutor.shutdown()
    }

    private fun hasCameraPermission(): Boolean =
        ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED

    private fun showNoPermission(show: Boolean) {
        binding.noPermission.isVisible = show
    }

    private fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        // The listener runs on the main thread, so it may touch the binding and the preview view.
        cameraProviderFuture.addListener({
            // The view may be gone by the time the provider is ready.
            if (view == null) return@addListener
            val cameraProvider = cameraProviderFuture.get()

            val preview = Preview.Builder().build().also {
                it.setSurfaceProvider(binding.previewView.surfaceProvider)
            }
            // KEEP_ONLY_LATEST drops frames that arrive while the analyzer is busy and hands over
            // only the newest, so slow decoding never builds a backlog.
            val imageAnalysis = ImageAnalysis.Builder()
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .build()
                .also { it.setAnalyzer(cameraExecutor, imageAnalyzer) }

            // startCamera can run twice in a row (after the permission result and again in
            // onResume); unbinding first makes the second call replace the use cases instead of
            // adding to them.
            cameraProvider.unbindAll()
            // Bound to viewLifecycleOwner rather than the fragment, so the camera closes when the
            // view is destroyed, even while the fragment itself survives.
            cameraProvider.bindToLifecycle(viewLifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, preview, imageAnalysis)
        }, ContextCompat.getMainExecutor(requireContext()))
    }
}
