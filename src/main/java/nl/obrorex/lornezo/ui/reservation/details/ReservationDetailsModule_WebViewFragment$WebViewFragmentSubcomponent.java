/*
 * Dagger Android subcomponent whose nested Factory creates an injector for each WebViewFragment
 * used by the reservation details screen.
 */
package nl.obrorex.lornezo.ui.reservation.details;

import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.generic.WebViewFragment;

public interface ReservationDetailsModule_WebViewFragment$WebViewFragmentSubcomponent extends AndroidInjector<WebViewFragment> {
  interface Factory extends AndroidInjector.Factory<WebViewFragment> {
  }
}
