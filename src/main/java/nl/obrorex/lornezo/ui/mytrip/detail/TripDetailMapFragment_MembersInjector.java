/*
 * Writes a TripViewModelFactory from the main trip package, not the detail one, into a
 * TripDetailMapFragment's field.
 */
package nl.obrorex.lornezo.ui.mytrip.detail;

import nl.obrorex.lornezo.ui.mytrip.main.TripViewModelFactory;

public final class TripDetailMapFragment_MembersInjector {
    public static void injectViewModelFactory(TripDetailMapFragment instance,
            TripViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
