/*
 * Supplies DownloadAggregateResultUseCase objects, which need no dependencies. get builds a new
 * one per call, while create returns one shared factory.
 */
package nl.obrorex.lornezo.ui.ticket.domain;

import dagger.internal.Factory;

public final class DownloadAggregateResultUseCase_Factory implements Factory<DownloadAggregateResultUseCase> {
  @Override
  public DownloadAggregateResultUseCase get() {
    return newInstance();
  }

  public static DownloadAggregateResultUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DownloadAggregateResultUseCase newInstance() {
    return new DownloadAggregateResultUseCase();
  }

  /**
   * The holder defers building the shared factory until create first reads INSTANCE, and JVM class
   * initialization runs that step once.
   */
  private static final class InstanceHolder {
    private static final DownloadAggregateResultUseCase_Factory INSTANCE = new DownloadAggregateResultUseCase_Factory();
  }
}
