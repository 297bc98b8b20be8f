package nl.obrorex.lornezo.ui.travelplanner.helper

import de.talnolor.jni.HLibLocation
import org.lornezo.timetable.common.Coordinate
import org.lornezo.timetable.common.Station
import org.lornezo.timetable.common.StationUtils

private fun HLibLocation.toCoordinate(): Coordinate {
    // The coordinate x and y from the HLib are multiplied by 1000000 so we have to divide it
    return Coordinate(this.y / 1000000.0, this.x / 1000000.0)
}

fun HLibLocation.toStation(): Station {
    val rawName = outputName[2] // Not cleaned
    // Country and name are both parsed from the same raw name.
    return Station(stationId, StationUtils.getCountry(rawName), StationUtils.getName(rawName), coordinates = this.toCoordinate())
}
