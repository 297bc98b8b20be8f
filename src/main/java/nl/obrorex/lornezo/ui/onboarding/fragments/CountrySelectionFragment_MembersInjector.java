/*
 * Assigns the given AnalyticsService to a CountrySelectionFragment's analyticsService field,
 * replacing any value it already held.
 */
package nl.obrorex.lornezo.ui.onboarding.fragments;

import nl.obrorex.lornezo.firebase.AnalyticsService;

public final class CountrySelectionFragment_MembersInjector {
    public static void injectAnalyticsService(CountrySelectionFragment instance,
            AnalyticsService analyticsService) {
        instance.analyticsService = analyticsService;
    }
}
