/*
 * Creates SimpleTravelMapFragment objects with no arguments. get() and newInstance() both return a
 * new fragment on each call, and nothing is stored.
 */
package nl.obrorex.lornezo.ui.map;

import dagger.internal.Factory;

public final class SimpleTravelMapFragment_Factory implements Factory<SimpleTravelMapFragment> {
  @Override
  public SimpleTravelMapFragment get() {
    return newInstance();
  }

  public static SimpleTravelMapFragment newInstance() {
    return new SimpleTravelMapFragment();
  }
}
