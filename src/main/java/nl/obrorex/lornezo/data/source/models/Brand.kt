/*
 * Lists brands whose data names come from their Gson SerializedName annotations. getBrand looks up
 * a brand by that name.
 */
package nl.obrorex.lornezo.data.source.models

import com.google.gson.annotations.SerializedName

enum class Brand {

    @SerializedName("lornezo")
    LORNEZO,

    @SerializedName("interrail")
    INTERRAIL;

    val dataName: String

        get() {
            // Reads the constant's own annotation through reflection, so LORNEZO gives "lornezo".
            // Without an annotation, the constant name is used.
            val annotation = Brand::class.java.getField(name).getAnnotation(SerializedName::class.java)
            return annotation?.value ?: name
        }

    companion object {

        /**
         * Null or unmatched names return null.
         */
        fun getBrand(dataName: String?): Brand? {
            for (brand in values()) {
                if (brand.dataName == dataName) return brand
            }
            return null
        }
    }
}
