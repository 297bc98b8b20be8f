/*
 * Shows the final activation screen. Its layout is bound to the activity-scoped
 * ActivatePassViewModel, so the layout's buttons act on the same model as the earlier activation
 * steps. One navigation event is logged each time the view is created.
 */
package nl.obrorex.lornezo.ui.mypass.activate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels

import javax.inject.Inject

import nl.obrorex.lornezo.BaseDaggerFragment
import nl.obrorex.lornezo.databinding.FragmentActivatePassSuccessBinding
import nl.obrorex.lornezo.firebase.AnalyticsService
import nl.obrorex.lornezo.utils.autoCleaned

/**
 * Last activation step: the pass is activated. The buttons go to My Pass or add another pass
 * through the shared ActivatePassViewModel.
 */
class ActivatePassSuccessFragment : BaseDaggerFragment() {
    override val logTag = "ActivatePassSuccessFragment"

    @Inject
    lateinit var analyticsService: AnalyticsService

    /**
     * autoCleaned supplies the binding, inflated from the given inflater; onCreateView only
     * returns its root.
     */
    private val binding: FragmentActivatePassSuccessBinding by autoCleaned { FragmentActivatePassSuccessBinding.inflate(it) }

    /**
     * activityViewModels gives this fragment the host activity's ActivatePassViewModel instance,
     * the same one the other activation fragments use.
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
        // The lifecycle owner lets LiveData expressions in the layout update while this fragment's
        // view is alive.
        binding.lifecycleOwner = viewLifecycleOwner

        analyticsService.sendNavigationEvent("Activation_Complete")
    }

    companion object {
        fun newInstance() = ActivatePassSuccessFragment()
    }
}
