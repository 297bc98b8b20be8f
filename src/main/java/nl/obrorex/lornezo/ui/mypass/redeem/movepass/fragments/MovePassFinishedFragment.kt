/*
 * Inflates a data-bound layout and binds it to the activity-scoped MovePassViewModel, so the
 * screen shows the state the other fragments left in that shared model.
 */
package nl.obrorex.lornezo.ui.mypass.redeem.movepass.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import nl.obrorex.lornezo.BaseFragment
import nl.obrorex.lornezo.databinding.FragmentMovePassFinishedBinding
import nl.obrorex.lornezo.ui.mypass.redeem.movepass.MovePassViewModel
import nl.obrorex.lornezo.utils.autoCleaned

class MovePassFinishedFragment : BaseFragment() {

    override val logTag: String = "MovePassFinishedFragment"

    /**
     * The model is scoped to the host activity, so every fragment that uses activityViewModels
     * gets this same instance.
     */
    private val activityViewModel: MovePassViewModel by activityViewModels()

    private val binding: FragmentMovePassFinishedBinding by autoCleaned { FragmentMovePassFinishedBinding.inflate(it) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding.viewModel = activityViewModel
        // Setting the view lifecycle owner lets LiveData in the layout update the views, and it
        // stops observing when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    companion object {

        fun newInstance(): MovePassFinishedFragment {
            return MovePassFinishedFragment()
        }
    }
}
