/*
 * Builds an AccountRemoteDataSource for dependency injection from an AccountApi and a
 * CognitoAuthenticator supplied by providers. get() resolves both providers and hands the results
 * to newInstance, which calls the constructor directly. create() only stores the two providers,
 * and nothing is resolved until get() runs.
 */
package nl.obrorex.lornezo.data.source.remote.network;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.aws.cognito.authenticators.CognitoAuthenticator;
import nl.obrorex.lornezo.data.source.remote.network.rest.AccountApi;

public final class AccountRemoteDataSource_Factory implements Factory<AccountRemoteDataSource> {
  private final Provider<AccountApi> accountApiProvider;

  private final Provider<CognitoAuthenticator> cognitoAuthenticatorProvider;

  public AccountRemoteDataSource_Factory(Provider<AccountApi> accountApiProvider,
      Provider<CognitoAuthenticator> cognitoAuthenticatorProvider) {
    this.accountApiProvider = accountApiProvider;
    this.cognitoAuthenticatorProvider = cognitoAuthenticatorProvider;
  }

  @Override
  public AccountRemoteDataSource get() {
    // Both providers are asked again on every call and a new data source is constructed each time,
    // so any sharing of instances comes from how the providers are scoped.
    return newInstance(accountApiProvider.get(), cognitoAuthenticatorProvider.get());
  }

  public static AccountRemoteDataSource_Factory create(
      Provider<AccountApi> accountApiProvider,
      Provider<CognitoAuthenticator> cognitoAuthenticatorProvider) {
    return new AccountRemoteDataSource_Factory(accountApiProvider, cognitoAuthenticatorProvider);
  }

  public static AccountRemoteDataSource newInstance(AccountApi accountApi,
      CognitoAuthenticator cognitoAuthenticator) {
    return new AccountRemoteDataSource(accountApi, cognitoAuthenticator);
  }
}
