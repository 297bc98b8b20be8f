/*
 * Supplies BaseBindedFragment with an inflated binding and the activity-scoped MovePassViewModel,
 * so this layout works on the same model as the other fragments of the activity.
 */
package nl.obrorex.lornezo.ui.mypass.redeem.movepass.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import nl.obrorex.lornezo.databinding.FragmentMovePassPhoneAvailableQuestionBinding
import nl.obrorex.lornezo.generic.BaseBindedFragment
import nl.obrorex.lornezo.ui.mypass.redeem.movepass.MovePassViewModel

class MovePassIsPhoneAvailableQuestionFragment : BaseBindedFragment<FragmentMovePassPhoneAvailableQuestionBinding, MovePassViewModel>() {

    override val logTag: String = "MovePassIsPhoneAvailableQuestionFragment"

    /**
     * Scoped to the host activity, not to this fragment, so state survives moving between
     * fragments.
     */
    private val activityViewModel: MovePassViewModel by activityViewModels()

    override fun getViewModel(): MovePassViewModel = activityViewModel

    /**
     * attachToParent is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMovePassPhoneAvailableQuestionBinding =
            FragmentMovePassPhoneAvailableQuestionBinding.inflate(inflater, container, false)
}
