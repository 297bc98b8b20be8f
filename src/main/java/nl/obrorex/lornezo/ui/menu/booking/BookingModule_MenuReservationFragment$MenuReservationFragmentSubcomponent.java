/*
 * Declares an Android injector for MenuReservationFragment, plus the nested
 * AndroidInjector.Factory type used to create that injector.
 */
package nl.obrorex.lornezo.ui.menu.booking;

import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.ui.menu.booking.fragment.MenuReservationFragment;

public interface BookingModule_MenuReservationFragment$MenuReservationFragmentSubcomponent extends AndroidInjector<MenuReservationFragment> {
    public interface Factory extends AndroidInjector.Factory<MenuReservationFragment>
    {
    }
}
