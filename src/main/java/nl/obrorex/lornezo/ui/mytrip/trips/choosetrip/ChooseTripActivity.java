/*
 * Loads the user's trips, attaches pass information to each one and shows a
 * ChooseTripDialogFragment for picking them. The choice goes back to the caller as an activity
 * result. onResume starts the load only while no dialog has been shown. Each dialog Contract
 * callback, as well as a load error, closes the screen through finish, which applies a fade.
 */
package nl.obrorex.lornezo.ui.mytrip.trips.choosetrip;

import ab.r_2;
import ab.v_2;
import ab.z_2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import base.BaseActivity;

import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers;

import graphql.GraphQlClient;

import items.PassState;
import items.TripItem;

import java.util.ArrayList;
import java.util.List;

import model.PassDetails;
import model.Trip;

import nl.obrorex.lornezo.data.source.models.Pass;
import nl.obrorex.lornezo.data.source.models.TripPass;
import nl.obrorex.lornezo.utils.graphic.LoadingIndicator;

import pass.PassRepository;

import passes.PassesRepository;

import tracking.Tracker;

import trips.TripDataSource;

import yk.q_2;

public class ChooseTripActivity extends BaseActivity implements ChooseTripDialogFragment.Contract {

    private LoadingIndicator loadingIndicator;
    /**
     * Set to true once the dialog has been shown, so later resumes neither reload the trips nor
     * show a second dialog.
     */
    private boolean dialogShown;

    TripDataSource tripDataSource;
    PassRepository passRepository;
    GraphQlClient graphQlClient;
    PassesRepository passesRepository;
    Tracker tracker;

    private eb.a_2 disposables = new eb.a_2();

    /**
     * Trips that already got PassState.WithPass from fetchTripPasses are returned as they are.
     * Only the others ask passesRepository for details by trip id, and these become
     * PassState.WithDetails through withPassDetails.
     */
    private v_2<TripItem> fetchPassesWithTrip(TripItem trip) {
        if (trip.getPassState() instanceof PassState.WithPass) {
            return v_2.q(trip);
        } else {
            return passesRepository.getPassDetails(trip.getId())
                    .i(passDetails -> withPassDetails(trip, passDetails))
                    .r()
                    .w(trip);
        }
    }

    /**
     * Looks up the trip's pass by trip id and wraps it with withTripPass into a WithPass item.
     */
    private v_2<TripItem> fetchTripPasses(TripItem trip) {
        return fetchTrip(trip.getId())
                .r(tripWithPasses -> withTripPass(trip, tripWithPasses))
                .w(trip);
    }

    /**
     * Works in two steps: the GraphQL client returns the trip's TripPass, then toPassRequest asks
     * passRepository for the Pass with that pass id.
     */
    private v_2<Pass> fetchTrip(String id) {
        return graphQlClient.getTripPass(AppSyncResponseFetchers.a, id)
                .g(this::toPassRequest);
    }

    /**
     * Hides the loader and closes without setting a result, so the caller gets RESULT_CANCELED.
     */
    private void onLoadError(Throwable error) {
            q_2.j(error, "Error loading passes");
            setLoading(false);

            closeScreen();
    }

    private void showChooseTripDialog(List<TripItem> tripItems) {
            setLoading(false);

            // dialogShown is set only after show() succeeds. If the state was already saved or
            // show() throws, the flag stays false and the next onResume loads the trips again.
            if (!dialogShown) {
                ChooseTripDialogFragment dialog = ChooseTripDialogFragment.newInstance();
                dialog.setTripItems(tripItems);

                try {
                    FragmentManager fm = getSupportFragmentManager();

                    // Calling commit() when the activity is about to save its state will lead
                    // to an exception (IllegalStateException: Can not perform this action after onSaveInstanceState).
                    if (!fm.isStateSaved()) {
                        dialog.show(fm, "choose-trip-dialog");
                        dialogShown = true;
                    }
                } catch (Throwable e) {
                    q_2.i(e);
                }
            }
    }

    /**
     * Starts this Activity for a result
     */
    public static void start(Activity context) {
        // The caller receives the outcome in onActivityResult under request code 21, carrying
        // either a TRIP_IDS list or the CREATE_TRIP_EXTRA flag.
        context.startActivityForResult(new Intent(context, ChooseTripActivity.class), 21);
    }

    /* implements ChooseTripDialogFragment.Contract */
    @Override
    public void onTripsSelected(List<String> tripIds) {
        q_2.e("you selected %d trips", tripIds.size());
        Intent data = new Intent();
        data.putStringArrayListExtra("TRIP_IDS", new ArrayList<String>(tripIds));
        setResult(RESULT_OK, data);
        closeScreen();
    }

    @Override
    public void onCreateNewTrip() {
        q_2.e("Start create new Trip flow.");
        Intent data = new Intent();
        data.putExtra("CREATE_TRIP_EXTRA", true);
        setResult(RESULT_OK, data);
        closeScreen();
    }

    /**
     * Finishes without setting a result, the same as the error path.
     */
    @Override
    public void onCancel() {
        closeScreen();
    }

    @Override
    public void finish() {
        super.finish();

        // Overriding the default close animation with a fade.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(org.lornezo.railplanner.R.layout.activity_dialog_container);
        loadingIndicator = (LoadingIndicator) findViewById(org.lornezo.railplanner.R.id_2.loadingIndicator);

        // Reset on every creation, including recreation from saved state, so a new instance loads
        // the trips on its first onResume.
        dialogShown = false;
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (!dialogShown) {
            disposables.d();

            setLoading(true);

            // Every trip goes through loadTripPasses first and then loadPassesFlow, so the details
            // request is skipped for trips that already have a pass. showChooseTripDialog receives
            // the whole List<TripItem>, and errors go to onLoadError.
            disposables.b(tripDataSource.getTrips(AppSyncResponseFetchers.a)
                    .C()
                    .N(ChooseTripActivity::asIterable)
                    .U(ChooseTripActivity::toTripItem)
                    .G(trip -> loadTripPasses(trip))
                    .G(trip -> loadPassesFlow(trip))
                    .o0()
                    .A(yb.a_2.c())
                    .s(db.a_2.a())
                    .y(ChooseTripActivity.this::showChooseTripDialog, ChooseTripActivity.this::onLoadError)
            );
        }
    }

    @Override
    protected void onDestroy() {
        disposables.d();
        super.onDestroy();
    }

    private r_2 loadPassesFlow(TripItem trip) {
        return fetchPassesWithTrip(trip).C();
    }

    private r_2 loadTripPasses(TripItem trip) {
        return fetchTripPasses(trip).C();
    }

    private static Iterable asIterable(List<Trip> trips) {
        return trips;
    }

    private static TripItem toTripItem(Trip t) {
        // Every trip starts with no pass information; fetchTripPasses and fetchPassesWithTrip
        // replace this state.
        return new TripItem(t.getId(), t.getName(), PassState.None.INSTANCE);
    }

    private static TripItem withTripPass(TripItem trip, Pass tripWithPasses) {
        return new TripItem(trip.getId(), trip.getName(), new PassState.WithPass(tripWithPasses));
    }

    private z_2 toPassRequest(TripPass tripPass) {
        return passRepository.getPass(tripPass.getPassId());
    }

    private static TripItem withPassDetails(TripItem tripItem, PassDetails details) {
        return new TripItem(tripItem.getId(), tripItem.getName(), new PassState.WithDetails(details));
    }

    private void closeScreen() {
        finish();
    }

    /**
     * Called with true when loading starts in onResume, and with false on both the dialog path and
     * the error path.
     */
    public void setLoading(boolean loading) {
        loadingIndicator.setLoaderEnabled(loading);
    }
}
