package nl.obrorex.lornezo.utils

import java.util.UUID

/**
 * Ids the app creates itself for new records (trips, passes, travellers, feedback).
 */
object IDUtils {

    /**
     * A new random (version 4) UUID in its usual 36-character text form.
     */
    @JvmStatic
    fun randomUUID(): String = UUID.randomUUID().toString()
}
