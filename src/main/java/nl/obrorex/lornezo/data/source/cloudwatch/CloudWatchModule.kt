/*
 * Creates a CloudWatch Logs client from the account AWS configuration, with Cognito credentials
 * built from that configuration and a region read from its Logs RailPlannerApp entry.
 */
package nl.obrorex.lornezo.data.source.cloudwatch

import android.content.Context
import com.amazonaws.auth.CognitoCredentialsProvider
import com.amazonaws.regions.Region
import com.amazonaws.services.logs.AmazonCloudWatchLogsClient
import nl.obrorex.lornezo.aws.awsconfig.AWSConfigurationUtils

class CloudWatchModule() {
    fun provideAmazonCloudWatchLogsClient(context: Context): AmazonCloudWatchLogsClient {
        val myAccountConfiguration = AWSConfigurationUtils.getAwsMyAccountConfigurationObject(context, true)
        // If the RailPlannerApp entry is missing, the safe call gives null and toString yields the
        // text "null", which is handled as an unknown region below.
        val region = Region.getRegion(
            myAccountConfiguration.optJsonObject("Logs").optJSONObject("RailPlannerApp")
                ?.optString("Region").toString()
        )
        val credential = CognitoCredentialsProvider(myAccountConfiguration)
        return AmazonCloudWatchLogsClient(credential).also {
            // Unknown region names resolve to null; the client then keeps its default region
            if (region != null) {
                it.setRegion(region)
            }
        }
    }

}
