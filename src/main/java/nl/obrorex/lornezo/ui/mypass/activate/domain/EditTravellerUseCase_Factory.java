/*
 * Creates EditTravellerUseCase objects from a pass repository and a scheduler provider, both
 * supplied through javax.inject Provider instances. get resolves the two providers, repository
 * first, and passes the results to newInstance, which calls the constructor. create is a static
 * shortcut to this factory's constructor.
 */
package nl.obrorex.lornezo.ui.mypass.activate.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.source.pass.PassRepository;
import nl.obrorex.lornezo.utils.schedulers.BaseSchedulerProvider;

public final class EditTravellerUseCase_Factory implements Factory<EditTravellerUseCase> {
  private final Provider<PassRepository> passRepositoryProvider;

  private final Provider<BaseSchedulerProvider> schedulerProvider;

  public EditTravellerUseCase_Factory(
      Provider<PassRepository> passRepositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    this.passRepositoryProvider = passRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Builds a new use case on each call; any sharing of the repository or scheduler depends on the
   * providers passed in.
   */
  @Override
  public EditTravellerUseCase get() {
    return newInstance(
        passRepositoryProvider.get(), schedulerProvider.get());
  }

  public static EditTravellerUseCase_Factory create(
      Provider<PassRepository> passRepositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    return new EditTravellerUseCase_Factory(passRepositoryProvider, schedulerProvider);
  }

  public static EditTravellerUseCase newInstance(
      PassRepository passRepository, BaseSchedulerProvider schedulerProvider) {
    return new EditTravellerUseCase(passRepository, schedulerProvider);
  }
}
