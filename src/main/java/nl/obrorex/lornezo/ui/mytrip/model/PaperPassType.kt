/*
 * Lists the product-type strings that PaperPass.isGreekIsland matches against productType.
 */
package nl.obrorex.lornezo.ui.mytrip.model

enum class PaperPassType(val value: String) {
    GP("global"),
    OCP("oneCountry"),
    GIP("greekIsland")
}
