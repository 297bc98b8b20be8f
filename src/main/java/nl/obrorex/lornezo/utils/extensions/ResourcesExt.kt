package nl.obrorex.lornezo.utils.extensions

import android.content.res.Resources
import androidx.annotation.ArrayRes

/**
 * The string array resource as a new ArrayList, in resource order.
 */
fun Resources.arrayListFromResources(@ArrayRes arrayRes: Int): ArrayList<String> =
    arrayListOf(*getStringArray(arrayRes))
