/*
 * Forwards the force-update lookup to the ForceUpdateDataSource given at construction and returns
 * its Single unchanged, errors included.
 */
package nl.obrorex.lornezo.data.source.repository;

import com.apollographql.apollo.fetcher.ResponseFetcher;

import io.reactivex.Single;

import nl.obrorex.lornezo.data.source.ForceUpdateDataSource;
import nl.obrorex.lornezo.data.source.models.ForceUpdate;

public class ForceUpdateRepository implements ForceUpdateDataSource {

    private final ForceUpdateDataSource awsDataSource;

    public ForceUpdateRepository(ForceUpdateDataSource awsDataSource) {
        this.awsDataSource = awsDataSource;
    }

    @Override
    public Single<ForceUpdate> getForceUpdate(ResponseFetcher responseFetcher) {
        return awsDataSource.getForceUpdate(responseFetcher);
    }
}
