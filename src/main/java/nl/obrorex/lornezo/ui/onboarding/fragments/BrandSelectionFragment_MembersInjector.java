/*
 * Assigns a BrandSelectionFragment's analyticsService and variantConfigs fields through two
 * independent static setters. Neither setter reads the fragment or touches the other field, so
 * they can be called in either order.
 */
package nl.obrorex.lornezo.ui.onboarding.fragments;

import nl.obrorex.lornezo.brand.VariantConfigs;
import nl.obrorex.lornezo.firebase.AnalyticsService;

public final class BrandSelectionFragment_MembersInjector {
    public static void injectAnalyticsService(BrandSelectionFragment instance,
            AnalyticsService analyticsService) {
        instance.analyticsService = analyticsService;
    }

    public static void injectVariantConfigs(BrandSelectionFragment instance,
            VariantConfigs variantConfigs) {
        instance.variantConfigs = variantConfigs;
    }
}
