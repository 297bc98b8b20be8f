/*
 * Holds a trip's name and travels, which outside code can read but not set.
 */
package nl.obrorex.lornezo.data.source.sharing

class ShareTripData{
        var name: String? = null
            private set
        var travels: List<ShareTravelData>? = null
            private set

    }
