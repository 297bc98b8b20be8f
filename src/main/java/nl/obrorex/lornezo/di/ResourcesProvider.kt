package nl.obrorex.lornezo.di

import android.content.Context

import androidx.annotation.RawRes
import androidx.annotation.StringRes

/**
 * Strings resolve through the Context passed in here.
 */
class ResourcesProvider(private val context: Context) {

    /**
     * Note! These methods must not be used if a locale can be changed
     * in runtime because they always use initial locale.
     */
    fun getString(@StringRes resId: Int, vararg formatArgs: Any?): String =
        context.getString(resId, *formatArgs)

    /**
     * Goes through context.resources, so the locale caveat above applies here too.
     */
    fun getRawString(@RawRes resId: Int): String =
        context.resources.getString(resId)

}
