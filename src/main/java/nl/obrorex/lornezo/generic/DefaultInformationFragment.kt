/*
 * Shows a generic information screen whose view model is picked at runtime. newInstance stores
 * only the view model's class in the fragment arguments. The first getViewModel call, made by the
 * base class's onCreateView, reads that class and gets the activity-scoped instance. The base
 * class then binds that instance into the layout.
 */
package nl.obrorex.lornezo.generic

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import nl.obrorex.lornezo.databinding.FragmentDefaultInformationBinding

class DefaultInformationFragment<T> : BaseBindedFragment<FragmentDefaultInformationBinding, T>() where T : ViewModel, T : InformationViewModelInterface {
    override val logTag: String = "MovePassInformationFragment"

    /**
     * Lazy, so the lookup waits until arguments and the activity are available, and every later
     * call returns the same instance.
     */
    private val viewModelDelegate = lazy { getCustomViewModel() }

    override fun setupViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentDefaultInformationBinding = FragmentDefaultInformationBinding.inflate(
        inflater, container, false
    )

    private fun getCustomViewModel(): T {
        // Throws Error when the argument is missing or is not a Class.
        val viewModelClass = arguments?.get(ARG_VIEW_MODEL_CLASS) as? Class<T> ?: return throw Error()
        // Scoped to the activity, so it returns the instance the activity already holds for this
        // class. If there is none, it creates one with the activity's default factory.
        return ViewModelProvider(requireActivity()).get(viewModelClass)
    }

    override fun getViewModel(): T = viewModelDelegate.value

    companion object {
        private const val ARG_VIEW_MODEL_CLASS = "ARG_VIEW_MODEL_CLASS"

        /**
         * The instance passed in is not kept; only its class is, so the fragment gets whatever
         * instance the activity's store holds for that class.
         */
        fun <T> newInstance(viewModel: T): DefaultInformationFragment<T> where T : ViewModel, T : InformationViewModelInterface {
            return DefaultInformationFragment<T>().apply {
                arguments = bundleOf(ARG_VIEW_MODEL_CLASS to viewModel.javaClass)
            }
        }
    }
}
