/*
 * Shows a booking's ticket or invoice PDF and lets the user share it, using attachment data read
 * from the activity-scoped view model. At creation the toolbar title is set from the attachment
 * type. Once the view exists, the first attachment's Base64 content is decoded and loaded into the
 * PDF viewer, and the header block is filled in or hidden. Sharing decodes the same content again,
 * writes it to a fixed-name file in a cache subfolder and hands its content URI to a system
 * chooser. Decoding, loading and sharing failures all end in the same error bottom sheet.
 */
package nl.obrorex.lornezo.ui.menu.booking.fragment

import android.content.Intent
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.core.content.FileProvider
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope

import com.github.barteksc.pdfviewer.PDFView

import java.io.File
import java.io.FileOutputStream

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import nl.obrorex.lornezo.BaseDaggerFragment
import nl.obrorex.lornezo.data.source.booking.BookingAttachment
import nl.obrorex.lornezo.ui.menu.booking.BookingViewModel
import nl.obrorex.lornezo.ui.utils.FeedbackBlock
import nl.obrorex.lornezo.utils.dialogs.ErrorBottomSheet
import nl.obrorex.lornezo.utils.extensions.setActivityTitle
import nl.obrorex.lornezo.utils.extensions.show

import org.lornezo.logger.Logger
import org.lornezo.railplanner.R

class BookingAttachmentFragment : BaseDaggerFragment() {

    @Inject
    lateinit var viewModelFactory: BookingViewModel.Factory
    /**
     * The view model is scoped to the activity, so this fragment sees attachment data set
     * elsewhere in that activity. The lateinit factory must be injected before the first read,
     * which already happens in onCreate through setupToolbar.
     */
    private val viewModel by activityViewModels<BookingViewModel> { viewModelFactory }

    override val logTag: String = "BookingAttachmentFragment"

    companion object {
        fun newInstance(): BookingAttachmentFragment {
            return BookingAttachmentFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupToolbar()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_booking_attachment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both lookups use !!, so the layout must contain views with these ids, or this throws.
        setupPdfView(view.findViewById(R.id.pdfView)!!)
        setupHeaderView(view.findViewById(R.id.feedback)!!)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first removes items that other menu contributors added, so only this screen's
        // menu is shown.
        menu.clear()
        inflater.inflate(R.menu.menu_booking_attachment, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {

            R.id.share -> openShareMenu()

            else -> return super.onOptionsItemSelected(item)
        }

        // Reached only for the share item; other ids return whatever super gives.
        return true
    }

    private fun setupToolbar() {
        setHasOptionsMenu(true)
        // The value is read once. If it is still null, the title is left unchanged and nothing
        // observes later updates.
        val data = viewModel.uiState.bookingAttachmentData.value
        if (data != null) {
            val title = when (data.attachmentType) {
                AttachmentType.TICKET -> R.string.myaccount_seatreservations_yourbookings_attachment_ticket_title
                AttachmentType.INVOICE -> R.string.myaccount_seatreservations_yourbookings_attachment_invoice_title
            }
            setActivityTitle(title)
        }
    }

    private fun setupHeaderView(headerView: FeedbackBlock) {
        val data = viewModel.uiState.bookingAttachmentData.value
        if (data != null) {
            // For INVOICE the header is hidden; for TICKET it shows the ticket hint text. With
            // null data the header keeps its layout defaults.
            when {
                data.attachmentType == AttachmentType.INVOICE -> headerView.visibility = View.GONE
                data.attachmentType == AttachmentType.TICKET -> headerView.setTextHolder(R.string.myaccount_seatreservations_yourbookings_attachment_ticket_header)
            }
        }
    }


    private fun setupPdfView(pdfView: PDFView) {
        val data = viewModel.uiState.bookingAttachmentData.value
        data?.also {
            // The coroutine is needed because decodePdf suspends. It decodes on IO and resumes on
            // the main thread before touching the viewer.
            lifecycleScope.launch {
                if (it.attachments.isNotEmpty()) {
                    try {
                        // Only the first attachment is displayed; any further entries are ignored.
                        val byteArray = decodePdf(it.attachments[0].content)
                        // Load and page errors arrive through these callbacks rather than the
                        // catch block, which only sees decode failures.
                        pdfView.fromBytes(byteArray)
                            .onError { t ->
                                Logger.e("Booking Attachment pdf load error " + t.message)
                                showAttachmentErrorPopup()
                            }
                            .onPageError { page, t ->
                                Logger.e("Booking Attachment pdf page error $page ${t.message}")
                                showAttachmentErrorPopup()
                            }
                            .load()
                    } catch (e: Exception) {
                        Logger.e("Booking Attachment file is not a valid file!")
                        showAttachmentErrorPopup()
                    }
                } else {
                    Logger.d("Booking Attachments list is empty!")
                    showAttachmentErrorPopup()
                }
            }
        }
    }

    internal fun showAttachmentErrorPopup() {
        // Using childFragmentManager ties the sheet's lifecycle to this fragment.
        ErrorBottomSheet.newInstance(
            title = R.string.myaccount_seatreservations_display_error_title,
            description = R.string.myaccount_seatreservations_display_error_text
        ).show(childFragmentManager)
    }

    private fun openShareMenu() {
        lifecycleScope.launch {
            try {
                // A null result (no attachment data) is turned into an exception so it takes the
                // same catch path and shows the popup.
                val file = savePdfFile() ?: throw IllegalStateException()

                // The authority must match a FileProvider whose paths cover the cache "ticket"
                // folder. Otherwise getUriForFile throws, and the catch below reports it.
                val uri = FileProvider.getUriForFile(requireContext(),"org.lornezo.railplanner.fileprovider", file)
                Intent().apply {
                    action = Intent.ACTION_SEND
                    type = "application/pdf"
                    putExtra(Intent.EXTRA_STREAM, uri)
                    // The receiving app needs this grant to read the content URI.
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }.also {
                    // A null title gives the chooser its default heading.
                    val shareIntent = Intent.createChooser(it, null)

                    startActivity(shareIntent)
                }

            } catch (e: Exception) {
                Logger.d("Booking Attachment file is not a valid file!")
                showAttachmentErrorPopup()
            }
        }
    }

    /**
     * Returns null only when there is no attachment data. An empty attachment list throws
     * IndexOutOfBoundsException, which the caller's catch handles.
     */
    private suspend fun savePdfFile() : File? = withContext(Dispatchers.IO) {
        viewModel.uiState.bookingAttachmentData.value?.let { data ->
            return@withContext decodePdf(data.attachments[0].content).run {
                val mainDirectory = File(requireContext().cacheDir, "ticket")
                mainDirectory.mkdirs()

                val fileName = when (data.attachmentType) {
                    AttachmentType.TICKET -> "Ticket"
                    AttachmentType.INVOICE -> "Invoice"
                }

                // The name depends only on the type, for example cacheDir/ticket/Invoice.pdf, so
                // each share replaces the previous file of that type.
                val file = File(mainDirectory,"$fileName.pdf")
                if (file.exists()) {
                    file.delete()
                }
                val fileOutputStream = FileOutputStream(file)
                fileOutputStream.use {
                    fileOutputStream.write(this@run)
                    fileOutputStream.flush()
                }
                return@run file
            }
        }
    }

    /**
     * Both the viewer setup and the share path call this separately, so the content is decoded
     * again on every call.
     */
    internal suspend fun decodePdf(content: String) : ByteArray {
        return withContext(Dispatchers.IO) {
            // Malformed input throws IllegalArgumentException, which both callers catch and report
            // with the error popup.
            Base64.decode(content, Base64.DEFAULT)
        }
    }

    /**
     * Only the first entry of attachments is used. attachmentType picks the title, the header
     * behaviour and the shared file name.
     */
    data class BookingAttachmentData(
        val attachments : List<BookingAttachment>,
        val attachmentType: AttachmentType
    )

    enum class AttachmentType {
        TICKET,
        INVOICE
    }
}
