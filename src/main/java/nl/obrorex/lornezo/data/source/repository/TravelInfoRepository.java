/*
 * Serves travel information by passing each request, together with the caller's Apollo
 * ResponseFetcher, to one wrapped TravelInfoDataSource and returning its Single unchanged.
 */
package nl.obrorex.lornezo.data.source.repository;

import com.apollographql.apollo.fetcher.ResponseFetcher;

import io.reactivex.Single;

import java.util.List;

import nl.obrorex.lornezo.data.source.TravelInfoDataSource;
import nl.obrorex.lornezo.ui.travelinfo.models.TravelInfo;

public class TravelInfoRepository implements TravelInfoDataSource {
    private final TravelInfoDataSource awsDataSource;

    public TravelInfoRepository(TravelInfoDataSource awsDataSource) {
        this.awsDataSource = awsDataSource;
    }

    @Override
    public Single<List<TravelInfo>> getAllTravelInfo(final ResponseFetcher fetcher) {
        // The fetcher, which chooses between cache and network for the query, is passed through
        // untouched.
        return awsDataSource.getAllTravelInfo(fetcher);
    }
}
