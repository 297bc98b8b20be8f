/*
 * Maps leg type strings to integer codes and reports whether a string is one of the six recognised
 * types.
 */
package nl.obrorex.lornezo.data.source.hacon.rest

object RestTrainTypeConvertor {

    private val list = listOf(
        "PLATFORM_CHANGE",
        "STATION_CHANGE_WALK",
        "STATION_CHANGE_PUBLIC_TRANSPORT",
        "TRAIN_TRAVEL",
        "CHKI", "CHKO"
    )

    fun calculatedRestTrainType(type: String?): Int {
        return when (type) {
            "PLATFORM_CHANGE", "STATION_CHANGE_WALK" -> 128
            "STATION_CHANGE_PUBLIC_TRANSPORT"        -> 16
            "TRAIN_TRAVEL"                           -> 1
            "CHKI" -> -1
            "CHKO" -> -2
            else                                     -> 32
        }
    }

    /**
     * True only for a string in list. Null or any other string gives false, and
     * calculatedRestTrainType sends those same inputs to 32.
     */
    fun isTrainTypeDefined(type: String?): Boolean {
        return list.any { it == type }
    }
}
