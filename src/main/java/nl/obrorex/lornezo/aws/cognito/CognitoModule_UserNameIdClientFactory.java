/*
 * Produces a UserNameIdClientBase from three inputs: an Android Context, the
 * GeneralPreferencesManager and the VariantConfigs. get() resolves each input from its provider
 * and delegates to CognitoModule.userNameIdClient, yielding the same type that
 * CognitoModule_CredentialProviderFactory requests. create() wires the factory into a graph, and
 * the static userNameIdClient method accepts resolved objects directly.
 */
package nl.obrorex.lornezo.aws.cognito;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.obrorex.lornezo.brand.VariantConfigs;
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager;

public final class CognitoModule_UserNameIdClientFactory implements Factory<UserNameIdClientBase> {
  private final CognitoModule module;

  private final Provider<Context> contextProvider;

  private final Provider<GeneralPreferencesManager> generalPreferencesManagerProvider;

  private final Provider<VariantConfigs> variantConfigsProvider;

  public CognitoModule_UserNameIdClientFactory(CognitoModule module,
      Provider<Context> contextProvider,
      Provider<GeneralPreferencesManager> generalPreferencesManagerProvider,
      Provider<VariantConfigs> variantConfigsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.generalPreferencesManagerProvider = generalPreferencesManagerProvider;
    this.variantConfigsProvider = variantConfigsProvider;
  }

  @Override
  public UserNameIdClientBase get() {
    // Each call queries the three providers afresh in argument order and invokes the module method
    // again; no instance is kept here.
    return userNameIdClient(module, contextProvider.get(), generalPreferencesManagerProvider.get(), variantConfigsProvider.get());
  }

  public static CognitoModule_UserNameIdClientFactory create(CognitoModule module,
      Provider<Context> contextProvider,
      Provider<GeneralPreferencesManager> generalPreferencesManagerProvider,
      Provider<VariantConfigs> variantConfigsProvider) {
    return new CognitoModule_UserNameIdClientFactory(module, contextProvider, generalPreferencesManagerProvider, variantConfigsProvider);
  }

  public static UserNameIdClientBase userNameIdClient(CognitoModule instance, Context context,
      GeneralPreferencesManager generalPreferencesManager, VariantConfigs variantConfigs) {
    // Throws NullPointerException if the module returns null, so a client is either returned or
    // construction fails loudly.
    return Preconditions.checkNotNullFromProvides(instance.userNameIdClient(context, generalPreferencesManager, variantConfigs));
  }
}
