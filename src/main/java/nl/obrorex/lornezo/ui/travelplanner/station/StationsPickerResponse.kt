/*
 * Serializable picker result that pairs the requesting field with the station chosen for it.
 */
package nl.obrorex.lornezo.ui.travelplanner.station

import java.io.Serializable

import org.lornezo.timetable.common.Station

class StationsPickerResponse(val requestField: StationFieldType, val pickedStation: Station) : Serializable
