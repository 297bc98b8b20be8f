/*
 * Supplies DownloadImagesPolicy objects to Dagger: get() builds a new policy through
 * newInstance(), and create() returns one shared factory.
 */
package nl.obrorex.lornezo.ui.ticket.policy;

import dagger.internal.Factory;

public final class DownloadImagesPolicy_Factory implements Factory<DownloadImagesPolicy> {
  @Override
  public DownloadImagesPolicy get() {
    return newInstance();
  }

  public static DownloadImagesPolicy_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DownloadImagesPolicy newInstance() {
    return new DownloadImagesPolicy();
  }

  /**
   * The holder class makes the JVM build the shared factory only when create() first reads it.
   */
  private static final class InstanceHolder {
    private static final DownloadImagesPolicy_Factory INSTANCE = new DownloadImagesPolicy_Factory();
  }
}
