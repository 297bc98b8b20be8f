/*
 * Passes GDPR log events straight to GdprAwsDataSource. logEvent returns nothing, so what becomes
 * of each event is left to the data source.
 */
package nl.obrorex.lornezo.data.source.repository;

import nl.obrorex.lornezo.data.source.aws.GdprAwsDataSource;
import nl.obrorex.lornezo.ui.mytrip.model.GdprLogEvent;

public class GdprLogRepository {

    private final GdprAwsDataSource awsDataSource;

    public GdprLogRepository(GdprAwsDataSource awsDataSource) {
        this.awsDataSource = awsDataSource;
    }

    public void logEvent(GdprLogEvent gdprLogEvent) {
        awsDataSource.logEvent(gdprLogEvent);
    }
}
