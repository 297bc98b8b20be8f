/*
 * Builds BookingUseCase objects from three providers: the booking repository, network utilities
 * and the general preferences manager. The factory keeps the providers it is given. Each get()
 * reads one value from every provider and passes them to newInstance, which calls the use case
 * constructor. Because the factory caches no result, any sharing of instances depends on the
 * providers' own scoping.
 */
package nl.obrorex.lornezo.ui.menu.booking;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.source.booking.BookingRepository;
import nl.obrorex.lornezo.utils.network.NetworkUtils;
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager;

public final class BookingUseCase_Factory implements Factory<BookingUseCase> {
  private final Provider<BookingRepository> bookingRepositoryProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<GeneralPreferencesManager> generalPreferencesManagerProvider;

  public BookingUseCase_Factory(Provider<BookingRepository> bookingRepositoryProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<GeneralPreferencesManager> generalPreferencesManagerProvider) {
    this.bookingRepositoryProvider = bookingRepositoryProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.generalPreferencesManagerProvider = generalPreferencesManagerProvider;
  }

  @Override
  public BookingUseCase get() {
    // The order here, repository, network utilities, then preferences, must match the newInstance
    // parameters. A provider that fails stops the build before any use case is created.
    return newInstance(bookingRepositoryProvider.get(), networkUtilsProvider.get(), generalPreferencesManagerProvider.get());
  }

  public static BookingUseCase_Factory create(Provider<BookingRepository> bookingRepositoryProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<GeneralPreferencesManager> generalPreferencesManagerProvider) {
    return new BookingUseCase_Factory(bookingRepositoryProvider, networkUtilsProvider, generalPreferencesManagerProvider);
  }

  /**
   * Static path that skips providers. It takes ready values, adds no null checks, and passes them
   * straight to the constructor.
   */
  public static BookingUseCase newInstance(BookingRepository bookingRepository,
      NetworkUtils networkUtils, GeneralPreferencesManager generalPreferencesManager) {
    return new BookingUseCase(bookingRepository, networkUtils, generalPreferencesManager);
  }
}
