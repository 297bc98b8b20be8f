/*
 * Declares the Dagger Android injector for AddToPassBottomSheetDialog. Its nested Factory takes
 * one dialog instance and returns an injector that fills that dialog's dependencies.
 */
package nl.obrorex.lornezo.ui.travelplanner.searchdetails;

import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.ui.travelplanner.searchdetails.details.AddToPassBottomSheetDialog;

public interface SearchMultiDetailsModule_AddToPassBottomSheetDialog$AddToPassBottomSheetDialogSubcomponent extends AndroidInjector<AddToPassBottomSheetDialog> {
  interface Factory extends AndroidInjector.Factory<AddToPassBottomSheetDialog> {}
}
