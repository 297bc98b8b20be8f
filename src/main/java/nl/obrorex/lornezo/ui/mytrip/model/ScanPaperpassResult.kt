/*
 * Pairs a scanned pass with its scanned traveller, and equality and the hash use both. toString
 * logs the pass brand and countries, then returns the default object string.
 */
package nl.obrorex.lornezo.ui.mytrip.model

import java.io.Serializable

import org.lornezo.logger.Logger

class ScanPaperpassResult: Serializable {
    lateinit var pass: ScannedPaperPass
    private set
    lateinit var traveller: ScannedTraveller
    private set

    override fun toString(): String {
        Logger.d("${pass.brand} ${pass.countries}")
        return super.toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScanPaperpassResult) return false
        if (pass != other.pass) return false
        if (traveller != other.traveller) return false
        return true
    }

    /**
     * Reads both lateinit fields, so it throws if either one is still unset.
     */
    override fun hashCode(): Int = pass.hashCode() * 31 + traveller.hashCode()
}
