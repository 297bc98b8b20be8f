/*
 * Sets the Lazy fragment source on the activity by direct field assignment, which is why that
 * field cannot be private.
 */
package nl.obrorex.lornezo.ui.travelinfo.main;

import dagger.Lazy;

public final class TravelInfoListActivity_MembersInjector {
  public static void injectTravelInfoListFragmentProvider(TravelInfoListActivity instance,
      Lazy<TravelInfoListFragment> travelInfoListFragmentProvider) {
    instance.travelInfoListFragmentProvider = travelInfoListFragmentProvider;
  }
}
