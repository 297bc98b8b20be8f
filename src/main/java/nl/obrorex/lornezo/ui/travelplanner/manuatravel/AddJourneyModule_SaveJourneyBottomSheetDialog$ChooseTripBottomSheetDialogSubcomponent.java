/*
 * Declares the injector type for ChooseTripBottomSheetDialog as an AndroidInjector. Its nested
 * Factory type creates such an injector for a given dialog instance.
 */
package nl.obrorex.lornezo.ui.travelplanner.manuatravel;

import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.ui.travelplanner.choosetripbottomsheet.ChooseTripBottomSheetDialog;

public interface AddJourneyModule_SaveJourneyBottomSheetDialog$ChooseTripBottomSheetDialogSubcomponent extends AndroidInjector<ChooseTripBottomSheetDialog> {
  interface Factory extends AndroidInjector.Factory<ChooseTripBottomSheetDialog> {}
}
