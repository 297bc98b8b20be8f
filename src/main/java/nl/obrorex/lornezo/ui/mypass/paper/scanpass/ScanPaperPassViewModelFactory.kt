/*
 * Supplies ScanPaperPassViewModel through a no-argument constructor when the provider asks for
 * that class or a supertype of it, and throws IllegalArgumentException for any other class.
 */
package nl.obrorex.lornezo.ui.mypass.paper.scanpass

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Builds ScanPaperPassViewModel, which takes no dependencies.
 */
class ScanPaperPassViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ScanPaperPassViewModel::class.java))
            return ScanPaperPassViewModel() as T
        else
            throw IllegalArgumentException("Unknown ViewModel class")
    }
}
