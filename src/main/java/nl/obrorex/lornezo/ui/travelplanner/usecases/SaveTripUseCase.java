/*
 * Saves a new trip and its journeys in two steps. A Trip is created from a name and stored through
 * the trip repository, and only after that completes are the journeys handed to SaveJourneyUseCase
 * with the trip id as the single target. The outcome reaches the caller through OnSaveTrip:
 * success comes from the journey save callback, while failure can come from that callback or from
 * the Rx chain.
 */
package nl.obrorex.lornezo.ui.travelplanner.usecases;

import io.reactivex.Completable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import nl.obrorex.lornezo.data.source.repository.TripRepository;
import nl.obrorex.lornezo.ui.mytrip.model.Travel;
import nl.obrorex.lornezo.ui.mytrip.model.Trip;
import nl.obrorex.lornezo.ui.travelplanner.models.Journey;
import nl.obrorex.lornezo.utils.schedulers.BaseSchedulerProvider;

public class SaveTripUseCase {

    @Inject
    TripRepository tripRepository;
    @Inject
    SaveJourneyUseCase saveJourneyUseCase;
    @Inject
    BaseSchedulerProvider schedulerProvider;

    /**
     * Every execute call adds to this set without clearing it, so several saves can run at the
     * same time.
     */
    private CompositeDisposable saveDisposable = new CompositeDisposable();

    @Inject
    public SaveTripUseCase(){
    }

    /**
     * Creates a trip named itineraryName, then saves all journeys under its id. The id is read
     * from the Trip object before the repository call. Work runs on the io scheduler, and a
     * failure reaches the caller on the ui scheduler.
     */
    public void execute(String itineraryName, List<Journey> journeys, OnSaveTrip onSaveTrip){
        Trip trip = Trip.getInstanceWithName(itineraryName);

        saveDisposable.add(tripRepository.addTrip(trip)
                .andThen(saveJourneys(journeys, trip.getId(), onSaveTrip))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(() -> { }, throwable -> onSaveTrip.onFailure()));
    }

    /**
     * fromAction defers the journey save until andThen reaches it, after addTrip has completed.
     * The Completable finishes when execute returns, so the real result arrives through the
     * OnSaveJourney callback rather than through the Completable.
     */
    private Completable saveJourneys(List<Journey> journeys, String tripId, OnSaveTrip onSaveTrip) {
        return Completable.fromAction(() ->
                saveJourneyUseCase.execute(journeys, Collections.singletonList(tripId), new SaveJourneyUseCase.OnSaveJourney() {
                    @Override
                    public void onSuccess(List<Travel> travels) {
                        onSaveTrip.onSuccess(tripId);
                    }
                    @Override
                    public void onFailure() {
                        onSaveTrip.onFailure();
                    }
                })
        );
    }

    public interface OnSaveTrip {
        void onSuccess(String tripId);
        void onFailure();
    }
}
