/*
 * Shows a scanned paper pass for review and hands the user's choice back to the activity that
 * launched it. A caller starts it through getIntent with the scan's Uri. onCreate passes that Uri
 * to the view model, wires the buttons to view model calls, then observes screen actions, loading
 * state and one-shot errors. A ReviewPass action draws the image. Every other action finishes the
 * activity with a result: RESULT_CANCELED to retake, RESULT_OK with a ScanPaperpassResult under
 * KEY_RESULT, or RESULT_OK with KEY_ENTER_MANUALLY_BOOLEAN set to true. The error dialogs send
 * their button presses back to the view model instead of finishing on their own.
 */
package nl.obrorex.lornezo.ui.mypass.paper.reviewscannedpaperpass

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import javax.inject.Inject
import nl.obrorex.lornezo.BaseDaggerAppCompatActivity
import nl.obrorex.lornezo.databinding.ActivityReviewScanPaperPassBinding
import nl.obrorex.lornezo.ui.mytrip.model.ScanPaperpassResult
import nl.obrorex.lornezo.utils.extensions.showDialog
import nl.obrorex.lornezo.utils.extensions.showGeneralError
import org.lornezo.railplanner.R

class ReviewScannedPaperpassActivity : BaseDaggerAppCompatActivity() {

    lateinit var viewModel: ReviewScannedPaperpassViewmodel

    private lateinit var binding: ActivityReviewScanPaperPassBinding

    @Inject
    lateinit var viewModelFactory: ReviewScannedPaperpassViewmodelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReviewScanPaperPassBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Uses the injected factory, so viewModelFactory must already be injected at this point;
        // ViewModelProvider keeps the same view model across configuration changes.
        viewModel = ViewModelProvider(this, viewModelFactory).get(ReviewScannedPaperpassViewmodel::class.java)
        // The extra is null if the activity was started without getIntent, and that nullable value
        // is passed to start unchanged.
        val uri = intent.getParcelableExtra<Uri>(KEY_SCANNED_URI)
        viewModel.start(uri)
        setupUi()
        subscribe()
    }

    private fun setupUi() {
        binding.reviewScannerTakeANewPicture.setOnClickListener { viewModel.onCancelPressed() }
        binding.backButton.setOnClickListener { viewModel.onBackPressed() }
        binding.reviewScannerSubmitButton.setOnClickListener { viewModel.onSubmitPressed() }
    }

    private fun subscribe() {
        viewModel.screenAction.observe(this, { screenAction ->
            when (screenAction) {
                ReviewScannedPaperpassViewmodel.ScreenAction.GoBack -> retakeCameraPhoto()
                is ReviewScannedPaperpassViewmodel.ScreenAction.Submit -> submitPass(screenAction.scanPaperpassResult)
                is ReviewScannedPaperpassViewmodel.ScreenAction.ReviewPass -> reviewPass(screenAction.uri)
                ReviewScannedPaperpassViewmodel.ScreenAction.EnterManually -> enterManually()
            }
        })

        setLoadingObserver(viewModel.isLoading)

        // Errors come wrapped in an event; when getContentIfNotHandled gives null, the empty
        // branch below shows no dialog.
        viewModel.error.observe(this, { event ->
            when (event.getContentIfNotHandled()) {
                ReviewScannedPaperpassViewmodel.Error.NO_CONNECTION -> showNoConnectionError()
                ReviewScannedPaperpassViewmodel.Error.GENERIC_ERROR -> showGeneralError()
                ReviewScannedPaperpassViewmodel.Error.READING_PASSERROR -> showReadScanError()
                null -> {}
            }
        })
    }

    /**
     * Offers two ways out of an unreadable scan: the positive button switches to manual entry and
     * the negative button asks for a new picture. The buttons are stacked vertically.
     */
    private fun showReadScanError() {
        showDialog {
            setTitleRes(R.string.general_error_paperpass_unreadable_title)
            setDescriptionRes(R.string.general_error_paperpass_unreadable_text)
            setPositiveTextRes(R.string.general_error_paperpass_entermanually_action)
            setNegativeTextRes(R.string.general_error_paperpass_unreadable_tryagain_action)
            onPositiveListener = {
                viewModel.enterDetailsManuallyPressed()
            }
            onNegativeListener = {
                // launch scanner again
                viewModel.onTakeNewPicture()
            }
            vertical = true
        }
    }

    /**
     * Only the positive button has a listener, so the confirm button just closes the dialog and
     * the user stays on the review screen.
     */
    private fun showNoConnectionError() {
        showDialog {
            setTitleRes(R.string.general_error_activation_offline_title)
            setDescriptionRes(R.string.general_error_paperpass_offline_text)
            setPositiveTextRes(R.string.general_error_paperpass_entermanually_action)
            setNegativeTextRes(R.string.general_button_confirm)
            vertical = true
            onPositiveListener = {
                viewModel.enterDetailsManuallyPressed()
            }
        }
    }

    /**
     * Finishing with RESULT_CANCELED and no data tells the caller to retake the photo.
     */
    private fun retakeCameraPhoto() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    /**
     * Uses the same RESULT_OK as submitPass, so the caller tells the two apart by which extra is
     * present: KEY_ENTER_MANUALLY_BOOLEAN here, KEY_RESULT there.
     */
    private fun enterManually() {
        val intent = Intent()
        intent.putExtra(KEY_ENTER_MANUALLY_BOOLEAN, true)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Bypasses both the disk and memory caches, so each load reads the file again and a new scan
     * saved to the same Uri is never served stale. The image is decoded at its original size in
     * ARGB_8888 and fitted inside the view.
     */
    private fun reviewPass(uri: Uri) {
        Glide.with(this).load(uri)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .apply(RequestOptions().fitCenter().format(DecodeFormat.PREFER_ARGB_8888).override(Target.SIZE_ORIGINAL))
            .skipMemoryCache(true)
            .into(binding.reviewPassImage)
    }

    private fun submitPass(scanPaperpassResult: ScanPaperpassResult) {
        val intent = Intent()
        intent.putExtra(KEY_RESULT, scanPaperpassResult)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    companion object {
        private const val KEY_SCANNED_URI = "scannedUriKey"
        private const val KEY_RESULT = "resultReviewKey"
        /**
         * Public so the caller can read the manual-entry flag; the other keys are only used inside
         * this class.
         */
        const val KEY_ENTER_MANUALLY_BOOLEAN = "enterManuallyBooleanKey"

        /**
         * Because KEY_SCANNED_URI is private, this is the only way callers can supply the scan Uri
         * that onCreate reads.
         */
        fun getIntent(context: Context, uri: Uri): Intent {
            val intent = Intent(context, ReviewScannedPaperpassActivity::class.java)
            intent.putExtra(KEY_SCANNED_URI, uri)
            return intent
        }
    }
}
