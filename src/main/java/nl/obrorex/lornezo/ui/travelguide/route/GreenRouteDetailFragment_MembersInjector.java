/*
 * Writes the country provider and the file manager service straight into the
 * GreenRouteDetailFragment's package-visible fields, one dependency per static method.
 */
package nl.obrorex.lornezo.ui.travelguide.route;

import nl.obrorex.lornezo.service.FileManagerService;
import nl.obrorex.lornezo.ui.mytrip.helper.CountryProvider;

public final class GreenRouteDetailFragment_MembersInjector {
  public static void injectCountryProvider(GreenRouteDetailFragment instance,
      CountryProvider countryProvider) {
    instance.countryProvider = countryProvider;
  }

  public static void injectFileManagerService(GreenRouteDetailFragment instance,
      FileManagerService fileManagerService) {
    instance.fileManagerService = fileManagerService;
  }
}
