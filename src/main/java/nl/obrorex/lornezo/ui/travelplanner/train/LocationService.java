/*
 * Checks that the device's location settings meet a high-accuracy request and, once they do,
 * streams location fixes to a listener. enableLocationTracking stores the listener and runs the
 * settings check. The check first calls locationSetup, and on success it calls
 * startLocationUpdate, which subscribes through RxLocation. That subscription sits in a
 * CompositeDisposable that stopService also clears.
 */
package nl.obrorex.lornezo.ui.travelplanner.train;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.location.Location;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;
import com.patloew.rxlocation.RxLocation;

import io.reactivex.disposables.CompositeDisposable;

import org.lornezo.logger.Logger;

public class LocationService {

  /**
   * Request code for the resolution dialog, which comes back to the activity's onActivityResult
   * with this value.
   */
  private static final int REQUEST_CHECK_SETTINGS = 9487;


  private final CompositeDisposable disposable = new CompositeDisposable();
  private LocationRequest locationRequest;
  private LocationSettingsRequest.Builder builder;
  private SettingsClient settingsClient;
  /**
   * Set true when a subscription starts, and set false only when the stream reports an error.
   */
  private boolean locationRunning;
  private OnLocationServiceListener onLocationServiceListener;


  public boolean isLocationRunning() {
    return locationRunning;
  }


  public void enableLocationTracking(Activity activity, OnLocationServiceListener onLocationServiceListener) {
    // The listener is stored before the check runs, so the last caller's listener receives every
    // later fix, including fixes from a stream that is already running.
    this.onLocationServiceListener = onLocationServiceListener;
    checkLocationSettings(activity);
  }


  @SuppressLint("MissingPermission")
  private void startLocationUpdate(Context context) {
    // Drops any earlier subscription so repeated calls never stack streams; clear, unlike dispose,
    // leaves the composite usable for the add below.
    disposable.clear();
    RxLocation rxLocation = new RxLocation(context);
    locationRunning = true;
    disposable.add(rxLocation.location()
        .updates(locationRequest)
        .subscribe(location -> {
          // The field is read on each fix, so a null listener just discards updates.
          if (onLocationServiceListener != null)
            onLocationServiceListener.onLocationChanged(location);
        }, throwable -> {
          // An error ends the stream, so tracking must be enabled again to resume.
          locationRunning = false;
          Logger.e("Location updates failed: " + throwable.getMessage());
        }));
  }


  private void locationSetup(Context context) {

    locationRequest = new LocationRequest();
    // Asks for a fix about every 5000 ms, but accepts fixes as often as every 1000 ms.
    locationRequest.setInterval(5000);
    locationRequest.setFastestInterval(1000);
    locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

    builder = new LocationSettingsRequest.Builder();
    builder.addLocationRequest(locationRequest);
    settingsClient = LocationServices.getSettingsClient(context);
  }

  @SuppressLint("MissingPermission")
  private void checkLocationSettings(Activity activity) {
    locationSetup(activity);

    Task<LocationSettingsResponse> task = settingsClient.checkLocationSettings(builder.build());
    // These listeners are scoped to the activity, so a result that arrives after the activity
    // stops is not delivered.
    task.addOnSuccessListener(activity, locationSettingsResponse -> {
      // All location settings are satisfied. The client can initialize
      // location requests here.
      Logger.i("All location settings are satisfied.");
      startLocationUpdate(activity);

    });

    task.addOnFailureListener(activity, e -> {
      // Status codes other than the two cases below are ignored without a log.
      int statusCode = ((ApiException) e).getStatusCode();
      switch (statusCode) {
        case CommonStatusCodes.RESOLUTION_REQUIRED:
          // Location settings are not satisfied, but this can be fixed
          // by showing the user a dialog.
          Logger.i("Location settings are not satisfied. Attempting to upgrade location settings ");
          try {
            // Show the dialog by calling startResolutionForResult().
            ResolvableApiException resolvable = (ResolvableApiException) e;
                  // Shows the system dialog; nothing here restarts tracking, so the activity must
                  // handle REQUEST_CHECK_SETTINGS.
                  resolvable.startResolutionForResult(activity, REQUEST_CHECK_SETTINGS);
          } catch (IntentSender.SendIntentException sendEx) {
            Logger.i("PendingIntent unable to execute request.");
          }
          break;
        case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
          // Location settings are not satisfied. However, we have no way
          // to fix the settings so we won't show the dialog.
          Logger.e("Location settings are inadequate, and cannot be fixed here. Fix in Settings.");
          break;
      }
    });

  }


  public void stopService() {
    // Ends the update stream, and the composite stays reusable for a later enableLocationTracking.
    disposable.clear();
  }


  public interface OnLocationServiceListener {

    void onLocationChanged(Location location);
  }
}
