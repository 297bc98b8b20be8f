/*
 * Sends a string to in-process receivers as an extra on a local broadcast. Only receivers
 * registered with LocalBroadcastManager for the given action receive it.
 */
package nl.obrorex.lornezo.utils

import android.content.Context
import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

class LocalStringBroadcaster(private val context: Context) {
    fun broadcast(msg: String, intentAction: String, extraKey: String) {
        val intent = Intent(intentAction)

        intent.putExtra(extraKey, msg)
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }
}
