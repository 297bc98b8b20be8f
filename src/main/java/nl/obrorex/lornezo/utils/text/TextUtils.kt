@file:JvmName("TextUtils")

package nl.obrorex.lornezo.utils.text

import java.text.Normalizer
import java.util.regex.Pattern

/**
 * Strips accent characters (combining diacritical marks) from [input], so that accented and
 * unaccented spellings of the same word can be compared.
 */
fun normalizedString(input: String): String {
    // NFD splits an accented letter into base letter plus combining mark, e.g. "é" into "e" +
    // U+0301, so the marks can be removed next.
    val s = Normalizer.normalize(input, Normalizer.Form.NFD)
    return Pattern.compile("\\p{InCombiningDiacriticalMarks}+").matcher(s).replaceAll("")
}

/**
 * Joins string lines to one string separating each line by new line character and
 * NOT including empty lines.
 */
fun joinToLinesNonEmptyStrings(vararg words: String): String {
    return joinNonEmptyStrings(*words, separator = '\n')
}

/**
 * Joins strings by [separator] character excluding null or empty strings.
 *
 * @param [words] Strings to join
 * @param [separator] Separating character
 */
fun joinNonEmptyStrings(vararg words: String?, separator: Char = ' '): String {
    // Only null and "" are dropped; whitespace-only strings are still joined.
    return words.filterNot { it.isNullOrEmpty() }.joinToString(separator.toString())
}
