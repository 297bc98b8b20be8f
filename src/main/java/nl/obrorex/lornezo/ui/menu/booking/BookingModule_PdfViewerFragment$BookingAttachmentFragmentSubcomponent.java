/*
 * Declares an Android injector for BookingAttachmentFragment, plus the nested
 * AndroidInjector.Factory type used to create that injector.
 */
package nl.obrorex.lornezo.ui.menu.booking;

import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.ui.menu.booking.fragment.BookingAttachmentFragment;

public interface BookingModule_PdfViewerFragment$BookingAttachmentFragmentSubcomponent extends AndroidInjector<BookingAttachmentFragment> {
    public interface Factory extends AndroidInjector.Factory<BookingAttachmentFragment>
    {
    }
}
