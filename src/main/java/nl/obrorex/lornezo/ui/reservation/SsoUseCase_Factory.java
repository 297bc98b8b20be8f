/*
 * Dagger factory for SsoUseCase that keeps one provider for each of the use case's six constructor
 * dependencies: login preference, account data source, schedulers, pass manager, resources and the
 * Cognito authenticator. create() and the constructor only store the providers. get() resolves all
 * six and passes them to newInstance, which calls the SsoUseCase constructor with the same
 * argument order.
 */
package nl.obrorex.lornezo.ui.reservation;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.aws.cognito.authenticators.CognitoAuthenticator;
import nl.obrorex.lornezo.data.session.user.UserLoginPreference;
import nl.obrorex.lornezo.data.source.remote.network.AccountRemoteDataSource;
import nl.obrorex.lornezo.di.ResourcesProvider;
import nl.obrorex.lornezo.utils.PassManager;
import nl.obrorex.lornezo.utils.schedulers.BaseSchedulerProvider;

public final class SsoUseCase_Factory implements Factory<SsoUseCase> {
  /**
   * Providers are held rather than values so that no dependency is built until get() is called.
   */
  private final Provider<UserLoginPreference> userLoginPreferenceProvider;

  private final Provider<AccountRemoteDataSource> accountDataSourceProvider;

  private final Provider<BaseSchedulerProvider> schedulerProvider;

  private final Provider<PassManager> passManagerProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<CognitoAuthenticator> cognitoAuthenticatorProvider;

  /**
   * Parameter order here must match the order used in create(), get() and newInstance(); swapping
   * two providers of different types would not compile, but the positions all line up with the
   * SsoUseCase constructor.
   */
  public SsoUseCase_Factory(Provider<UserLoginPreference> userLoginPreferenceProvider,
      Provider<AccountRemoteDataSource> accountDataSourceProvider,
      Provider<BaseSchedulerProvider> schedulerProvider,
      Provider<PassManager> passManagerProvider, Provider<ResourcesProvider> resourcesProvider,
      Provider<CognitoAuthenticator> cognitoAuthenticatorProvider) {
    this.userLoginPreferenceProvider = userLoginPreferenceProvider;
    this.accountDataSourceProvider = accountDataSourceProvider;
    this.schedulerProvider = schedulerProvider;
    this.passManagerProvider = passManagerProvider;
    this.resourcesProvider = resourcesProvider;
    this.cognitoAuthenticatorProvider = cognitoAuthenticatorProvider;
  }

  @Override
  public SsoUseCase get() {
    // Each call resolves every provider in declaration order and constructs a fresh SsoUseCase, so
    // two calls give two distinct use case objects unless the providers themselves are scoped.
    return newInstance(userLoginPreferenceProvider.get(), accountDataSourceProvider.get(), schedulerProvider.get(), passManagerProvider.get(), resourcesProvider.get(), cognitoAuthenticatorProvider.get());
  }

  /**
   * Static entry point used by generated component code; it only wraps the providers.
   */
  public static SsoUseCase_Factory create(Provider<UserLoginPreference> userLoginPreferenceProvider,
      Provider<AccountRemoteDataSource> accountDataSourceProvider,
      Provider<BaseSchedulerProvider> schedulerProvider,
      Provider<PassManager> passManagerProvider, Provider<ResourcesProvider> resourcesProvider,
      Provider<CognitoAuthenticator> cognitoAuthenticatorProvider) {
    return new SsoUseCase_Factory(userLoginPreferenceProvider, accountDataSourceProvider, schedulerProvider, passManagerProvider, resourcesProvider, cognitoAuthenticatorProvider);
  }

  /**
   * Builds the use case directly from resolved dependencies, passing them to the constructor in
   * the order the constructor declares.
   */
  public static SsoUseCase newInstance(UserLoginPreference userLoginPreference,
      AccountRemoteDataSource accountDataSource, BaseSchedulerProvider schedulerProvider,
      PassManager passManager, ResourcesProvider resourcesProvider,
      CognitoAuthenticator cognitoAuthenticator) {
    return new SsoUseCase(userLoginPreference, accountDataSource, schedulerProvider, passManager, resourcesProvider, cognitoAuthenticator);
  }
}
