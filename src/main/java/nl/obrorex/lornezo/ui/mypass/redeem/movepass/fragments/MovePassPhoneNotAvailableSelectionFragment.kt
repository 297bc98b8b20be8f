/*
 * Gives BaseBindedFragment its layout binding and the MovePassViewModel shared through the host
 * activity, so this screen reads and changes the same model as the other fragments.
 */
package nl.obrorex.lornezo.ui.mypass.redeem.movepass.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import nl.obrorex.lornezo.databinding.FragmentMovePassNotAvailableSelectionBinding
import nl.obrorex.lornezo.generic.BaseBindedFragment
import nl.obrorex.lornezo.ui.mypass.redeem.movepass.MovePassViewModel

class MovePassPhoneNotAvailableSelectionFragment : BaseBindedFragment<FragmentMovePassNotAvailableSelectionBinding, MovePassViewModel>() {

    override val logTag: String = "MovePassPhoneNotAvailableSelectionFragment"

    /**
     * activityViewModels returns the activity's instance, so this fragment holds no model state of
     * its own.
     */
    private val activityViewModel: MovePassViewModel by activityViewModels()

    override fun getViewModel(): MovePassViewModel = activityViewModel

    /**
     * The view is not attached here, because the fragment manager attaches the returned root to
     * the container.
     */
    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMovePassNotAvailableSelectionBinding =
            FragmentMovePassNotAvailableSelectionBinding.inflate(inflater, container, false)
}
