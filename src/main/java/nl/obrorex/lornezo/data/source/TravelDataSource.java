package nl.obrorex.lornezo.data.source;

import com.apollographql.apollo.fetcher.ResponseFetcher;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import nl.obrorex.lornezo.ui.mytrip.model.Travel;
import nl.obrorex.lornezo.ui.mytrip.model.Trip;

/**
 * Reads are scoped by trip id and an Apollo ResponseFetcher chosen by the caller. Writes return a
 * Completable, which signals only completion or error and carries no value back.
 */
public interface TravelDataSource {

  /**
   * @return Single with all Travels
   */
  Single<List<Travel>> getAllTravels(ResponseFetcher dataFetcher, String tripId);

  /**
   * @return Single with all Travels with Legs
   */
  Single<List<Travel>> getAllTravelsWithLegs(ResponseFetcher dataFetcher, String tripId);

  /**
   * Updates a travel record
   * @param travel Travel to be updated
   */
  Completable updateTravel(Travel travel);

  /**
   * Deletes a travel record
   * @param travel Travel to be deleted
   */
  Completable deleteTravel(Travel travel);

  /**
   * Bulk add travels
   * @param travels list of Travels to be bulk added
   */
  Completable bulkAddTravels(List<Travel> travels);

  /**
   * Add travels
   * @param travels list of Travels to be added
   */
  Completable addTravels(List<Travel> travels);

  /**
   * Add empty travel to fill date gaps.
   * @param tripId id of the trip whose travel gaps should be filled
   */
  Completable addEmptyTravels(String tripId);

  /**
   * Unlike the other writes, this takes a Trip rather than Travel records.
   */
  Completable migrateTravels(Trip trip);
}
