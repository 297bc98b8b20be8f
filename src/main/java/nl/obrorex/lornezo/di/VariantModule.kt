/*
 * Supplies VariantConfigs by returning a new VariantConfigsProvider on every call.
 */
package nl.obrorex.lornezo.di

import nl.obrorex.lornezo.VariantConfigsProvider
import nl.obrorex.lornezo.brand.VariantConfigs

class VariantModule {
    fun variantConfigs(): VariantConfigs {
        return VariantConfigsProvider()
    }
}
