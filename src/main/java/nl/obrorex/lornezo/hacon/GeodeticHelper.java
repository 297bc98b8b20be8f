/*
 * Measures the distance between two points given as LatLng or Coordinate, in meters or kilometers.
 * Every path ends in calculateDistanceInM. That method places both points on a sphere through
 * GeodeticCoord and takes the straight line between them, so distant points come out shorter than
 * the route along the surface.
 */
package nl.obrorex.lornezo.hacon;

import com.google.android.gms.maps.model.LatLng;

import nl.obrorex.lornezo.ui.travelplanner.models.CoordinateExt;

import org.lornezo.timetable.common.Coordinate;

public class GeodeticHelper {

  public enum LengthUnit
  {
    METER, KILOMETER
  }

  public static float calculateDistance(LatLng coord1, LatLng coord2, LengthUnit unit)
  {
    // A null unit and METER both fall through to the meters branch.
    if (unit == LengthUnit.KILOMETER)
    {
      return (calculateDistanceInM(CoordinateExt.toCoordinate(coord1), CoordinateExt.toCoordinate(coord2)) / 1000.f);
    }
    else
    {
      // The meter value is at most 12742000, the sphere's diameter, and a float holds that
      // exactly.
      return (calculateDistanceInM(CoordinateExt.toCoordinate(coord1), CoordinateExt.toCoordinate(coord2)));
    }
  }

  public static float calculateDistanceFromCoordinates(Coordinate coord1, Coordinate coord2, LengthUnit unit)
  {
    return (calculateDistance(CoordinateExt.asLatLng(coord1), CoordinateExt.asLatLng(coord2), unit));
  }

  // Straight-line (chord) distance between the two points on a spherical earth, in meters
  private static long calculateDistanceInM(Coordinate coord1, Coordinate coord2)
  {
    GeodeticCoord geCoord1 = new GeodeticCoord(coord1);
    GeodeticCoord geCoord2 = new GeodeticCoord(coord2);

    // Example: lat 0 lon 0 gives (6371,0,0) and lat 0 lon 90 gives about (0,6371,0). The gap is
    // 6371·√2 ≈ 9009.954 km, which is multiplied by 1000 and truncated to 9009954 m.
    return (long)(Math.sqrt(Math.pow(geCoord1.x - geCoord2.x, 2) + Math.pow(geCoord1.y - geCoord2.y, 2) + Math.pow(geCoord1.z - geCoord2.z, 2)) * 1000);
  }

  // Cartesian position in kilometers, using an earth radius of 6371 km
  static class GeodeticCoord {
    final double x;
    final double y;
    final double z;

    public GeodeticCoord(Coordinate coord )
    {
      x = Math.cos(Math.toRadians(coord.getLatitude())) * 6371 * Math.cos(Math.toRadians(coord.getLongitude()));
      y = Math.cos(Math.toRadians(coord.getLatitude())) * 6371 * Math.sin(Math.toRadians(coord.getLongitude()));
      z = Math.sin(Math.toRadians(coord.getLatitude())) * 6371;
    }
  }
}
