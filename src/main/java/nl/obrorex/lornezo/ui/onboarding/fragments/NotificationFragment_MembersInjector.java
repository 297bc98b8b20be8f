/*
 * Stores the given VariantConfigs in a NotificationFragment's variantConfigs field, replacing
 * whatever that field held before.
 */
package nl.obrorex.lornezo.ui.onboarding.fragments;

import nl.obrorex.lornezo.brand.VariantConfigs;

public final class NotificationFragment_MembersInjector {
    public static void injectVariantConfigs(NotificationFragment instance,
            VariantConfigs variantConfigs) {
        instance.variantConfigs = variantConfigs;
    }
}
