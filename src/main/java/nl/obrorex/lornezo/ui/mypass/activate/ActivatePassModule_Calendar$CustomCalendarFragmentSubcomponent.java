/*
 * Dagger subcomponent that injects a CustomCalendarFragment used within the pass activation flow,
 * built through its nested Factory interface.
 */
package nl.obrorex.lornezo.ui.mypass.activate;

import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.ui.utils.calendar.views.CustomCalendarFragment;

public interface ActivatePassModule_Calendar$CustomCalendarFragmentSubcomponent extends AndroidInjector<CustomCalendarFragment> {
  interface Factory extends AndroidInjector.Factory<CustomCalendarFragment> {
  }
}
