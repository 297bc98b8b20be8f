package nl.obrorex.lornezo.utils.extensions

import android.content.Context
import android.content.res.Resources
import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import org.lornezo.railplanner.R
import java.util.Locale
import kotlin.math.roundToInt

fun arrayListFromResources(resources: Resources, arrayId: Int): List<String> {
    return resources.getStringArray(arrayId).toList()
}

/**
 * A fixed English locale keeps case mapping independent of the device locale, such as the Turkish
 * dotted i.
 */
fun String.toUpperCaseEnglish() = this.uppercase(Locale.ENGLISH)
fun String.toLowerCaseEnglish() = this.lowercase(Locale.ENGLISH)

private val emailValidationRegexPattern = Regex("^(([^<>()\\[\\]\\\\.,;:\\s@\"]+(\\.[^<>()\\[\\]\\\\.,;:\\s@\"]+)*)|(\".+\"))@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\])|(([a-zA-Z\\-0-9]+\\.)+[a-zA-Z]{2,}))\$")

fun String.isEmailValid(): Boolean {
    // An empty string is rejected before the regex runs.
    return !TextUtils.isEmpty(this) && emailValidationRegexPattern.matches(this)
}

fun String.capitalize() = replaceFirstChar {
    if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
}

@Suppress("DEPRECATION")
fun fromHtml(source: String): Spanned {
    // FROM_HTML_MODE_LEGACY exists only from API 24; older devices use the deprecated one-argument
    // form.
    return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
        Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY)
    } else {
        Html.fromHtml(source)
    }
}

private fun getCurrency(amount: String, currency: String, locale: Locale): String {
    // the amount may be any number or string
    var formattedAmount = amount
    // Only format locale specific when the value is a fully parsable float
    amount.toDoubleOrNull()?.let {
        // Whole amounts are shown without decimals, other amounts with two decimals
        when (it.roundToInt().toDouble() == it) {
            // For example, 10.0 becomes "10" and 30.9 becomes "30.90"; the locale picks the
            // decimal separator.
            true -> formattedAmount = String.format(locale, "%.0f", it)
            false -> formattedAmount = String.format(locale, "%.2f", it)
        }
    }

    // The currency symbol goes directly before the amount, with no space.
    return currency + formattedAmount
}

/**
 * Return prices with format and locale specific
 * IMPORTANT: this method takes the local from Locale.getDefault(), user of this method might like to override it for which locale prices
 * are displayed
 *
 * @return empty string for null, the "free" text for 0.0, otherwise the currency followed by the amount
 *
 * @samples Will return:
 * * 10.0 as €10
 * * 30.9 as €30.90
 */
fun getCurrency(
    price: Double?,
    context: Context,
    currency: String = "€",
    locale: Locale = Locale.getDefault()
): String {
    return when {
        price == null -> ""
        // Only an exact 0.0 shows the free text.
        price == 0.0 -> context.getString(R.string.free)
        else -> getCurrency(price.toString(), currency, locale)
    }
}

fun String.isInteger(): Boolean {
    // Values outside the Int range return false.
    return toIntOrNull()?.let { true } ?: false
}

fun String.splitIntoWords(): List<String> {
    // For example, "Hello, world." gives ["Hello", "world"]. Only one leading and one trailing
    // comma or period are removed, and leading whitespace yields an empty first word.
    return this.split("\\s+".toRegex()).map { it.replace("^[,.]|[,.]$".toRegex(), "") }
}

/**
 * Replaces every "." in the string with "_"
 */
fun String.sanitizeStringKey(): String {
    return replace(".", "_")
}

fun String.maskEmail(): String {
    val parts = this.split("@")
    // Strings with no "@" or with more than one are returned unchanged.
    if (parts.size != 2) return this // Return original string unchanged if it's not a valid email

    val localPart = parts[0]
    val domain = parts[1]

    if (localPart.length <= 2) return this // If the local part is too short, we return the original email

    val maskedLocalPart = localPart[0] + "*".repeat(localPart.length - 2) + localPart.last()
    return "$maskedLocalPart@$domain"
}

fun String.isAllZeros(): Boolean {
    for (char in this) {
        if (char != '0') {
            return false
        }
    }
    // An empty string counts as all zeros.
    return true
}
