/*
 * Splits a "Name (Country)" label into its two parts. The name is everything before the last " (",
 * and the country is the text after the last "(" without a closing ")". formatString lowercases
 * the name with the default locale. It then makes one pass for each separator in PREFIXES, in
 * array order, capitalizing the first letter of every piece after that separator. Each pass
 * rebuilds the string from split pieces, so later separators work on earlier output.
 */
package org.lornezo.timetable.common

import android.text.TextUtils

import java.util.Locale
import java.util.regex.Pattern

object StationUtils {
    private val PREFIXES = arrayOf(" ", "(", ")", "-", ".", ". ", "/")

    /**
     * Example: "ZURICH HB (CH)" is cut to "ZURICH HB", lowercased to "zurich hb", and the space
     * pass turns it into "Zurich Hb".
     */
    @JvmStatic
    fun getName(fullLocationName: String): String {
        var fullLocationName = fullLocationName
        if (fullLocationName.contains(" (")) {
            fullLocationName = fullLocationName.substring(0, fullLocationName.lastIndexOf(" ("))
        }
        return formatString(fullLocationName)
    }

    /**
     * Example: "Basel (CH)" gives "CH"; a label without " (" leaves countryName empty, so the
     * result is "-".
     */
    @JvmStatic
    fun getCountry(fullLocationName: String): String {
        var countryName = ""
        if (fullLocationName.contains(" (")) {
            // Without a closing ")", the country runs to the end, so "Basel (CH" still gives "CH".
            var endIndex = fullLocationName.length
            if (fullLocationName.substring(fullLocationName.length - 1) == ")") endIndex =
                fullLocationName.length - 1
            countryName = fullLocationName.substring(fullLocationName.lastIndexOf("(") + 1, endIndex)
        }
        var leftChar = 0
        var rightChar = countryName.length - 1
        var startedCounting = false
        // Advances leftChar past leading characters at or below ' ', then walks rightChar back
        // past trailing ones.
        while (leftChar <= rightChar) {
            val checkedChar: Char = if (startedCounting) countryName[rightChar] else countryName[leftChar]
            val doCheckBlank = checkedChar <= ' '
            if (!startedCounting) {
                if (!doCheckBlank) startedCounting = true else ++leftChar
            } else {
                if (!doCheckBlank) break
                --rightChar
            }
        }
        // The trimmed text only decides emptiness: "Basel ( )" gives "-", but a non-blank country
        // is returned with its surrounding blanks.
        return if (TextUtils.isEmpty(countryName.subSequence(leftChar, rightChar + 1).toString())) "-" else countryName
    }

    private fun formatString(name: String): String {
        val locale = Locale.getDefault()
        val formattedName = name.lowercase(locale)
        return capitalizeIfPrecededBy(formattedName, *PREFIXES)
    }

    private fun capitalizeIfPrecededByString(name: String, prepend: String): String {
        // Returns early when the first occurrence is the last character, or when the name is empty
        // (-1 equals -1).
        if (name.indexOf(prepend) == name.length - 1) {
            return name
        }
        // The space pass splits on whitespace runs and rejoins with single spaces, so "a  b"
        // becomes "A B". Trailing empty pieces are dropped.
        val splitted =
            if (prepend == " ") name.split("\\s+".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray() else name.split(Pattern.quote(prepend)
                .toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val formatted = StringBuilder()
        for (i in splitted.indices) {
            // Empty pieces from leading or doubled separators stay empty, but the separator is
            // still re-added between pieces.
            formatted.append(splitted[i].replaceFirstChar { it.uppercaseChar() })
            if (i < splitted.size - 1) {
                formatted.append(prepend)
            }
        }
        return formatted.toString()
    }

    private fun capitalizeIfPrecededBy(name: String, vararg prepends: String): String {
        var name = name
        for (prepend in prepends) {
            name = capitalizeIfPrecededByString(name, prepend)
        }
        return name
    }
}
