/*
 * Reads the stored trips from the local cache only and tells the caller, through OnTripOptions,
 * whether there are none, exactly one (with its id) or several. Loading runs on the io scheduler
 * and the callback on the ui scheduler. Each execute call clears the previous subscription first,
 * so only the latest request reports back.
 */
package nl.obrorex.lornezo.ui.travelplanner.usecases;

import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import nl.obrorex.lornezo.ui.mypass.shared.domain.GetAllTripsUseCase;
import nl.obrorex.lornezo.ui.mytrip.model.Trip;
import nl.obrorex.lornezo.utils.schedulers.BaseSchedulerProvider;

import org.lornezo.logger.Logger;

public class SelectTripUseCase {

    @Inject
    GetAllTripsUseCase getAllTripsUseCase;
    @Inject
    BaseSchedulerProvider schedulerProvider;

    private CompositeDisposable disposable = new CompositeDisposable();

    @Inject
    public SelectTripUseCase() {
    }

    public void execute(OnTripOptions tripOptions){
        disposable.clear();
        disposable.add(getAvailableTrips()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(trips -> {
                    if (trips.isEmpty()) {
                        tripOptions.noTrip();
                    } else if (trips.size() == 1) {
                        tripOptions.singleTrip(trips.get(0).getId());
                    } else {
                        tripOptions.multipleTrips();
                    }
                },
        e -> {
            Logger.e("Error loading available trips", e);
            tripOptions.error();
        }));
    }

    /**
     * Fetch errors are turned into an empty list, so a failed load reaches the caller as noTrip
     * and not as error.
     */
    private Single<List<Trip>> getAvailableTrips() {
        return getAllTripsUseCase
                .execute(AppSyncResponseFetchers.CACHE_ONLY)
                .onErrorReturnItem(Collections.emptyList());
    }

    public interface OnTripOptions{
        void noTrip();
        void singleTrip(String tripId);
        void multipleTrips();
        void error();
    }
}
