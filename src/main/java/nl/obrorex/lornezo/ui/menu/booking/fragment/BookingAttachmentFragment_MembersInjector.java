/*
 * Assigns the given view-model factory to the booking attachment fragment's field, replacing
 * whatever value the field held before.
 */
package nl.obrorex.lornezo.ui.menu.booking.fragment;

import nl.obrorex.lornezo.ui.menu.booking.BookingViewModel;

public final class BookingAttachmentFragment_MembersInjector {
  public static void injectViewModelFactory(BookingAttachmentFragment instance,
      BookingViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
