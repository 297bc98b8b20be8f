/*
 * Writes only a debug log line with the event name, adding the params when they are non-null;
 * nothing is sent anywhere.
 */
@file:JvmName("AnalyticsLogger")

package nl.obrorex.lornezo.firebase

import org.lornezo.logger.Logger

fun logEvent(eventName: String, params: Map<String, String>? = null) {
    if (params != null) Logger.d("Sending analytics event $eventName with params $params")
    else Logger.d("Sending analytics event $eventName")
}
