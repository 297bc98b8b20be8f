/*
 * Builds a lazily loaded table of timetable attribute codes and their localized descriptions, then
 * narrows it to the codes a caller reports as available.
 */
package nl.obrorex.lornezo.data.source.hacon

import android.content.Context
import nl.obrorex.lornezo.utils.extensions.getStringIdentifier
import org.lornezo.railplanner.R

class FacilitiesRepository (context: Context){

    /**
     * Each array entry is split on "|", with the first part as the key and the last part naming a
     * string resource, so "X|name" maps X to that resource's text.
     */
    private val allAttributes : Map<String, String> by lazy {
        val attributesMap = context.resources.getStringArray(R.array.timetable_attribute_map)
        attributesMap.associate {
            val parts = it.split("|")
            val key = parts.first()
            val description = context.getString(context.getStringIdentifier(parts.last()))
            key to description
        }
    }

    /**
     * A null list yields an empty map.
     */
    fun filterFacilities(availableFacilities : List<String>?) : Map<String, String> {
        return allAttributes.filter {
            availableFacilities?.contains(it.key) == true
        }
    }
}
