/*
 * Each extension function on Context checks one accessibility-related setting and returns a
 * Boolean. generateAccessibilityReport calls all seven and joins the short keys of those that
 * return true with commas. The accessibility-service checks read AccessibilityManager's
 * enabled-service list on API 26 and up, and the raw secure-settings string below that. None of
 * the functions keep state between calls.
 */
package nl.obrorex.lornezo.utils.accessibility

import android.accessibilityservice.AccessibilityServiceInfo
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.view.accessibility.AccessibilityManager
import android.view.inputmethod.InputMethodManager
import org.lornezo.logger.Logger

// Package names of input methods that indicate an accessibility-oriented keyboard.
private val trustedInputMethods = listOf(
    "com.bigbuttons.keyboard",
    "com.android.inputmethod.aac",
    "com.hios.inputmethod.disabledaccess",
    "com.google.android.marvin.talkback",
    "com.google.android.marvin.brailleback",
    "com.tobii.inputmethod",
    "com.switch.access.inputmethod",
    "com.neuronode.input",
    "com.fleksy.keyboard",
    "com.kika.emoji.keyboard",
    "ai.type.keyboard",
    "com.anysoftkeyboard.languagepack",
)

/**
 * Matching is by substring of the service class name, so any enabled service whose class name
 * contains TalkBackService counts, whatever package supplies it.
 */
fun Context.isTalkBackEnabled(): Boolean {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val accessibilityManager = getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        val enabledServices = accessibilityManager.getEnabledAccessibilityServiceList(
            AccessibilityServiceInfo.FEEDBACK_ALL_MASK
        )
        enabledServices.any { it.resolveInfo.serviceInfo.name.contains("TalkBackService") }
    } else {
        // Below API 26 the secure setting holds all enabled service components as one string; when
        // it is unset the function returns false instead of searching null.
        val enabledServices = Settings.Secure.getString(
            contentResolver,
            Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES
        ) ?: return false
        enabledServices.contains("TalkBackService")
    }
}

fun Context.isSwitchAccessEnabled(): Boolean {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val accessibilityManager = getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        val enabledServices = accessibilityManager.getEnabledAccessibilityServiceList(
            AccessibilityServiceInfo.FEEDBACK_ALL_MASK
        )
        enabledServices.any { it.resolveInfo.serviceInfo.name.contains("SwitchAccessService") }
    } else {
        val enabledServices = Settings.Secure.getString(
            contentResolver,
            Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES
        ) ?: return false
        enabledServices.contains("SwitchAccessService")
    }
}

fun Context.isAccessibilityMenuEnabled(): Boolean {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val accessibilityManager = getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        val enabledServices = accessibilityManager.getEnabledAccessibilityServiceList(
            AccessibilityServiceInfo.FEEDBACK_ALL_MASK
        )
        // On API 26 and up, active touch exploration alone is enough to return true; the older
        // branch checks only the menu service name.
        accessibilityManager.isTouchExplorationEnabled
                || enabledServices.any { it.resolveInfo.serviceInfo.name.contains("AccessibilityMenuService") }
    } else {
        val enabledServices = Settings.Secure.getString(
            contentResolver,
            Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES
        ) ?: return false
        enabledServices.contains("AccessibilityMenuService")
    }
}

/**
 * Strictly above the default scale: 1.15 gives true, exactly 1.0 gives false.
 */
fun Context.isLargeTextEnabled(): Boolean = resources.configuration.fontScale > 1.0f

fun Context.isAlternativeInputMethodEnabled(): Boolean {
    val inputMethodManager = this.getSystemService(Context.INPUT_METHOD_SERVICE)

    val enabledInputMethods = when (inputMethodManager) {
        is InputMethodManager -> inputMethodManager.enabledInputMethodList ?: return false
        else -> return false
    }

    // Any enabled input method whose package name contains a listed entry as a substring counts,
    // so com.fleksy.keyboard.pro would match com.fleksy.keyboard.
    return enabledInputMethods.any { inputMethod ->
        trustedInputMethods.any { inputMethod.packageName.contains(it) }
    }
}

fun Context.isBoldTextEnabled(): Boolean {
    // An unset setting falls back to 0 and reads as off; any nonzero value counts.
    return Settings.Secure
        .getInt(contentResolver, /* name= */ "font_weight_adjustment", /* def= */ 0) != 0
}

fun Context.isReducedMotionEnabled(): Boolean {
    // Only a scale of exactly 0 counts, so 0.5 still reports false, as does a missing setting,
    // which defaults to 1.0.
    return Settings.Global
        .getFloat(contentResolver,/* name= */  "animator_duration_scale", /* def= */ 1.0f) == 0.0f
}

internal fun Context.generateAccessibilityReport(): String =
    try {
        // mapOf keeps insertion order, so with TalkBack and large text on, the result is
        // screenreader,fonts.
        mapOf(
            "screenreader" to isTalkBackEnabled(),
            "switch" to isSwitchAccessEnabled(),
            "touch" to isAccessibilityMenuEnabled(),
            "fonts" to isLargeTextEnabled(),
            "keyboard" to isAlternativeInputMethodEnabled(),
            "bold" to isBoldTextEnabled(),
            "motion" to isReducedMotionEnabled(),
        )
    } catch (e: Exception) {
        // If any one check throws, the whole map becomes empty and the report is an empty string,
        // not a partial list.
        Logger.w("Error generating accessibility report", e, logToFirebase = true)
        emptyMap()
    }
        .filterValues { it } // Only the enabled impairments.
        .keys
        .joinToString(",") // Join list into string separated by a comma.
