package nl.obrorex.lornezo.data.source;

import com.apollographql.apollo.fetcher.ResponseFetcher;

import io.reactivex.Single;

import nl.obrorex.lornezo.data.source.models.ForceUpdate;

/**
 * Data source for {@link ForceUpdate}.
 */
public interface ForceUpdateDataSource {
  /**
   * Get information about new versions of the application.
   *
   * @param dataFetcher A fetcher strategy what the data source should do with retrieved data.
   * @return ForceUpdate if exists.
   */
  Single<ForceUpdate> getForceUpdate(ResponseFetcher dataFetcher);
}
