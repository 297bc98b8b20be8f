/*
 * Provides DownloadTicketImageUseCase objects that depend only on a PassRepository. get() resolves
 * the repository provider and passes the result to newInstance, which constructs a fresh use case
 * on each call.
 */
package nl.obrorex.lornezo.ui.mypass.shared.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.source.pass.PassRepository;

public final class DownloadTicketImageUseCase_Factory implements Factory<DownloadTicketImageUseCase> {
  private final Provider<PassRepository> passRepositoryProvider;

  /**
   * Keeps the provider unresolved, so the repository is looked up only when a use case is
   * requested.
   */
  public DownloadTicketImageUseCase_Factory(Provider<PassRepository> passRepositoryProvider) {
    this.passRepositoryProvider = passRepositoryProvider;
  }

  @Override
  public DownloadTicketImageUseCase get() {
    return newInstance(passRepositoryProvider.get());
  }

  public static DownloadTicketImageUseCase_Factory create(
      Provider<PassRepository> passRepositoryProvider) {
    return new DownloadTicketImageUseCase_Factory(passRepositoryProvider);
  }

  public static DownloadTicketImageUseCase newInstance(PassRepository passRepository) {
    return new DownloadTicketImageUseCase(passRepository);
  }
}
