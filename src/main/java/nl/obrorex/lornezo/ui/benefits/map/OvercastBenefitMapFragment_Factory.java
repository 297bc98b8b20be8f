/*
 * Creates OvercastBenefitMapFragment through its no-argument constructor; get() and newInstance
 * return a new fragment on each call, with nothing cached.
 */
package nl.obrorex.lornezo.ui.benefits.map;

import dagger.internal.Factory;

public final class OvercastBenefitMapFragment_Factory implements Factory<OvercastBenefitMapFragment> {
  @Override
  public OvercastBenefitMapFragment get() {
    return newInstance();
  }

  public static OvercastBenefitMapFragment newInstance() {
    return new OvercastBenefitMapFragment();
  }
}
