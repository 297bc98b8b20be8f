/*
 * Declares the two Resources properties that LanguageHelper supplies.
 */
package nl.obrorex.lornezo.utils.language

import android.content.res.Resources

interface LanguageProvider {
	val engResource: Resources
	val resource: Resources
}
