/*
 * Remembers which popup tooltips the user has already seen, storing one true flag per popup key in
 * POPUP_PREFERENCES.
 */
package nl.obrorex.lornezo.utils.preferences

import android.content.Context
import androidx.core.content.edit

import nl.obrorex.lornezo.utils.popup.PopupConstants

class PopupPreferencesManager(context: Context) : BasePreferenceManager(context, "POPUP_PREFERENCES") {

    companion object

    /**
     * Keeps the Pass tooltips not yet marked seen, in enum declaration order; the list is empty
     * once every one has been set.
     */
    fun getRemainingPassTooltips(): List<PopupConstants> {
        return PopupConstants.Pass.values().filterNot { hasBeenSeen(it) }
    }

    fun hasBeenSeen(key: PopupConstants): Boolean {
        return getSharedPreferences().getBoolean(key.popupSharedKey, false)
    }

    /**
     * Marks a popup as seen; nothing here resets it to false.
     */
    fun set(key: PopupConstants) {
        getSharedPreferences().edit { putBoolean(key.popupSharedKey, true) }
    }

}
