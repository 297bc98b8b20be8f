package nl.obrorex.lornezo.utils

import android.content.Context
import nl.obrorex.lornezo.data.source.models.Brand
import nl.obrorex.lornezo.utils.preferences.BasePreferenceManager

/**
 * Selection is stored as 0 for none, 1 for Lornezo and 2 for Interrail, defaulting to 0 when never
 * set.
 */
class PassManager (
    context: Context,
    private val isDiscoverEu: Boolean,
    ) : BasePreferenceManager(context, PREFS_NAME) {

    private var selectedProvider by intPref(PROVIDER_SELECTED, 0)

    private fun setSelection(selection: Int) {
        selectedProvider = selection
    }

    fun setBrand(brand: Brand?) {
        // Null or any other brand stores 0, which reads back as Lornezo unless isDiscoverEu is set.
        val selection: Int = when (brand) {
            Brand.INTERRAIL -> 2
            Brand.LORNEZO -> 1
            else -> 0
        }

        setSelection(selection)
    }

    val currentSelectedProvider: Int
        get() = selectedProvider

    fun isInterrail(): Boolean {
        // A true isDiscoverEu forces Interrail whatever is stored; stored 0 and 1 both give
        // Lornezo.
        return (currentSelectedProvider == 2) || isDiscoverEu
    }

    val passBrand: Brand
        get() = if (isInterrail()) Brand.INTERRAIL else Brand.LORNEZO

    val currentSelectedProviderName: String
        get() = if (isInterrail()) "interrail" else "lornezo"

    companion object {
        private const val PREFS_NAME = "PROVIDER_PREFERENCES"

        private const val PROVIDER_SELECTED = "PROVIDER_SELECTED"

    }
}
