/*
 * Writes the view model factory and the analytics service straight into a TripDetailListFragment's
 * fields. The two methods can run in any order, but both must run before the fragment uses those
 * fields.
 */
package nl.obrorex.lornezo.ui.mytrip.detail;

import nl.obrorex.lornezo.firebase.AnalyticsService;

public final class TripDetailListFragment_MembersInjector {
    public static void injectViewModelFactory(TripDetailListFragment instance,
            TripDetailViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectAnalyticsService(TripDetailListFragment instance,
            AnalyticsService analyticsService) {
        instance.analyticsService = analyticsService;
    }
}
