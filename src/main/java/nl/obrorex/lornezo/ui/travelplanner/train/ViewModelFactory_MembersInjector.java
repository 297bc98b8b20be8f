/*
 * Writes the timetable repository and the passes use case into a ViewModelFactory's fields.
 * ViewModelFactory.create reads both fields, so both setters must run first.
 */
package nl.obrorex.lornezo.ui.travelplanner.train;

import nl.obrorex.lornezo.data.source.repository.TimetableRepository;
import nl.obrorex.lornezo.ui.mypass.shared.domain.GetPassesUseCase;

public final class ViewModelFactory_MembersInjector {
  public static void injectTimetableRepository(ViewModelFactory instance,
      TimetableRepository timetableRepository) {
    instance.timetableRepository = timetableRepository;
  }

  public static void injectGetPassesUseCase(ViewModelFactory instance,
      GetPassesUseCase getPassesUseCase) {
    instance.getPassesUseCase = getPassesUseCase;
  }
}
