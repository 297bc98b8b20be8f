/*
 * Asks the user for a pass code and checks whether it unlocks a given benefit, reporting the
 * result to a listener. newInstance stores the benefit id in the arguments, and the Continue
 * button reads it back. Continue first checks connectivity, then queries the repository from the
 * network only. It then calls exactly one of the OnActionListener methods, or none if the id is
 * missing or the coroutine is cancelled. onStart stretches the dialog window to the full display
 * size.
 */
package nl.obrorex.lornezo.ui.benefits.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.lifecycle.lifecycleScope

import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers

import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await

import nl.obrorex.lornezo.data.source.repository.OvercastBenefitRepository
import nl.obrorex.lornezo.databinding.DialogPassVerificationBinding
import nl.obrorex.lornezo.ui.benefits.models.OvercastBenefit
import nl.obrorex.lornezo.utils.autoCleaned
import nl.obrorex.lornezo.utils.dialogs.BaseDaggerDialogFragment
import nl.obrorex.lornezo.utils.network.NetworkUtils

import org.lornezo.railplanner.R

class PassVerificationDialog : BaseDaggerDialogFragment() {

    override val logTag: String = "PassVerificationDialog"

    @Inject
    lateinit var overcastBenefitRepository: OvercastBenefitRepository

    @Inject
    lateinit var networkUtils: NetworkUtils

    private val binding by autoCleaned { DialogPassVerificationBinding.inflate(it) }

    /**
     * Set by the caller after creation. It is a plain field, not an argument, so while it is null
     * every outcome is dropped without notice.
     */
    var onActionListener: OnActionListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding.root

    override fun onStart() {
        super.onStart()
        // Window changes are made after super.onStart, once the dialog and its window exist. Width
        // and height are the full display in pixels, and FLAG_LAYOUT_IN_SCREEN lets the layout use
        // the whole screen.
        dialog?.window?.setBackgroundDrawableResource(R.drawable.rounded_background_8)
        val width = resources.displayMetrics.widthPixels
        val height = resources.displayMetrics.heightPixels
        dialog?.window?.setLayout(width, height)
        dialog?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
            WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.closeBtn.setOnClickListener { dismiss() }
        binding.btnContinue.setOnClickListener {
            // When offline, no coroutine is started and the result is reported as a network error.
            if (networkUtils.isConnected().not()) {
                onActionListener?.onNetworkError()
                return@setOnClickListener
            }
            // Tied to the view lifecycle, so the request is cancelled if the dialog's view is
            // destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                // Without the argument the coroutine ends with no listener call.
                val benefitId = arguments?.getString(ARG_BENEFIT) ?: return@launch
                val passcode = binding.passCoverCode.text.toString()
                val overcastBenefits = try {
                    overcastBenefitRepository.getOvercastBenefitAvailableForPassCover(
                        benefitId, passcode, AppSyncResponseFetchers.NETWORK_ONLY
                    ).await()
                } catch (e: CancellationException) {
                    // Rethrown so a cancelled request is not reported as a network error.
                    throw e
                } catch (e: Exception) {
                    // Any other failure, including a server error, is shown as a network error
                    // rather than a wrong pass.
                    onActionListener?.onNetworkError()
                    return@launch
                }
                // An empty result means the code matched nothing and leads to onWrongPass. If
                // several benefits match, only the first is passed to onSuccess.
                val matchingBenefit = overcastBenefits.firstOrNull()
                matchingBenefit?.let {
                    onActionListener?.onSuccess(it)
                } ?: onActionListener?.onWrongPass()
            }
        }
    }

    companion object {
        private const val ARG_BENEFIT = "ARG_BENEFIT"

        fun newInstance(benefitId: String): PassVerificationDialog {
            val args = Bundle().apply {
                putString(ARG_BENEFIT, benefitId)
            }
            return PassVerificationDialog().apply {
                arguments = args
            }
        }

    }

    interface OnActionListener {
        fun onNetworkError()

        fun onSuccess(overcastBenefit: OvercastBenefit)

        fun onWrongPass()
    }
}
