/*
 * Asks TripWidgetProvider to refresh the trip widget, either at once through execute or later as a
 * Completable that runs on subscription.
 */
package nl.obrorex.lornezo.ui.mytrip.domain

import android.content.Context
import io.reactivex.Completable
import nl.obrorex.lornezo.widgets.TripWidgetProvider

class WidgetUpdater(private val context: Context) {

    fun execute() {
        TripWidgetProvider.updateAtMillis(context, null)
    }

    fun completable(): Completable {
        return Completable.fromAction { execute() }
    }
}
