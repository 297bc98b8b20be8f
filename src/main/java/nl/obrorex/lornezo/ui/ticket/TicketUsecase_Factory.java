/*
 * Dagger factory for TicketUsecase. It keeps providers for a DispatcherProvider and a
 * PassRepository, and on each get pulls one value from each and passes both to the TicketUsecase
 * constructor through newInstance.
 */
package nl.obrorex.lornezo.ui.ticket;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.source.pass.PassRepository;
import nl.obrorex.lornezo.utils.coroutines.DispatcherProvider;

public final class TicketUsecase_Factory implements Factory<TicketUsecase> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<PassRepository> passRepositoryProvider;

  public TicketUsecase_Factory(Provider<DispatcherProvider> dispatcherProvider, Provider<PassRepository> passRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.passRepositoryProvider = passRepositoryProvider;
  }

  @Override
  public TicketUsecase get() {
    // Java's left-to-right argument order fetches the dispatcher provider before the repository.
    // Each call returns a fresh TicketUsecase, even if the providers hand back shared objects.
    return newInstance(dispatcherProvider.get(), passRepositoryProvider.get());
  }

  public static TicketUsecase_Factory create(Provider<DispatcherProvider> dispatcherProvider, Provider<PassRepository> passRepositoryProvider) {
    return new TicketUsecase_Factory(dispatcherProvider, passRepositoryProvider);
  }

  /**
   * Builds the use case from ready values without providers; the argument order matches the
   * constructor.
   */
  public static TicketUsecase newInstance(DispatcherProvider dispatcherProvider, PassRepository passRepository) {
    return new TicketUsecase(dispatcherProvider, passRepository);
  }
}
