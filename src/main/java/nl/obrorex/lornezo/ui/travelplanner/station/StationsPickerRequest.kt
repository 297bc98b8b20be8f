/*
 * Serializable launch payload holding the target field type and optional initial search text.
 */
package nl.obrorex.lornezo.ui.travelplanner.station

import java.io.Serializable

class StationsPickerRequest(
    val requestField: StationFieldType,
    val searchText: String?
): Serializable
