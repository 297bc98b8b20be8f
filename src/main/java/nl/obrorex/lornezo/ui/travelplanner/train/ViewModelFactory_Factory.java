/*
 * Builds ViewModelFactory objects for Dagger. get() creates the factory with its no-argument
 * constructor, then fills its two fields from the stored providers through
 * ViewModelFactory_MembersInjector, first the timetable repository and then the passes use case.
 */
package nl.obrorex.lornezo.ui.travelplanner.train;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.source.repository.TimetableRepository;
import nl.obrorex.lornezo.ui.mypass.shared.domain.GetPassesUseCase;

public final class ViewModelFactory_Factory implements Factory<ViewModelFactory> {
  private final Provider<TimetableRepository> timetableRepositoryProvider;

  private final Provider<GetPassesUseCase> getPassesUseCaseProvider;

  public ViewModelFactory_Factory(
      Provider<TimetableRepository> timetableRepositoryProvider,
      Provider<GetPassesUseCase> getPassesUseCaseProvider) {
    this.timetableRepositoryProvider = timetableRepositoryProvider;
    this.getPassesUseCaseProvider = getPassesUseCaseProvider;
  }

  @Override
  public ViewModelFactory get() {
    // The instance starts with both fields null, and it is not usable until the two injections
    // below have run.
    ViewModelFactory instance = newInstance();
    ViewModelFactory_MembersInjector.injectTimetableRepository(instance, timetableRepositoryProvider.get());
    ViewModelFactory_MembersInjector.injectGetPassesUseCase(instance, getPassesUseCaseProvider.get());
    return instance;
  }

  public static ViewModelFactory_Factory create(
      Provider<TimetableRepository> timetableRepositoryProvider,
      Provider<GetPassesUseCase> getPassesUseCaseProvider) {
    return new ViewModelFactory_Factory(timetableRepositoryProvider, getPassesUseCaseProvider);
  }

  /**
   * Returns a factory whose fields are still unset; callers must inject both before create is
   * called.
   */
  public static ViewModelFactory newInstance() {
    return new ViewModelFactory();
  }
}
