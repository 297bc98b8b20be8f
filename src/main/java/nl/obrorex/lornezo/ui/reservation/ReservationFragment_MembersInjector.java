/*
 * Dagger members injector that stores a supplied view model factory in the fragment's
 * viewModelFactory field.
 */
package nl.obrorex.lornezo.ui.reservation;

public final class ReservationFragment_MembersInjector {
  public static void injectViewModelFactory(ReservationFragment instance,
      ReservationViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
