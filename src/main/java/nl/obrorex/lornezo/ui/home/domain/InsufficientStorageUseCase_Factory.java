/*
 * Supplies InsufficientStorageUseCase objects for Dagger; the use case takes no dependencies, so
 * get() just constructs a new one.
 */
package nl.obrorex.lornezo.ui.home.domain;

import dagger.internal.Factory;

public final class InsufficientStorageUseCase_Factory implements Factory<InsufficientStorageUseCase> {
  @Override
  public InsufficientStorageUseCase get() {
    return newInstance();
  }

  public static InsufficientStorageUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InsufficientStorageUseCase newInstance() {
    return new InsufficientStorageUseCase();
  }

  /**
   * The holder class is initialised only when create() first reads INSTANCE, so the one shared
   * factory is built lazily and only once.
   */
  private static final class InstanceHolder {
    private static final InsufficientStorageUseCase_Factory INSTANCE = new InsufficientStorageUseCase_Factory();
  }
}
