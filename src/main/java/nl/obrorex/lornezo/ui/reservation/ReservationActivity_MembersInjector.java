/*
 * Dagger members injector for ReservationActivity, with one static method per field; each writes
 * its argument directly into that field, and the two calls are independent of each other.
 */
package nl.obrorex.lornezo.ui.reservation;

import nl.obrorex.lornezo.brand.VariantConfigs;

public final class ReservationActivity_MembersInjector {
  public static void injectViewModelFactory(ReservationActivity instance,
      ReservationViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectVariantConfigs(ReservationActivity instance,
      VariantConfigs variantConfigs) {
    instance.variantConfigs = variantConfigs;
  }
}
