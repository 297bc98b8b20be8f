/*
 * Declares an Android injector for BookingListFragment, plus the nested AndroidInjector.Factory
 * type used to create that injector.
 */
package nl.obrorex.lornezo.ui.menu.booking;

import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.ui.menu.booking.fragment.BookingListFragment;

public interface BookingModule_BookingListFragment$BookingListFragmentSubcomponent extends AndroidInjector<BookingListFragment> {
    public interface Factory extends AndroidInjector.Factory<BookingListFragment>
    {
    }
}
