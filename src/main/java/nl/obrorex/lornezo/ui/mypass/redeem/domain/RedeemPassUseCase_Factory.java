/*
 * Builds RedeemPassUseCase instances for Dagger from seven dependency providers. The constructor
 * or the static create method stores the providers, and nothing is resolved until get() runs.
 * get() asks each provider for a value and hands the seven results to newInstance, which calls the
 * use case constructor. Because newInstance uses new, each get() call yields a fresh
 * RedeemPassUseCase. Whether the dependencies themselves are shared depends on the providers
 * passed in.
 */
package nl.obrorex.lornezo.ui.mypass.redeem.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.source.PassRepositorySource;
import nl.obrorex.lornezo.data.source.repository.PassRefRepository;
import nl.obrorex.lornezo.data.source.repository.TravelRepository;
import nl.obrorex.lornezo.data.source.repository.TripRepository;
import nl.obrorex.lornezo.ui.conditions.TermsAndConditionsManager;
import nl.obrorex.lornezo.ui.mypass.shared.domain.CreateTripUseCase;
import nl.obrorex.lornezo.utils.coroutines.DispatcherProvider;

public final class RedeemPassUseCase_Factory implements Factory<RedeemPassUseCase> {
  private final Provider<PassRepositorySource> passRepositoryProvider;

  private final Provider<PassRefRepository> passRefRepositoryProvider;

  private final Provider<TripRepository> tripRepositoryProvider;

  private final Provider<TermsAndConditionsManager> termsAndConditionsManagerProvider;

  private final Provider<CreateTripUseCase> createTripUseCaseProvider;

  private final Provider<TravelRepository> travelRepositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public RedeemPassUseCase_Factory(Provider<PassRepositorySource> passRepositoryProvider,
      Provider<PassRefRepository> passRefRepositoryProvider,
      Provider<TripRepository> tripRepositoryProvider,
      Provider<TermsAndConditionsManager> termsAndConditionsManagerProvider,
      Provider<CreateTripUseCase> createTripUseCaseProvider,
      Provider<TravelRepository> travelRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.passRepositoryProvider = passRepositoryProvider;
    this.passRefRepositoryProvider = passRefRepositoryProvider;
    this.tripRepositoryProvider = tripRepositoryProvider;
    this.termsAndConditionsManagerProvider = termsAndConditionsManagerProvider;
    this.createTripUseCaseProvider = createTripUseCaseProvider;
    this.travelRepositoryProvider = travelRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public RedeemPassUseCase get() {
    return newInstance(passRepositoryProvider.get(), passRefRepositoryProvider.get(), tripRepositoryProvider.get(), termsAndConditionsManagerProvider.get(), createTripUseCaseProvider.get(), travelRepositoryProvider.get(), dispatcherProvider.get());
  }

  /**
   * Static equivalent of the constructor. It does not check its arguments, so a null provider
   * fails only later, when get() calls get() on it.
   */
  public static RedeemPassUseCase_Factory create(
      Provider<PassRepositorySource> passRepositoryProvider,
      Provider<PassRefRepository> passRefRepositoryProvider,
      Provider<TripRepository> tripRepositoryProvider,
      Provider<TermsAndConditionsManager> termsAndConditionsManagerProvider,
      Provider<CreateTripUseCase> createTripUseCaseProvider,
      Provider<TravelRepository> travelRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new RedeemPassUseCase_Factory(passRepositoryProvider, passRefRepositoryProvider, tripRepositoryProvider, termsAndConditionsManagerProvider, createTripUseCaseProvider, travelRepositoryProvider, dispatcherProvider);
  }

  /**
   * Builds the use case from dependencies the caller already holds, without any providers; get()
   * delegates here so both paths construct the object the same way. The argument order matches the
   * RedeemPassUseCase constructor.
   */
  public static RedeemPassUseCase newInstance(PassRepositorySource passRepository,
      PassRefRepository passRefRepository, TripRepository tripRepository,
      TermsAndConditionsManager termsAndConditionsManager, CreateTripUseCase createTripUseCase,
      TravelRepository travelRepository, DispatcherProvider dispatcherProvider) {
    return new RedeemPassUseCase(passRepository, passRefRepository, tripRepository, termsAndConditionsManager, createTripUseCase, travelRepository, dispatcherProvider);
  }
}
