/*
 * Callbacks for a location request: a location arrives, the request is cancelled, or the location
 * settings need resolving, which may throw SendIntentException.
 */
package nl.obrorex.lornezo.ui.travelplanner.station.domain

import android.content.IntentSender

import com.google.android.gms.common.api.ResolvableApiException

interface OnLocationResult {
    fun onLocationAvailable(currentLocationResult: CurrentLocationResult)
    fun onCancelled()

    @Throws(IntentSender.SendIntentException::class)
    fun onLocationSettingsNotSatisfied(exception: ResolvableApiException)
}
