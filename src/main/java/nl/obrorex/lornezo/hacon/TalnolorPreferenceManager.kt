package nl.obrorex.lornezo.hacon

import android.content.Context
import nl.obrorex.lornezo.utils.preferences.BasePreferenceManager

class TalnolorPreferenceManager(
    context: Context
) :
    BasePreferenceManager(context, "hacon_preferences") {

    /**
     * The default of -1 never matches, so a fresh install always copies the plan data.
     */
    private var initVersion by intPref("sdk_initialized", -1)

    fun setInitialized(version: Int) {
        initVersion = version
    }

    // The stored version must match the value written once the plan data was copied
    fun isInitialized() = initVersion == 228

    companion object
}
