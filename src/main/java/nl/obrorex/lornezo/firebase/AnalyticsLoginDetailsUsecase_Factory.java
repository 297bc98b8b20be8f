/*
 * Creates AnalyticsLoginDetailsUsecase objects through constructor injection. The factory holds
 * providers for the login preference and the variant configuration. get() resolves both and passes
 * them to newInstance, which calls the constructor.
 */
package nl.obrorex.lornezo.firebase;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.brand.VariantConfigs;
import nl.obrorex.lornezo.data.session.user.UserLoginPreference;

public final class AnalyticsLoginDetailsUsecase_Factory implements Factory<AnalyticsLoginDetailsUsecase> {
  private final Provider<UserLoginPreference> userLoginPreferenceProvider;

  private final Provider<VariantConfigs> variantConfigsProvider;

  public AnalyticsLoginDetailsUsecase_Factory(
      Provider<UserLoginPreference> userLoginPreferenceProvider,
      Provider<VariantConfigs> variantConfigsProvider) {
    this.userLoginPreferenceProvider = userLoginPreferenceProvider;
    this.variantConfigsProvider = variantConfigsProvider;
  }

  @Override
  public AnalyticsLoginDetailsUsecase get() {
    // Both providers are queried on every call, so each get() yields a fresh use case built from
    // whatever instances those providers return at that moment.
    return newInstance(userLoginPreferenceProvider.get(), variantConfigsProvider.get());
  }

  public static AnalyticsLoginDetailsUsecase_Factory create(
      Provider<UserLoginPreference> userLoginPreferenceProvider,
      Provider<VariantConfigs> variantConfigsProvider) {
    return new AnalyticsLoginDetailsUsecase_Factory(userLoginPreferenceProvider, variantConfigsProvider);
  }

  /**
   * This static entry point takes dependencies that are already resolved. Its argument order must
   * match the constructor: user login preference first, then variant configs.
   */
  public static AnalyticsLoginDetailsUsecase newInstance(UserLoginPreference userLoginPreference,
      VariantConfigs variantConfigs) {
    return new AnalyticsLoginDetailsUsecase(userLoginPreference, variantConfigs);
  }
}
