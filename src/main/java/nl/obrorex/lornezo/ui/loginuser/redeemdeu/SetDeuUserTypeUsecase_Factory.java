/*
 * Builds SetDeuUserTypeUsecase objects for Dagger. The constructor stores four providers, and each
 * get() call pulls one value from every provider and passes them, in a fixed order, to the use
 * case's constructor. create() wraps a set of providers into a new factory. newInstance() skips
 * providers and takes values that are already built.
 */
package nl.obrorex.lornezo.ui.loginuser.redeemdeu;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.brand.VariantConfigs;
import nl.obrorex.lornezo.data.session.user.UserLoginPreference;
import nl.obrorex.lornezo.data.source.PassRefDataSource;
import nl.obrorex.lornezo.ui.mypass.redeem.deu.GetDeuPassStateUsecase;

public final class SetDeuUserTypeUsecase_Factory implements Factory<SetDeuUserTypeUsecase> {
  private final Provider<PassRefDataSource> passRefAwsDataSourceProvider;

  private final Provider<UserLoginPreference> userLoginPreferenceProvider;

  private final Provider<VariantConfigs> variantConfigsProvider;

  private final Provider<GetDeuPassStateUsecase> getDeuPassStateUsecaseProvider;

  public SetDeuUserTypeUsecase_Factory(Provider<PassRefDataSource> passRefAwsDataSourceProvider,
      Provider<UserLoginPreference> userLoginPreferenceProvider,
      Provider<VariantConfigs> variantConfigsProvider,
      Provider<GetDeuPassStateUsecase> getDeuPassStateUsecaseProvider) {
    this.passRefAwsDataSourceProvider = passRefAwsDataSourceProvider;
    this.userLoginPreferenceProvider = userLoginPreferenceProvider;
    this.variantConfigsProvider = variantConfigsProvider;
    this.getDeuPassStateUsecaseProvider = getDeuPassStateUsecaseProvider;
  }

  @Override
  public SetDeuUserTypeUsecase get() {
    // Asks each provider again on every call, so whether the four dependencies are shared or fresh
    // depends on how each provider is scoped. The argument order must match the parameter order of
    // newInstance.
    return newInstance(passRefAwsDataSourceProvider.get(), userLoginPreferenceProvider.get(), variantConfigsProvider.get(), getDeuPassStateUsecaseProvider.get());
  }

  /**
   * Builds a factory around the same four providers that the public constructor takes; no provider
   * is called until get() runs.
   */
  public static SetDeuUserTypeUsecase_Factory create(
      Provider<PassRefDataSource> passRefAwsDataSourceProvider,
      Provider<UserLoginPreference> userLoginPreferenceProvider,
      Provider<VariantConfigs> variantConfigsProvider,
      Provider<GetDeuPassStateUsecase> getDeuPassStateUsecaseProvider) {
    return new SetDeuUserTypeUsecase_Factory(passRefAwsDataSourceProvider, userLoginPreferenceProvider, variantConfigsProvider, getDeuPassStateUsecaseProvider);
  }

  /**
   * Static path for callers that already hold the dependencies. It does no null checks and passes
   * the four values on as they are.
   */
  public static SetDeuUserTypeUsecase newInstance(PassRefDataSource passRefAwsDataSource,
      UserLoginPreference userLoginPreference, VariantConfigs variantConfigs,
      GetDeuPassStateUsecase getDeuPassStateUsecase) {
    return new SetDeuUserTypeUsecase(passRefAwsDataSource, userLoginPreference, variantConfigs, getDeuPassStateUsecase);
  }
}
