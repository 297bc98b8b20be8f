/*
 * Binds the activity-scoped ActivatePassViewModel to the start layout. It turns the feedback text
 * into a string with a link that calls viewModel.showTravelDayChangeFaq, then sends a navigation
 * analytics event. The view model is shared with the other fragments of the same activity, so
 * whatever it holds is visible across that flow.
 */
package nl.obrorex.lornezo.ui.mypass.activate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels

import javax.inject.Inject

import nl.obrorex.lornezo.BaseDaggerFragment
import nl.obrorex.lornezo.databinding.FragmentActivatePassStartBinding
import nl.obrorex.lornezo.firebase.AnalyticsService
import nl.obrorex.lornezo.utils.autoCleaned
import nl.obrorex.lornezo.utils.extensions.HyperLinkActionData
import nl.obrorex.lornezo.utils.extensions.spannableWithAnnotation

import org.lornezo.railplanner.R

class StartActivationFragment : BaseDaggerFragment() {
    override val logTag = "StartActivationFragment"

    @Inject
    lateinit var analyticsService: AnalyticsService

    private val binding: FragmentActivatePassStartBinding by autoCleaned { FragmentActivatePassStartBinding.inflate(it) }

    /**
     * The instance is scoped to the host activity, so every fragment of that activity that asks
     * for ActivatePassViewModel gets this same object.
     */
    private val viewModel by activityViewModels<ActivatePassViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        // Ties LiveData-backed layout bindings to the view lifecycle, so they update while the
        // view is alive and stop when it is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        // use spannable-with-annotation for link
        val feedback = binding.feedback
        // isDeuApp picks which FAQ string is shown. Both strings go through the same
        // annotation-based link handling below.
        val faqTextRes = if (viewModel.isDeuApp)
            R.string.activation_intro_travel_change_faq_android_deu
        else
            R.string.activation_intro_travel_change_faq_android
        feedback.spannableWithAnnotation(
            faqTextRes,
            HyperLinkActionData(
                onLinkClick = { viewModel.showTravelDayChangeFaq() },
                linkColor = feedback.currentTextColor
            )
        )

        // This runs each time the view is created, so returning to this fragment from the back
        // stack sends the event again.
        analyticsService.sendNavigationEvent("Activation_Continue_Start")
    }
}
