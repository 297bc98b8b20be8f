/*
 * Supplies SearchRequestProvider objects, which need no dependencies. create() returns one shared
 * factory instance, while get() and newInstance() build a new SearchRequestProvider on each call.
 */
package nl.obrorex.lornezo.ui.travelplanner.models;

import dagger.internal.Factory;

public final class SearchRequestProvider_Factory implements Factory<SearchRequestProvider> {
  @Override
  public SearchRequestProvider get() {
    return newInstance();
  }

  public static SearchRequestProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchRequestProvider newInstance() {
    return new SearchRequestProvider();
  }

  /**
   * The holder class puts off building the shared factory until create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final SearchRequestProvider_Factory INSTANCE = new SearchRequestProvider_Factory();
  }
}
