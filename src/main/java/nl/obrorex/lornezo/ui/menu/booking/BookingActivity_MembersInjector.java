/*
 * Sets two fields on a BookingActivity: the view-model factory and the general preferences
 * manager. The two setters are independent and can run in either order.
 */
package nl.obrorex.lornezo.ui.menu.booking;

import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager;

public final class BookingActivity_MembersInjector {
  public static void injectViewModelFactory(BookingActivity instance,
      BookingViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPreferencesManager(BookingActivity instance,
      GeneralPreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }
}
