package nl.obrorex.lornezo.data.source;

import com.apollographql.apollo.fetcher.ResponseFetcher;

import io.reactivex.Single;

import java.util.List;

import nl.obrorex.lornezo.ui.travelinfo.models.TravelInfo;

/**
 * The caller's ResponseFetcher sets the Apollo cache or network policy for this single list query.
 */
public interface TravelInfoDataSource {

  /**
   * Get all Travel Info from the data source
   * @param dataFetcher Type of data fetcher for data source implementation
   */
  Single<List<TravelInfo>> getAllTravelInfo(ResponseFetcher dataFetcher);

}
