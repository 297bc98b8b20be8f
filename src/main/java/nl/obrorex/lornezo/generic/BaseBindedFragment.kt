package nl.obrorex.lornezo.generic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

import nl.obrorex.lornezo.utils.autoCleaned

import org.lornezo.logger.Logger

/**
 * Base fragment for screens that use data binding
 * (needs a ViewDataBinding object and a ViewModel object)
 * */
abstract class BaseBindedFragment<DB : ViewDataBinding, VM : ViewModel> : Fragment() {

    /**
     * Class that uses the custom Variant [ViewDataBinding].
     */
    private var binding: DB by autoCleaned()

    /**
     * Use the custom ViewModel, so it can be used as part of the [binding].
     */
    abstract fun getViewModel(): VM

    /**
     * Setup specific of the [binding] inside a subclass.
     */
    abstract fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup?): DB

    /**
     * Tag sent to the logger when the fragment resumes; null skips the log.
     */
    abstract val logTag: String?

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Setting lifecycleOwner to viewLifecycleOwner ties LiveData observed by the layout to the
        // view. Observation then stops when the view is destroyed, not when the fragment is.
        binding = setupViewBinding(inflater, container).apply {
            // Binding variable id 12 holds the view model
            setVariable(12, getViewModel())
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        logTag?.let { Logger.d("$it Fragment has been started", "Navigation", true) }
    }

}
