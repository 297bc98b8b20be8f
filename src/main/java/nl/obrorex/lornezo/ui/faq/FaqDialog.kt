/*
 * Shows one FAQ entry in a full-width, non-cancelable dialog whose HTML is rendered by an injected
 * WebViewFragment. The content arrives either as a raw body string or as a LocalFAQ of string
 * resources merged into a raw template. onCreate stores whichever argument is present, and
 * onResume builds the final string and attaches the web view once.
 */
package nl.obrorex.lornezo.ui.faq

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import dagger.Lazy
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import nl.obrorex.lornezo.databinding.FaqDialogBinding
import nl.obrorex.lornezo.generic.WebViewFragment
import nl.obrorex.lornezo.ui.faq.models.Faq
import nl.obrorex.lornezo.utils.dialogs.BaseDaggerDialogFragment
import nl.obrorex.lornezo.utils.extensions.add
import nl.obrorex.lornezo.utils.graphic.Window
import org.lornezo.railplanner.R

class FaqDialog : BaseDaggerDialogFragment() {

    override val logTag: String = "FaqDialog"

    private lateinit var binding: FaqDialogBinding

    @Inject
    lateinit var webViewFragmentLazy: Lazy<WebViewFragment>

    private var body: String? = null
    private var localFAQ: LocalFAQ? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // "body" wins if both keys are present. A bundle with neither key dismisses at once, while
        // null arguments leave both fields unset until onResume.
        arguments?.let { bundle ->
            when {
                bundle.containsKey("body") -> {
                    body = bundle.getString("body")
                }
                bundle.containsKey("local_faq") -> {
                    // API 33 and later use the typed getParcelable; older versions fall back to
                    // the deprecated untyped call.
                    localFAQ = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        bundle.getParcelable(
                            "local_faq",
                            LocalFAQ::class.java
                        )
                    } else {
                        @Suppress("DEPRECATION")
                        bundle.getParcelable("local_faq")
                    }
                }
                else -> {
                    dismiss()
                }
            }
        }
        setStyle(STYLE_NO_TITLE, 0)
        // Back presses and outside touches no longer close the dialog, so only the close button or
        // missing content dismisses it.
        isCancelable = false
    }

    override fun onResume() {
        // Stretches the dialog window to the full physical display width before the base resume
        // runs.
        val width = Window.getRealDisplayMetrics(requireActivity()).widthPixels
        val params = dialog?.window?.attributes
        params?.width = width
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = params
        super.onResume()

        // A LocalFAQ takes priority over body; its resolved title and body replace the two
        // placeholders in the template.
        val content = localFAQ?.let { faq ->
            val titleString = getString(faq.title)
            val bodyString = getString(faq.body)
            val fileInString = resources.openRawResource(R.raw.faq_template)
                .bufferedReader().use { it.readText() }
                .replace("faq_title_placeholder", titleString)
                .replace("faq_body_placeholder", bodyString)

            if (faq.replaceNewLineWithHtmlTagsViewBinding) {
                // This runs on the whole merged template, so the template's own newlines also
                // become <br>.
                fileInString.replace("\n", "<br>")
            } else {
                fileInString
            }
        } ?: body

        // With neither a LocalFAQ nor a body there is nothing to show, so the dialog closes.
        content?.let {
            showFaqContent(it)
        } ?: run { dismiss() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FaqDialogBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.closeBtn.setOnClickListener {
            dismiss()
        }
    }

    private fun showFaqContent(content: String) {
        // onResume runs on every return to the dialog, and checking the container first stops a
        // second web view from being added.
        val fragment = childFragmentManager.findFragmentById(R.id.contentFrame) as WebViewFragment?
        if (fragment == null) {
            webViewFragmentLazy.get().also { webViewFragment ->
                webViewFragment.loadData(content, true)
                add(webViewFragment, R.id.contentFrame)
            }
        }
    }

    fun setBody(body: String) {
        this.body = body
    }

    companion object {
        fun newInstance(body: String) = FaqDialog().apply {
            arguments = bundleOf("body" to body)
        }

        fun newInstance(faq: Faq) = newInstance(body = faq.body)

        fun newInstance(localFAQ: LocalFAQ) = FaqDialog().apply {
            arguments = bundleOf("local_faq" to localFAQ)
        }

        /**
         * Holds string resource ids rather than text; they are resolved with getString in
         * onResume.
         */
        @Parcelize
        data class LocalFAQ(
            @StringRes val title: Int,
            @StringRes val body: Int,
            val replaceNewLineWithHtmlTagsViewBinding: Boolean
        ): Parcelable
    }
}
