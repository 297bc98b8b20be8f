/*
 * Declares an Android injector for BookingTabHolderFragment, plus the nested
 * AndroidInjector.Factory type used to create that injector.
 */
package nl.obrorex.lornezo.ui.menu.booking;

import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.ui.menu.booking.fragment.BookingTabHolderFragment;

public interface BookingModule_BookingTabHolderFragment$BookingTabHolderFragmentSubcomponent extends AndroidInjector<BookingTabHolderFragment> {
    public interface Factory extends AndroidInjector.Factory<BookingTabHolderFragment>
    {
    }
}
