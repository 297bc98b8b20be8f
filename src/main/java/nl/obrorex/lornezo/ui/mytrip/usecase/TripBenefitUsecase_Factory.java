/*
 * Dagger factory for TripBenefitUsecase, which depends on an OvercastBenefitRepository, a
 * PassManager and a TravelRepository. The providers are stored without being called. get resolves
 * them in that order and passes the values through newInstance to the constructor, yielding a new
 * TripBenefitUsecase each time. create offers the same wiring as a static call.
 */
package nl.obrorex.lornezo.ui.mytrip.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.source.repository.OvercastBenefitRepository;
import nl.obrorex.lornezo.data.source.repository.TravelRepository;
import nl.obrorex.lornezo.utils.PassManager;

public final class TripBenefitUsecase_Factory implements Factory<TripBenefitUsecase> {
  /**
   * The field is named benefitRepositoryProvider but is typed to OvercastBenefitRepository. The
   * constructor parameter uses that same type, so only an OvercastBenefitRepository binding
   * satisfies it.
   */
  private final Provider<OvercastBenefitRepository> benefitRepositoryProvider;

  private final Provider<PassManager> passManagerProvider;

  private final Provider<TravelRepository> travelRepositoryProvider;

  public TripBenefitUsecase_Factory(Provider<OvercastBenefitRepository> benefitRepositoryProvider,
      Provider<PassManager> passManagerProvider,
      Provider<TravelRepository> travelRepositoryProvider) {
    this.benefitRepositoryProvider = benefitRepositoryProvider;
    this.passManagerProvider = passManagerProvider;
    this.travelRepositoryProvider = travelRepositoryProvider;
  }

  @Override
  public TripBenefitUsecase get() {
    return newInstance(benefitRepositoryProvider.get(), passManagerProvider.get(), travelRepositoryProvider.get());
  }

  public static TripBenefitUsecase_Factory create(
      Provider<OvercastBenefitRepository> benefitRepositoryProvider,
      Provider<PassManager> passManagerProvider,
      Provider<TravelRepository> travelRepositoryProvider) {
    return new TripBenefitUsecase_Factory(benefitRepositoryProvider, passManagerProvider, travelRepositoryProvider);
  }

  public static TripBenefitUsecase newInstance(OvercastBenefitRepository benefitRepository,
      PassManager passManager, TravelRepository travelRepository) {
    return new TripBenefitUsecase(benefitRepository, passManager, travelRepository);
  }
}
