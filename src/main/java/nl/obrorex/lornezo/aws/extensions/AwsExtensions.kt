/*
 * These are AppSync helpers: one removes the cached results of a single operation from the
 * normalized store, and the other builds the user-agent string. Through the JvmName, Java callers
 * reach them as AwsExtensions.
 */
@file:JvmName("AwsExtensions")

package nl.obrorex.lornezo.aws.extensions

import android.os.Build

import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient
import com.apollographql.apollo.cache.CacheHeaders
import com.apollographql.apollo.cache.normalized.CacheKey
import com.apollographql.apollo.cache.normalized.CacheReference
import com.apollographql.apollo.exception.ApolloException

import nl.obrorex.lornezo.BuildConfig
import nl.obrorex.lornezo.aws.cognito.authenticators.CognitoAuthenticator
import nl.obrorex.lornezo.config.AppBrand

import org.lornezo.logger.Logger

@Throws(ApolloException::class)
fun AWSAppSyncClient.clearAllKeysFor(operationName: String, responseName: String) {
    // The fields of the QUERY_ROOT record name the cached root entries, and every entry whose name
    // starts with operationName is cleared.
    val root = store.read(CacheKey.from("QUERY_ROOT").key(), CacheHeaders.NONE).fields()
    root?.let { keys ->
        keys.filterKeys { it.startsWith(operationName) }
                .forEach { keyToDelete ->
                    store.read(CacheKey.from(keyToDelete.key).key(), CacheHeaders.NONE)
                            ?.fields()?.let {
                                // The responseName field of each matching entry is read as a list
                                // of references. Every referenced record is removed before the
                                // entry itself, so no child records are left behind.
                                val cacheReferenceList = it[responseName] as List<CacheReference>
                                for (i in cacheReferenceList) {
                                    Logger.d("DELETE_KEY: " + i.key())
                                    store.remove(CacheKey.from(i.key())).execute()
                                }
                                Logger.d("DELETE_KEY: " + keyToDelete.key)
                                store.remove(CacheKey.from(keyToDelete.key)).execute()
                            } ?: run {
                        Logger.d("No keys found for : " + keyToDelete.key + " to delete")
                    }
                }
    }
}

fun userAgentString() : String {
    // Gives e.g. "Lornezo/50.38.0 (org.lornezo.railplanner; build:508; Android 13, …)". Any brand
    // other than LORNEZO is labelled DEU.
    return "${if (BuildConfig.appBrand == AppBrand.LORNEZO) "Lornezo" else "DEU"}/50.38.0 (org.lornezo.railplanner; build:508; Android ${Build.VERSION.RELEASE}, ${CognitoAuthenticator.getCurrentUserFullSignature()})"
}
