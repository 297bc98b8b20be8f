/*
 * Holds one private passport number with no accessor.
 */
package nl.obrorex.lornezo.data.source.remote.network.models

class EditTravellerRequest(private val passportNumber: String)
