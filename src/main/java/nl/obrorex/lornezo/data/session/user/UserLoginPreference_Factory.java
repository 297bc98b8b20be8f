/*
 * Constructs a UserLoginPreference by invoking its constructor directly, using a
 * GeneralPreferencesManager and a VariantConfigs that are both resolved through providers.
 * create() packages the providers for wiring, and newInstance builds the object from values
 * already at hand.
 */
package nl.obrorex.lornezo.data.session.user;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.brand.VariantConfigs;
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager;

public final class UserLoginPreference_Factory implements Factory<UserLoginPreference> {
  private final Provider<GeneralPreferencesManager> preferencesManagerProvider;

  private final Provider<VariantConfigs> variantConfigsProvider;

  public UserLoginPreference_Factory(
      Provider<GeneralPreferencesManager> preferencesManagerProvider,
      Provider<VariantConfigs> variantConfigsProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.variantConfigsProvider = variantConfigsProvider;
  }

  @Override
  public UserLoginPreference get() {
    // Each call yields a new UserLoginPreference, with the preferences manager resolved before the
    // variant configs; nothing is cached by this class.
    return newInstance(preferencesManagerProvider.get(), variantConfigsProvider.get());
  }

  public static UserLoginPreference_Factory create(
      Provider<GeneralPreferencesManager> preferencesManagerProvider,
      Provider<VariantConfigs> variantConfigsProvider) {
    return new UserLoginPreference_Factory(preferencesManagerProvider, variantConfigsProvider);
  }

  public static UserLoginPreference newInstance(
      GeneralPreferencesManager preferencesManager, VariantConfigs variantConfigs) {
    return new UserLoginPreference(preferencesManager, variantConfigs);
  }
}
