/*
 * Declares one operation that clears location data, with no result.
 */
package nl.obrorex.lornezo.data.source

interface LocationDataSource {
    fun clear()
}
