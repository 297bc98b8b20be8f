/*
 * Dagger uses this to make a Base64Utils: create keeps a Context provider, and each get call reads
 * a Context from it and passes it to newInstance, which calls the constructor, so every get
 * returns a new instance.
 */
package nl.obrorex.lornezo.utils;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds Base64Utils from its constructor with the application Context.
 */
public final class Base64Utils_Factory implements Factory<Base64Utils> {
  private final Provider<Context> contextProvider;

  public Base64Utils_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Base64Utils get() {
    // The Context is read at the moment an instance is built, not when the factory is created.
    return newInstance(contextProvider.get());
  }

  public static Base64Utils_Factory create(Provider<Context> contextProvider) {
    return new Base64Utils_Factory(contextProvider);
  }

  public static Base64Utils newInstance(Context context) {
    return new Base64Utils(context);
  }
}
