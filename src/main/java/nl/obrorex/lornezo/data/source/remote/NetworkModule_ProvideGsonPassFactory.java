/*
 * Supplies a Gson instance by calling NetworkModule.provideGsonPass, with no further dependencies.
 */
package nl.obrorex.lornezo.data.source.remote;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideGsonPassFactory implements Factory<Gson> {
  private final NetworkModule module;

  public NetworkModule_ProvideGsonPassFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    // Needs only the module, so this factory has nothing to resolve before delegating.
    return provideGsonPass(module);
  }

  public static NetworkModule_ProvideGsonPassFactory create(NetworkModule module) {
    return new NetworkModule_ProvideGsonPassFactory(module);
  }

  public static Gson provideGsonPass(NetworkModule instance) {
    // A null from the module method is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGsonPass());
  }
}
