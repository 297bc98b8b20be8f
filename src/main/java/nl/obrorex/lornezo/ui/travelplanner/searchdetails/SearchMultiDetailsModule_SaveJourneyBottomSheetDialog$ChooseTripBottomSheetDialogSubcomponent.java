/*
 * Declares the Dagger Android injector for ChooseTripBottomSheetDialog. The nested Factory takes a
 * dialog instance and returns an injector that populates its members.
 */
package nl.obrorex.lornezo.ui.travelplanner.searchdetails;

import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.ui.travelplanner.choosetripbottomsheet.ChooseTripBottomSheetDialog;

public interface SearchMultiDetailsModule_SaveJourneyBottomSheetDialog$ChooseTripBottomSheetDialogSubcomponent extends AndroidInjector<ChooseTripBottomSheetDialog> {
  interface Factory extends AndroidInjector.Factory<ChooseTripBottomSheetDialog> {}
}
