/*
 * Contract that exposes the list of stored pass keys.
 */
package nl.obrorex.lornezo.data.source.pass.storage

interface PassStorage {
    fun keys(): List<String>
}
