/*
 * Declares an Android injector for BookingFaqDialog, plus the nested AndroidInjector.Factory type
 * used to create that injector.
 */
package nl.obrorex.lornezo.ui.menu.booking;

import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.ui.menu.booking.fragment.BookingFaqDialog;

public interface BookingModule_FaqDialog$BookingFaqDialogSubcomponent extends AndroidInjector<BookingFaqDialog> {
    public interface Factory extends AndroidInjector.Factory<BookingFaqDialog>
    {
    }
}
