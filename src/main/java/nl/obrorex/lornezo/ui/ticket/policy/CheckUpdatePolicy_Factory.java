/*
 * Supplies CheckUpdatePolicy objects to Dagger: get() builds a new policy through newInstance(),
 * and create() returns one shared factory.
 */
package nl.obrorex.lornezo.ui.ticket.policy;

import dagger.internal.Factory;

public final class CheckUpdatePolicy_Factory implements Factory<CheckUpdatePolicy> {
  @Override
  public CheckUpdatePolicy get() {
    return newInstance();
  }

  public static CheckUpdatePolicy_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CheckUpdatePolicy newInstance() {
    return new CheckUpdatePolicy();
  }

  /**
   * The holder class makes the JVM build the shared factory only when create() first reads it.
   */
  private static final class InstanceHolder {
    private static final CheckUpdatePolicy_Factory INSTANCE = new CheckUpdatePolicy_Factory();
  }
}
