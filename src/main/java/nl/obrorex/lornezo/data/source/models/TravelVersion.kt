/*
 * Holds a token and a version string for a security image and for a barcode. Gson fills them from
 * the JSON keys named in the annotations, and the private setters leave no other writer. Equality,
 * hashing and text form are written out by hand over the same four fields.
 */
package nl.obrorex.lornezo.data.source.models

import com.google.gson.annotations.SerializedName

class TravelVersion {
    /**
     * With no constructor, reading any of these before Gson sets it throws
     * UninitializedPropertyAccessException; equals, hashCode and toString read all four.
     */
    @SerializedName("securityImageToken")
    lateinit var securityImageToken: String
        private set

    @SerializedName("securityImageVersion")
    lateinit var securityImageVersion: String
        private set

    @SerializedName("barcodeToken")
    lateinit var barcodeToken: String
        private set

    @SerializedName("barcodeVersion")
    lateinit var barcodeVersion: String
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TravelVersion) return false
        return securityImageToken == other.securityImageToken &&
            securityImageVersion == other.securityImageVersion &&
            barcodeToken == other.barcodeToken &&
            barcodeVersion == other.barcodeVersion
    }

    /**
     * Folds the four hashes with a factor of 31, using exactly the fields equals compares, so
     * equal instances hash alike.
     */
    override fun hashCode(): Int =
        ((securityImageToken.hashCode() * 31 + securityImageVersion.hashCode()) * 31 + barcodeToken.hashCode()) *
            31 + barcodeVersion.hashCode()

    override fun toString(): String =
        "TravelVersion(securityImageToken=$securityImageToken, securityImageVersion=$securityImageVersion, " +
            "barcodeToken=$barcodeToken, barcodeVersion=$barcodeVersion)"
}
