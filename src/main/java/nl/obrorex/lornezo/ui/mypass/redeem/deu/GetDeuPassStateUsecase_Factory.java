/*
 * Supplies GetDeuPassStateUsecase objects to Dagger. The factory holds Providers for a pass
 * repository source, a pass reference data source, a scheduler provider and the user login
 * preference. get() resolves them in that order and passes them through newInstance to the use
 * case constructor, creating a new use case on every call.
 */
package nl.obrorex.lornezo.ui.mypass.redeem.deu;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.session.user.UserLoginPreference;
import nl.obrorex.lornezo.data.source.PassRefDataSource;
import nl.obrorex.lornezo.data.source.PassRepositorySource;
import nl.obrorex.lornezo.utils.schedulers.BaseSchedulerProvider;

public final class GetDeuPassStateUsecase_Factory implements Factory<GetDeuPassStateUsecase> {
  private final Provider<PassRepositorySource> passRepositoryProvider;

  /**
   * The field is typed as the PassRefDataSource interface, so the use case receives whichever
   * implementation Dagger binds for it.
   */
  private final Provider<PassRefDataSource> passRefAwsDataSourceProvider;

  private final Provider<BaseSchedulerProvider> schedulerProvider;

  private final Provider<UserLoginPreference> userLoginPreferenceProvider;

  public GetDeuPassStateUsecase_Factory(Provider<PassRepositorySource> passRepositoryProvider,
      Provider<PassRefDataSource> passRefAwsDataSourceProvider,
      Provider<BaseSchedulerProvider> schedulerProvider,
      Provider<UserLoginPreference> userLoginPreferenceProvider) {
    this.passRepositoryProvider = passRepositoryProvider;
    this.passRefAwsDataSourceProvider = passRefAwsDataSourceProvider;
    this.schedulerProvider = schedulerProvider;
    this.userLoginPreferenceProvider = userLoginPreferenceProvider;
  }

  @Override
  public GetDeuPassStateUsecase get() {
    // Resolution follows the field order, and each Provider's get() runs once per call.
    return newInstance(passRepositoryProvider.get(), passRefAwsDataSourceProvider.get(), schedulerProvider.get(), userLoginPreferenceProvider.get());
  }

  public static GetDeuPassStateUsecase_Factory create(
      Provider<PassRepositorySource> passRepositoryProvider,
      Provider<PassRefDataSource> passRefAwsDataSourceProvider,
      Provider<BaseSchedulerProvider> schedulerProvider,
      Provider<UserLoginPreference> userLoginPreferenceProvider) {
    return new GetDeuPassStateUsecase_Factory(passRepositoryProvider, passRefAwsDataSourceProvider, schedulerProvider, userLoginPreferenceProvider);
  }

  /**
   * The parameter order here must match the GetDeuPassStateUsecase constructor, because the
   * arguments are forwarded by position.
   */
  public static GetDeuPassStateUsecase newInstance(PassRepositorySource passRepository,
      PassRefDataSource passRefAwsDataSource, BaseSchedulerProvider schedulerProvider,
      UserLoginPreference userLoginPreference) {
    return new GetDeuPassStateUsecase(passRepository, passRefAwsDataSource, schedulerProvider, userLoginPreference);
  }
}
