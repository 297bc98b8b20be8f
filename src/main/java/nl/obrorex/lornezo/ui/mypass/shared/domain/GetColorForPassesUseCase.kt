/*
 * Gives each pass id a lasting header color stored in a shared preferences file, and assigns
 * unseen ids a color from a shuffled list.
 */
package nl.obrorex.lornezo.ui.mypass.shared.domain

import android.content.Context

import androidx.core.content.edit

import nl.obrorex.lornezo.ui.mypass.HeaderColor
import nl.obrorex.lornezo.utils.preferences.BasePreferenceManager

/**
 * Store Random header color for every passId and get that color from shared preferences.
 * It always gives same color for every pass ID from shared preferences.
 */
class GetColorForPassesUseCase(context: Context) : BasePreferenceManager(context, "PassAvatarColorSharedPreference") {

    /**
     * Stored values are indexes into this list, which excludes DEFAULT; they stay meaningful only
     * while HeaderColor keeps its order.
     */
    private val arrayOfHeaderTypes = HeaderColor.values().filter { it != HeaderColor.DEFAULT }

    private val shuffledColors = arrayOfHeaderTypes.shuffled()
    /**
     * Cycles through shuffledColors so that no color repeats until all have been used. The counter
     * and the shuffle live only in memory, so a new instance starts a fresh cycle.
     */
    private var randomNextPicker = 0

    fun getHeaderColor(passId: String): HeaderColor {
        val headerColorIndex = getSharedPreferences().getInt(passId, -1)

        // A missing key (-1) or an out-of-range index gives null, which assigns and saves a new
        // color.
        return arrayOfHeaderTypes.getOrNull(headerColorIndex) ?: createAndSaveColor(passId)
    }

    fun saveHeaderIndex(passId: String, headerColor: HeaderColor) {
        val index = arrayOfHeaderTypes.indexOf(headerColor)
        getSharedPreferences().edit {
            putInt(passId, index)
        }
    }

    private fun createAndSaveColor(passId: String): HeaderColor {
        val nextColor = shuffledColors[randomNextPicker]
        randomNextPicker++
        if (randomNextPicker == shuffledColors.size) {
            randomNextPicker = 0
        }
        saveHeaderIndex(passId, nextColor)
        return nextColor
    }

    fun clear() {
        getSharedPreferences().edit().clear().apply()
    }
}
