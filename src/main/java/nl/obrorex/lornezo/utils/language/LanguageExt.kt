/*
 * Lists the locales declared in the app's locales_config XML and opens a screen for choosing the
 * app language. On Android 13 and later it opens the per-app locale settings, falling back to the
 * system locale settings if that fails. On older versions it hands control to the caller's
 * callback.
 */
package nl.obrorex.lornezo.utils.language

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Build.VERSION_CODES.TIRAMISU
import android.provider.Settings
import android.provider.Settings.ACTION_APP_LOCALE_SETTINGS

import java.util.Locale

import org.lornezo.railplanner.R
import org.xmlpull.v1.XmlPullParser

/**
 * Walks parser events up to END_DOCUMENT and maps each <locale> tag to a value, so a repeated tag
 * keeps its last value. An exception stops parsing, but entries added before it stay in the
 * returned read-only copy.
 */
fun Context.getAppSupportedLanguages(): Map<String, String> =
	mutableMapOf<String, String>().apply {
		try {
			val xmlParser = resources.getXml(R.xml.locales_config)
			var eventType = xmlParser.eventType

			while (eventType != XmlPullParser.END_DOCUMENT) {
				if (eventType == XmlPullParser.START_TAG && xmlParser.name == "locale") {
					// Attributes are taken by position, so the tag must come first and the name
					// second in each locale element.
					val localeTag = xmlParser.getAttributeValue(0)
					val localeName = xmlParser.getAttributeValue(1)
						val localProper = Locale(localeTag)
					val localeNameCapitalized = localProper.displayName.capitalize()  // e.g. "French", "German"
					if (localeTag != null && localeName != null) {
						put(localeTag, localeName)
					}
				}
				eventType = xmlParser.next()
			}
			xmlParser.close()
		} catch (exception: Exception) {
			emptyMap<String, String>()
		}
	}.toMap()

fun Context.openLanguageSettings(onOpenLanguageSelector: () -> Unit)  {
		if (Build.VERSION.SDK_INT >= TIRAMISU) {
			try {
				// The package URI opens this app's own language page rather than a global list.
				val intent = Intent(ACTION_APP_LOCALE_SETTINGS) .apply {
					data = Uri.fromParts("package", packageName, null)
				}
				startActivity(intent)
			} catch (e: Exception) {
				openSystemLanguageSettings()
			}
		} else {
			onOpenLanguageSelector()
		}
}

private fun Context.openSystemLanguageSettings() {
	val intent = Intent(Settings.ACTION_LOCALE_SETTINGS).apply {
		// FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an Activity.
		flags = Intent.FLAG_ACTIVITY_NEW_TASK
	}
	// runCatching swallows the failure when no activity handles the intent, so the call then does
	// nothing.
	runCatching { startActivity(intent) }
}
