/*
 * Shows a bottom-sheet dialog that loads one FAQ entry through the injected use case and renders
 * its HTML body in a WebView, with buttons to close it or open the help center. Dependencies are
 * injected in onAttach, so they are ready before onViewCreated starts the request. The request
 * runs on the io scheduler and delivers on the ui scheduler. Its subscription is kept in
 * faqDisposables, which onDestroyView clears so that a late result no longer reaches the discarded
 * view.
 */
package nl.obrorex.lornezo.ui.menu.booking.fragment

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import dagger.android.support.AndroidSupportInjection
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import nl.obrorex.lornezo.brand.VariantConfigs
import nl.obrorex.lornezo.databinding.FragmentBookingFaqBinding
import nl.obrorex.lornezo.ui.faq.domain.GetFaqUseCase
import nl.obrorex.lornezo.ui.faq.models.Faq
import nl.obrorex.lornezo.ui.menu.helpcenter.HelpCenterActivity
import nl.obrorex.lornezo.utils.dialogs.BaseDialogFragment
import nl.obrorex.lornezo.utils.extensions.showGeneralError
import nl.obrorex.lornezo.utils.schedulers.BaseSchedulerProvider
import org.lornezo.railplanner.R

open class BookingFaqDialog : BaseDialogFragment() {
    /**
     * Assigned in onCreateView; onFaqLoadSuccess writes into it, which is safe only while the
     * subscription is alive.
     */
    private lateinit var binding: FragmentBookingFaqBinding

    @Inject
    lateinit var faqUseCase: GetFaqUseCase

    @Inject
    lateinit var schedulerProvider: BaseSchedulerProvider

    @Inject
    lateinit var variantConfigs: VariantConfigs

    override val logTag = "BookingFaqDialog"

    /**
     * clear() rather than dispose() is used on it, so the same container can take a new
     * subscription if the view is created again.
     */
    private val faqDisposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBookingFaqBinding.inflate(inflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setDialogParams()

        binding.close.setOnClickListener {
            dismiss()
        }

        binding.helpCentre.setOnClickListener {
            dismiss()
            HelpCenterActivity.start(requireContext())
        }

        loadFaq()
    }

    private fun loadFaq() {
        faqDisposables.add(
            faqUseCase.whyCantSeeBookingFaq()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    // Runs on the ui scheduler, so touching the WebView here is on the main
                    // thread.
                    onFaqLoadSuccess(it!!)
                }, {
                    // On failure the WebView keeps whatever it showed before, which is nothing on
                    // first load.
                    showGeneralError()
                })
        )
    }

    private fun onFaqLoadSuccess(faq: Faq) = with(binding) {
        // The variant's base URL lets relative links and resources inside the HTML body resolve.
        webview.loadDataWithBaseURL(
            variantConfigs.webViewBaseUrl, faq.body, "text/html", "UTF-8", null
        )
    }

    // Full-width sheet anchored to the bottom, three quarters of the screen height
    private fun setDialogParams() {
        // Does nothing if the dialog or its window is missing. With a 2000 px tall display, the
        // height becomes 1500 px.
        dialog?.window?.let { window ->
            val windowParams = window.attributes
            windowParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            windowParams.height = (resources.displayMetrics.heightPixels * 0.75F).toInt()
            windowParams.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            window.attributes = windowParams
        }
    }

    override fun onAttach(context: Context) {
        // Injection must come before super.onAttach so the @Inject fields are set before any
        // lifecycle step uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onDestroyView() {
        // Cleared before the view goes away so a pending result cannot call onFaqLoadSuccess on
        // the old binding.
        faqDisposables.clear()
        super.onDestroyView()
    }

}
