/*
 * Supplies VariantConfigs to Dagger by calling variantConfigs on the VariantModule held since
 * construction; get and the static helper share that single path.
 */
package nl.obrorex.lornezo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.obrorex.lornezo.brand.VariantConfigs;

public final class VariantModule_VariantConfigsFactory implements Factory<VariantConfigs> {
  private final VariantModule module;

  public VariantModule_VariantConfigsFactory(VariantModule module) {
    this.module = module;
  }

  @Override
  public VariantConfigs get() {
    return variantConfigs(module);
  }

  public static VariantModule_VariantConfigsFactory create(VariantModule module) {
    return new VariantModule_VariantConfigsFactory(module);
  }

  public static VariantConfigs variantConfigs(VariantModule instance) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null VariantConfigs is never handed to callers.
    return Preconditions.checkNotNullFromProvides(instance.variantConfigs());
  }
}
