/*
 * Dagger injector for BookingActivity; the nested Factory creates an injector for each given
 * activity instance.
 */
package nl.obrorex.lornezo.di;

import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.ui.menu.booking.BookingActivity;

public interface ActivityBindModule_BookingActivity$BookingActivitySubcomponent
    extends AndroidInjector<BookingActivity> {
  interface Factory extends AndroidInjector.Factory<BookingActivity> {}
}
