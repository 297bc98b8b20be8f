/*
 * Supplies RedeemDeuPassUsecase objects to Dagger. Six Providers are stored at construction: a
 * pass repository source, a pass reference data source, a scheduler provider, a terms and
 * conditions manager, a dispatcher provider and the user login preference. get() resolves each in
 * that order and forwards them through newInstance to the use case constructor, so every call
 * yields a new use case.
 */
package nl.obrorex.lornezo.ui.mypass.redeem.deu;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.session.user.UserLoginPreference;
import nl.obrorex.lornezo.data.source.PassRefDataSource;
import nl.obrorex.lornezo.data.source.PassRepositorySource;
import nl.obrorex.lornezo.ui.conditions.TermsAndConditionsManager;
import nl.obrorex.lornezo.utils.coroutines.DispatcherProvider;
import nl.obrorex.lornezo.utils.schedulers.BaseSchedulerProvider;

public final class RedeemDeuPassUsecase_Factory implements Factory<RedeemDeuPassUsecase> {
  private final Provider<PassRepositorySource> passRepositoryProvider;

  private final Provider<PassRefDataSource> passRefAwsDataSourceProvider;

  /**
   * Both a BaseSchedulerProvider and a DispatcherProvider are injected. They are separate types,
   * so each needs its own binding.
   */
  private final Provider<BaseSchedulerProvider> schedulerProvider;

  /**
   * The TermsAndConditionsManager and the DispatcherProvider are the two dependencies this factory
   * adds over GetDeuPassStateUsecase_Factory in the same package.
   */
  private final Provider<TermsAndConditionsManager> termsAndConditionsManagerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<UserLoginPreference> userLoginPreferenceProvider;

  public RedeemDeuPassUsecase_Factory(Provider<PassRepositorySource> passRepositoryProvider,
      Provider<PassRefDataSource> passRefAwsDataSourceProvider,
      Provider<BaseSchedulerProvider> schedulerProvider,
      Provider<TermsAndConditionsManager> termsAndConditionsManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<UserLoginPreference> userLoginPreferenceProvider) {
    this.passRepositoryProvider = passRepositoryProvider;
    this.passRefAwsDataSourceProvider = passRefAwsDataSourceProvider;
    this.schedulerProvider = schedulerProvider;
    this.termsAndConditionsManagerProvider = termsAndConditionsManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.userLoginPreferenceProvider = userLoginPreferenceProvider;
  }

  @Override
  public RedeemDeuPassUsecase get() {
    // All six Providers are resolved on each call, in field order, before the constructor runs. An
    // exception from any of them stops construction.
    return newInstance(passRepositoryProvider.get(), passRefAwsDataSourceProvider.get(), schedulerProvider.get(), termsAndConditionsManagerProvider.get(), dispatcherProvider.get(), userLoginPreferenceProvider.get());
  }

  public static RedeemDeuPassUsecase_Factory create(
      Provider<PassRepositorySource> passRepositoryProvider,
      Provider<PassRefDataSource> passRefAwsDataSourceProvider,
      Provider<BaseSchedulerProvider> schedulerProvider,
      Provider<TermsAndConditionsManager> termsAndConditionsManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<UserLoginPreference> userLoginPreferenceProvider) {
    // Static entry point equivalent to the constructor, with the same parameter order.
    return new RedeemDeuPassUsecase_Factory(passRepositoryProvider, passRefAwsDataSourceProvider, schedulerProvider, termsAndConditionsManagerProvider, dispatcherProvider, userLoginPreferenceProvider);
  }

  public static RedeemDeuPassUsecase newInstance(PassRepositorySource passRepository,
      PassRefDataSource passRefAwsDataSource, BaseSchedulerProvider schedulerProvider,
      TermsAndConditionsManager termsAndConditionsManager, DispatcherProvider dispatcherProvider,
      UserLoginPreference userLoginPreference) {
    // Forwards the six resolved dependencies by position. Changing the use case constructor's
    // signature means changing this call and get() as well.
    return new RedeemDeuPassUsecase(passRepository, passRefAwsDataSource, schedulerProvider, termsAndConditionsManager, dispatcherProvider, userLoginPreference);
  }
}
