package nl.obrorex.lornezo.generic

import androidx.lifecycle.LiveData

/**
 * A contract that an information ViewModel should follow to be compatible with [DefaultInformationFragment].
 */
interface InformationViewModelInterface {
    fun close()
    fun getInformationData(): LiveData<ScreenInformation>
    fun onNextInformationQuestion()
    /**
     * By default Back closes the screen; override this to change it.
     */
    fun onBackButton() = close()

}
