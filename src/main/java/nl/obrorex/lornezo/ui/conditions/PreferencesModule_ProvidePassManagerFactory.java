/*
 * Dagger factory for PassManager, which needs a Context and a VariantConfigs, each from its own
 * provider. get resolves both on every call and hands them to
 * PreferencesModule.providePassManager. That method reduces VariantConfigs to its isDeuApp flag,
 * and the result is null-checked before it is returned.
 */
package nl.obrorex.lornezo.ui.conditions;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.obrorex.lornezo.brand.VariantConfigs;
import nl.obrorex.lornezo.utils.PassManager;

public final class PreferencesModule_ProvidePassManagerFactory implements Factory<PassManager> {
  private final Provider<Context> contextProvider;

  private final Provider<VariantConfigs> variantConfigsProvider;

  public PreferencesModule_ProvidePassManagerFactory(Provider<Context> contextProvider,
      Provider<VariantConfigs> variantConfigsProvider) {
    this.contextProvider = contextProvider;
    this.variantConfigsProvider = variantConfigsProvider;
  }

  @Override
  public PassManager get() {
    // Both providers are called every time, in parameter order, so this class caches neither the
    // arguments nor the PassManager.
    return providePassManager(contextProvider.get(), variantConfigsProvider.get());
  }

  public static PreferencesModule_ProvidePassManagerFactory create(Provider<Context> contextProvider,
      Provider<VariantConfigs> variantConfigsProvider) {
    return new PreferencesModule_ProvidePassManagerFactory(contextProvider, variantConfigsProvider);
  }

  public static PassManager providePassManager(Context context, VariantConfigs variantConfigs) {
    return Preconditions.checkNotNullFromProvides(PreferencesModule.providePassManager(context, variantConfigs));
  }
}
