/*
 * Supplies FileManagerService objects by field injection: get creates the service with its
 * no-argument constructor, then sets its Context through FileManagerService_MembersInjector.
 */
package nl.obrorex.lornezo.service;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileManagerService_Factory implements Factory<FileManagerService> {
  private final Provider<Context> contextProvider;

  public FileManagerService_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FileManagerService get() {
    // The constructor runs before the Context is set, so it cannot use that Context.
    FileManagerService instance = newInstance();
    FileManagerService_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static FileManagerService_Factory create(Provider<Context> contextProvider) {
    return new FileManagerService_Factory(contextProvider);
  }

  public static FileManagerService newInstance() {
    return new FileManagerService();
  }
}
