package nl.obrorex.lornezo.ui.mypass.redeem.movepass.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import nl.obrorex.lornezo.databinding.FragmentMovePassValidityQuestionBinding
import nl.obrorex.lornezo.generic.BaseBindedFragment
import nl.obrorex.lornezo.ui.mypass.redeem.movepass.MovePassViewModel

/**
 * Asks whether the validity of the pass has already started. The answers and buttons go to the
 * shared MovePassViewModel through the layout.
 */
class MovePassValidityQuestionFragment : BaseBindedFragment<FragmentMovePassValidityQuestionBinding, MovePassViewModel>() {

    override val logTag: String = "MovePassValidityQuestionFragment"

    private val activityViewModel: MovePassViewModel by activityViewModels()

    override fun getViewModel(): MovePassViewModel = activityViewModel

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMovePassValidityQuestionBinding =
            FragmentMovePassValidityQuestionBinding.inflate(inflater, container, false)
}
