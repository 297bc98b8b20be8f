/*
 * Gives the context's current Resources and, built lazily once, a copy configured for the "en"
 * locale.
 */
package nl.obrorex.lornezo.utils.language

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources

import java.util.Locale

class LanguageHelper(private val context: Context) : LanguageProvider {
	override val engResource: Resources by lazy {
		// Copying the current configuration keeps density and other settings, so only the locale
		// differs.
		val engConfig = Configuration(context.resources.configuration).apply {
			setLocale(Locale("en"))
		}
		context.createConfigurationContext(engConfig).resources
	}

	override val resource: Resources
		get() = context.resources
}
