/*
 * Dagger Android subcomponent whose nested Factory creates an injector for each FeedbackDialog
 * instance it is given.
 */
package nl.obrorex.lornezo.ui.reservation;

import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.utils.dialogs.FeedbackDialog;

public interface ReservationModule_ReservationFeedbackDialog$FeedbackDialogSubcomponent extends AndroidInjector<FeedbackDialog> {
  interface Factory extends AndroidInjector.Factory<FeedbackDialog> {
  }
}
