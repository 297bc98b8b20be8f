/*
 * Sets the view-model factory field on a ReservationGuideActivity directly, by assigning the given
 * reference after construction.
 */
package nl.obrorex.lornezo.ui.reservation.guide;

public final class ReservationGuideActivity_MembersInjector {
  public static void injectViewModelFactory(ReservationGuideActivity instance,
      ReservationGuideViewModel.ReservationGuideViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
