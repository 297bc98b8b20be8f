package nl.obrorex.lornezo.ui.travelplanner.station.domain

import android.annotation.SuppressLint
import android.app.Activity
import android.content.IntentSender
import android.os.Looper

import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.SettingsClient

import org.lornezo.logger.Logger

class GetCurrentLocationUseCase {

    private var fusedLocationClient: FusedLocationProviderClient? = null
    private lateinit var settingsClient: SettingsClient
    private lateinit var locationRequest: LocationRequest
    private lateinit var locationCallback: LocationCallback
    private lateinit var builder: LocationSettingsRequest.Builder

    private var started = false


    /**
     * Initialization
     */
    fun start(activity: Activity, onLocationResult: OnLocationResult, acceptDialog: Boolean) {
        // Clients are created only once; later calls reuse them and only cancel the pending
        // request.
        if (!started) {
            setup(activity)
        } else {
            // stopping any previous update request if still running
            stopLocationUpdates()
        }

        // The old callback must be removed before this reassignment, or it could never be
        // unregistered.
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                super.onLocationResult(locationResult)

                val location = locationResult.lastLocation
                onLocationResult.onLocationAvailable(CurrentLocationResult.CurrentLocation(location))

                // One-shot: updates stop after the first result is delivered.
                stopLocationUpdates()
            }
        }

        locationRequest = createLocationRequest()

        builder = LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest)

        startLocationUpdates(activity, onLocationResult, acceptDialog)

        started = true
    }


    /**
     * Stop location updates
     */
    fun stop() {
        // Does nothing before the first start, because the client is still null and the callback
        // is never read.
        stopLocationUpdates()
    }


    /**
     * Setup
     */
    private fun setup(activity: Activity) {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(activity)
        settingsClient = LocationServices.getSettingsClient(activity)
    }


    /**
     * Setup request location params
     */
    private fun createLocationRequest() = LocationRequest.create().apply {
        // Sets the desired interval for active location updates. This interval is inexact. You
        // may not receive updates at all if no location sources are available, or you may
        // receive them slower than requested. You may also receive updates faster than
        // requested if other applications are requesting location at a faster interval.
        interval = 3000

        // Sets the fastest rate for active location updates. This interval is exact, and your
        // application will never receive updates faster than this value.
        fastestInterval = 1000

        // Only the first high-accuracy fix is used, since the callback stops updates after it.
        priority = LocationRequest.PRIORITY_HIGH_ACCURACY
    }


    /**
     * Check for location settings, if ok
     * send location request, if not call dialog
     * for user accepting location access.
     */
    @SuppressLint("MissingPermission")
    private fun startLocationUpdates(activity: Activity, result: OnLocationResult, accept: Boolean) {
        Logger.i("startLocationUpdates: ")

        // Updates are requested only once the settings check succeeds, and the activity-bound
        // listeners are dropped when the activity stops.
        settingsClient.checkLocationSettings(builder.build())
                .addOnSuccessListener(activity) {
                    Logger.d("All location settings are satisfied.")

                    // Location permission must already be granted by the caller, and results
                    // arrive on the main thread.
                    fusedLocationClient?.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
                }
                .addOnFailureListener(activity) { e ->
                    if (e is ResolvableApiException) {
                        // Only a resolvable failure with accept set goes to the caller for a
                        // dialog; every other failure reports cancellation.
                        if (accept) {
                            try {
                                result.onLocationSettingsNotSatisfied(e)
                            } catch (sendEx: IntentSender.SendIntentException) {
                                Logger.e("Error asking for location access", sendEx)
                            }
                        } else {
                            result.onCancelled()
                        }
                    } else {
                        result.onCancelled()
                    }
                }
    }


    /**
     * Stop location requests
     */
    internal fun stopLocationUpdates() {
        fusedLocationClient?.removeLocationUpdates(locationCallback)
    }

    companion object
}
