/*
 * Stores the given LocationService in the locationService field of a GeneralMapFragment, replacing
 * any earlier value.
 */
package nl.obrorex.lornezo.ui.map;

import nl.obrorex.lornezo.ui.travelplanner.train.LocationService;

public final class GeneralMapFragment_MembersInjector {
  public static void injectLocationService(GeneralMapFragment instance,
      LocationService locationService) {
    instance.locationService = locationService;
  }
}
