/*
 * Creates OvercastBenefitListFragment through its no-argument constructor; get() and newInstance
 * both return a new fragment on every call, with nothing cached.
 */
package nl.obrorex.lornezo.ui.benefits.main;

import dagger.internal.Factory;

public final class OvercastBenefitListFragment_Factory implements Factory<OvercastBenefitListFragment> {
  @Override
  public OvercastBenefitListFragment get() {
    return newInstance();
  }

  public static OvercastBenefitListFragment newInstance() {
    return new OvercastBenefitListFragment();
  }
}
