/*
 * Runs a home-screen widget that shows the user's upcoming or current journey next to a map
 * snapshot, in a short or medium layout chosen by widget width. onUpdate first pushes the frame
 * with its navigation buttons, then loads trip data in a coroutine. It renders the journey on an
 * off-screen lite map on the main thread, fills the future or now-travelling views, and pushes the
 * same RemoteViews again. Each fill schedules an alarm through updateAtMillis, and onReceive turns
 * that broadcast into a standard update for every widget id. A shared weak job reference lets a
 * new update cancel the previous loads, and onDisabled cancels both the alarm and those loads.
 */
package nl.obrorex.lornezo.widgets

import android.app.AlarmManager
import android.app.AlarmManager.RTC
import android.app.PendingIntent
import android.app.PendingIntent.FLAG_IMMUTABLE
import android.app.PendingIntent.FLAG_UPDATE_CURRENT
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Context.ALARM_SERVICE
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.request.target.AppWidgetTarget

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Dash
import com.google.android.gms.maps.model.Dot
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions

import dagger.android.AndroidInjection

import java.lang.ref.WeakReference
import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitSingleOrNull

import nl.obrorex.lornezo.OnNavigationListener.Screen.MY_PASS
import nl.obrorex.lornezo.OnNavigationListener.Screen.MY_TRIPS
import nl.obrorex.lornezo.OnNavigationListener.Screen.PLANNER_HOME
import nl.obrorex.lornezo.ui.map.GeneralMapFragment
import nl.obrorex.lornezo.ui.map.LiteMapView
import nl.obrorex.lornezo.ui.mypass.details.ShowTicket
import nl.obrorex.lornezo.ui.mytrip.domain.GetJourneyMapUseCase
import nl.obrorex.lornezo.ui.startup.StartupActivity.Companion.getIntentWithScreen
import nl.obrorex.lornezo.utils.extensions.ViewUtils
import nl.obrorex.lornezo.utils.graphic.GraphicUtils
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager

import org.lornezo.logger.Logger
import org.lornezo.railplanner.R

/**
 * Dagger fills the three injected fields in onReceive, before super.onReceive dispatches to
 * onUpdate or the other callbacks that use them.
 */
class TripWidgetProvider : AppWidgetProvider() {

    @Inject
    lateinit var widgetUsecase: WidgetUsecase

    @Inject
    lateinit var getJourneyMapUseCase: GetJourneyMapUseCase

    @Inject
    lateinit var preferencesManager: GeneralPreferencesManager

    /**
     * Per-instance guard so injection runs once for this receiver object, even if onReceive is
     * called on it more than once.
     */
    private var injected = false

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // Cancels the loads started by an earlier update, if their job is still reachable. That
        // keeps an older result from overwriting a newer one. This update's widgets all load
        // under one new job, so no widget's load cancels another's.
        disposableJob.get()?.cancel()
        val updateJob = Job()
        // Each id gets its own RemoteViews and options. The same views object is pushed once right
        // away and again after the coroutine fills it.
        for (appWidgetId in appWidgetIds) {
            val options = appWidgetManager.getAppWidgetOptions(appWidgetId)

            val views = RemoteViews(context.packageName, R.layout.widget_frame)

            // Must run before the first push so the short or medium frame is already correct while
            // data loads.
            resizeWidget(options, views)

            //This button opens the planner homeview and mytrips opens the mytrips
            setEmptyWidgetButtons(views, context)

            // First push: layout and buttons appear at once, before any trip data or map exists.
            appWidgetManager.updateAppWidget(appWidgetId, views)

            // Runs on GlobalScope's default dispatcher under updateJob. Cancelling that job, from
            // a later update or from onDisabled, stops this load.
            GlobalScope.launch(updateJob) {
                try {
                    // awaitSingleOrNull gives null when the use case completes empty. showTripData
                    // then treats null as the empty state, with the my-trips buttons visible.
                    val tripData = widgetUsecase.execute().awaitSingleOrNull()
                    // Null when there is no trip or no Future or Now travel object. Otherwise it
                    // is a snapshot whose bitmap may still be null.
                    val mapSnap = buildMapShot(context, tripData, options)
                    if (mapSnap?.bitmap == null) {
                        Logger.i("Widget map is not available now, will try to refresh when app goes to foreground")
                        // Stored as a flag that other code can read later. It is reset to false as
                        // soon as an update produces a real bitmap.
                        preferencesManager.isWidgetTripMapNeedReloading = true
                    } else preferencesManager.isWidgetTripMapNeedReloading = false
                    // RemoteViews changes and the Glide load in showTripData run on the main
                    // thread, then the filled views replace the first push.
                    withContext(Dispatchers.Main) {
                        showTripData(views, tripData, context, mapSnap, appWidgetId)
                        appWidgetManager.updateAppWidget(appWidgetId, views)
                    }
                } catch (e: Exception) {
                    // Any failure, including an empty bounds build in buildMapShot, is logged
                    // here. The widget keeps the frame from the first push.
                    Logger.e("Error loading widget ", e, "widget", true)
                }
            }
            // Set inside the loop, but every pass stores the same updateJob, so the reference ends
            // up pointing at this update's job.
            disposableJob = WeakReference(updateJob)
        }
    }

    /**
     * Runs wholly on Dispatchers.Main because the map and its markers, polylines and camera must
     * be used on the main thread.
     */
    private suspend fun buildMapShot(
        context: Context,
        tripData: WidgetUsecase.WidgetTrip?,
        options: Bundle
    ): LiteMapView.Snapshot? = withContext(Dispatchers.Main) {
        if(tripData == null) return@withContext null
        // Future trips draw the upcoming journey and now-travelling trips draw the current one.
        // Any other travel object gives no snapshot.
        val upcomingJourney = when (val obj = tripData.travelObject) {
            is WidgetUsecase.WidgetTrip.DataTravelObject.FutureTravelObject -> obj.upcommingJourney
            is WidgetUsecase.WidgetTrip.DataTravelObject.NowTravelObject -> obj.currentJourney
            else -> return@withContext null
        }
        val mapData = getJourneyMapUseCase.exectue(upcomingJourney.tripId, upcomingJourney.id).await()
        // Both sizes come from the widget options in dp. Height is used in full and width is split
        // by the layout weights.
        val widgetHeightDp = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT)
        val widgetWidthDp = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH)
        val mapImageWeight = context.resources.getInteger(R.integer.widget_mapImage_width_weight)
        val contentWeight = context.resources.getInteger(R.integer.widget_content_width_weight)
        // Multiplies before dividing so integer math keeps the ratio. With a 300 dp width and
        // weights 2 and 3, this gives 300*2/5 = 120 dp. Dividing first would give 0.
        val mapWidthDp = (widgetWidthDp*mapImageWeight / (mapImageWeight + contentWeight))
        val liteView = LiteMapView(context, ViewUtils.dpToPx(mapWidthDp), ViewUtils.dpToPx(widgetHeightDp))
        val map = liteView.getMap()
        try {
            map.setMapStyle(MapStyleOptions.loadRawResourceStyle(context, R.raw.google_map_style))
        } catch (e: Exception) { /* map style could not be loaded, keep the default style */
        }
        // One half-scaled marker per node, centered on its location by the 0.5 anchors.
        for (node in mapData.nodeList) {
            map.addMarker(
                MarkerOptions().position(node.location).anchor(0.5f, 0.5f)
                    .icon(BitmapDescriptorFactory.fromBitmap(GraphicUtils.resToBitmapScaled(when {
                        // isToday is checked first, so a node flagged both today and past gets the
                        // today marker.
                        node.isToday -> R.drawable.map_marker_today
                        node.isPast -> R.drawable.map_marker_selected
                        else -> R.drawable.map_marker
                    }, context, 0.5f)))
            )
        }
        // Each ColorPair holds an inner line color and a wider stroke color. These are resolved
        // once and reused for every polyline below.
        val todayColor = GeneralMapFragment.MapDataModel.ColorPair(context, R.color.current_journey_line_color, R.color.current_journey_stroke_color)
        val pastColor = GeneralMapFragment.MapDataModel.ColorPair(context, R.color.past_journey_line_color, R.color.past_journey_stroke_color)
        val futureColor = GeneralMapFragment.MapDataModel.ColorPair(context, R.color.planned_journey_line_color, R.color.planned_journey_stroke_color)
        for (line in mapData.polylineData) {
            val linePair = when (line.pathColor()) {
                GeneralMapFragment.MapPathColorType.TODAY -> todayColor
                GeneralMapFragment.MapPathColorType.PAST -> pastColor
                GeneralMapFragment.MapPathColorType.PLANNED -> futureColor
            }
            // Widths are in pixels. The 8 px stroke is added first and the 4 px line second, so
            // the stroke shows as a 2 px border on each side.
            val polyline = PolylineOptions().color(linePair.lineColor).width(4f)
            val polyLineStroke = PolylineOptions().color(linePair.strokeColor).width(8f)
            polyline.addAll(line.polylineCoordinates)
            polyLineStroke.addAll(line.polylineCoordinates)

            map.addPolyline(polyLineStroke)
            val addedPolyline = map.addPolyline(polyline)
            // Patterns apply only to the inner line. Transfers and walks get gap-dash, other legs
            // not checked in get dots, and checked-in legs stay solid.
            when {
                line.isTransferOrWalk -> {
                    addedPolyline.pattern = listOf(Gap(ViewUtils.dpToPx(4f)), Dash(ViewUtils.dpToPx(8f)))
                }
                !line.isCheckedIn -> addedPolyline.pattern = listOf(Dot())
            }
        }
        // zoom
        val builder = LatLngBounds.Builder()
        // Bounds cover every polyline point but not the markers. LatLngBounds.Builder.build()
        // throws if no point was added, and onUpdate's catch handles that.
        for (line in mapData.polylineData) {
            for (point in line.polylineCoordinates) {
                builder.include(point)
            }
        }
        // The 24 dp padding keeps the route away from the snapshot edges.
        map.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), ViewUtils.dpToPx(24)))
        liteView.getSnapshot()
    }

    /**
     * Sets click targets and tints for both the small and medium layouts, since both live in the
     * same RemoteViews and resizeWidget only toggles which is visible.
     */
    private fun setEmptyWidgetButtons(views: RemoteViews, context: Context) {
        val goHomeIntent = getIntentWithScreen(context, PLANNER_HOME)
        // Using the screen's hashCode as the request code keeps the home and my-trips
        // PendingIntents apart. Android treats PendingIntents with the same request code and
        // matching intent as one, and FLAG_UPDATE_CURRENT would overwrite the other's extras.
        val goHomePendingIntent = PendingIntent.getActivity(
            context,
            PLANNER_HOME.hashCode(),
            goHomeIntent,
            FLAG_UPDATE_CURRENT or FLAG_IMMUTABLE
        )

        val goMyTripsIntent = getIntentWithScreen(context, MY_TRIPS)
        val goMyTripsPendingIntent = PendingIntent.getActivity(
            context,
            MY_TRIPS.hashCode(),
            goMyTripsIntent,
            FLAG_UPDATE_CURRENT or FLAG_IMMUTABLE
        )

        val listOfHome = listOf(R.id.widget_small_planner_button, R.id.widget_medium_planner_button)
        val listOfMyTrips = listOf(R.id.widget_small_mytrip_button, R.id.widget_medium_mytrip_button)

        listOfHome.forEach { listItem -> views.setOnClickPendingIntent(listItem, goHomePendingIntent) }
        listOfMyTrips.forEach { listItem -> views.setOnClickPendingIntent(listItem, goMyTripsPendingIntent) }

        val imageIds = listOf(
            R.id.widget_medium_mytrip_imageview, R.id.widget_medium_planner_imageview,
            R.id.widget_small_mytrip_imageview, R.id.widget_small_planner_imageview
        )

        // Calls ImageView.setColorFilter by name through RemoteViews so the icons take the text
        // color.
        imageIds.forEach { id ->
            views.setInt(
                id,
                "setColorFilter",
                ContextCompat.getColor(context, R.color.text_color)
            )
        }
    }

    /**
     * Also called from onUpdate's coroutine with a null tripData. In that case only the empty
     * frames stay visible and the map is cleared.
     */
    fun showTripData(views: RemoteViews, tripData: WidgetUsecase.WidgetTrip?, context: Context, mapSnap: LiteMapView.Snapshot?, appWidgetId: Int) {
        val showFutureData = if (tripData?.isFuture == true) View.VISIBLE else View.GONE
        // Visible unless isEmptyState is explicitly false. A null trip and a true empty state both
        // show the my-trips buttons.
        val showMyTripsbutton = if (tripData?.isEmptyState == false) View.GONE else View.VISIBLE
        val showNowTravelling = if (tripData?.isNowTravelling == true) View.VISIBLE else View.GONE

        listOf(R.id.widget_mediumitem_emptyframe, R.id.widget_smallitem_emptyframe)
            .forEach { id -> views.setViewVisibility(id, showMyTripsbutton) }
        listOf(R.id.widget_mediumitem_dataframe_future, R.id.widget_smallitem_dataframe_future)
            .forEach { id -> views.setViewVisibility(id, showFutureData) }
        listOf(R.id.widget_mediumitem_dataframe_nowtraveling, R.id.widget_smallitem_dataframe_nowtraveling)
            .forEach { id -> views.setViewVisibility(id, showNowTravelling) }
        // Defaults to the future map view, so with no Now or Future object the image calls below
        // target that view.
        var mapId = R.id.widget_map_future
        when (val travelObject = tripData?.travelObject) {
            is WidgetUsecase.WidgetTrip.DataTravelObject.NowTravelObject -> {
                setNowTravelObject(tripData, views, context)
                mapId = R.id.widget_map_now
            }
            is WidgetUsecase.WidgetTrip.DataTravelObject.FutureTravelObject -> {
                setFutureTravelObject(tripData, views, context)
                mapId = R.id.widget_map_future
            }
            else -> {}
        }
        // A null snapshot clears the image with resource 0. A snapshot without a bitmap loads the
        // fallback drawable at the snapshot's size.
        if(mapSnap != null) {
            // AppWidgetTarget puts the loaded bitmap into mapId and pushes the views to this
            // appWidgetId itself. This is a second update that lands after the one in onUpdate.
            val mapTarget = AppWidgetTarget(context, mapSnap.width, mapSnap.height, mapId, views, appWidgetId)
            // without a map bitmap a fallback drawable is shown
            Glide.with(context).asBitmap()
                .apply { if (mapSnap.bitmap != null) load(mapSnap.bitmap) else load(R.drawable.widget_map_fallback) }
                .transform(CenterCrop(),
                    GranularRoundedCorners(0f, 10f, 10f, 0f))
                .into(mapTarget)
        } else views.setImageViewResource(mapId, 0)

    }

    private fun setFutureTravelObject(tripData: WidgetUsecase.WidgetTrip, views: RemoteViews, context: Context) {
        // Returns without changes if the travel object is not the future kind. This keeps the
        // method usable with any WidgetTrip.
        val futureTravelObject = tripData.travelObject as? WidgetUsecase.WidgetTrip.DataTravelObject.FutureTravelObject ?: return
        listOf(
            R.id.widget_shortitem_upcoming_from,
            R.id.widget_mediumitem_upcoming_from
        ).forEach { id -> views.setCharSequence(id, "setText", futureTravelObject.upcommingDeparture.stationName) }
        listOf(
            R.id.widget_shortitem_upcoming_to,
            R.id.widget_mediumitem_upcoming_to
        ).forEach { id -> views.setCharSequence(id, "setText", futureTravelObject.upcommingArrival.stationName) }

        // The count picks the text. 1 uses the single string, 3 formats the plural string with 3,
        // and 0 or less hides the label.
        listOf(R.id.widget_shortitem_remaining_journeys, R.id.widget_mediumitem_remaining_journeys).forEach { id ->
            if (futureTravelObject.remainingNumberOfJourneys > 0) {
                views.setViewVisibility(id, View.VISIBLE)
                val legString = if (futureTravelObject.remainingNumberOfJourneys == 1) {
                    context.getString(R.string.widgets_trips_futurestate_remaininglegs_single)
                } else {
                    context.getString(
                        R.string.widgets_trips_futurestate_remaininglegs,
                        futureTravelObject.remainingNumberOfJourneys
                    )
                }
                views.setCharSequence(id, "setText", legString)
            } else {
                views.setViewVisibility(id, View.GONE)
            }
            // Each remaining-journeys label also opens the trip detail, using its own view id as
            // the request code.
            showTripWithResource(views, context, tripData.tripId, id)
        }
        // The following block is shown only when both its departure and arrival exist. The text
        // setters below fall back to empty strings so no stale text remains.
        val followingJourneyVisibility =
            if (futureTravelObject.followingArrival == null ||
                futureTravelObject.followingDeparture == null
            ) View.GONE else View.VISIBLE

        listOf(R.id.widget_shortitem_following_frame, R.id.widget_mediumitem_following_frame).forEach { id ->
            views.setViewVisibility(id, followingJourneyVisibility)
        }

        listOf(R.id.widget_mediumitem_following_arrivaltime).forEach { id ->
            views.setCharSequence(id, "setText", futureTravelObject.followingArrival?.time ?: "")
        }

        listOf(R.id.widget_mediumitem_following_departuretime).forEach { id ->
            views.setCharSequence(id, "setText", futureTravelObject.followingDeparture?.time ?: "")
        }

        listOf(
            R.id.widget_shortitem_following_from,
            R.id.widget_mediumitem_following_from
        ).forEach { id -> views.setCharSequence(id, "setText", futureTravelObject.followingDeparture?.stationName ?: "") }
        listOf(
            R.id.widget_shortitem_following_to,
            R.id.widget_mediumitem_following_to
        ).forEach { id -> views.setCharSequence(id, "setText", futureTravelObject.followingArrival?.stationName ?: "") }

        listOf(
            R.id.widget_shortitem_departuretime,
            R.id.widget_mediumitem_upcoming_departuretime
        ).forEach { id -> views.setCharSequence(id, "setText", futureTravelObject.upcommingDeparture.time) }
        listOf(R.id.widget_mediumitem_upcoming_arrivaltime).forEach { id ->
            views.setCharSequence(id, "setText", futureTravelObject.upcommingArrival.time)
        }

        // The header text comes from the trip itself through headerResource.
        listOf(
            R.id.widget_shortitem_header,
            R.id.widget_mediumitem_header
        ).forEach { id -> views.setCharSequence(id, "setText", tripData.headerResource(context)) }
        listOf(
            R.id.widget_shortitem_mytripdetail_button,
            R.id.widget_mediumitem_mytripdetail_button
        ).forEach { id -> showTripWithResource(views, context, tripData.tripId, id) }
        //Schedules the next widget refresh
        updateAtMillis(context, futureTravelObject.updateAfterMillis)
    }

    fun setNowTravelObject(widgetTripObject: WidgetUsecase.WidgetTrip, views: RemoteViews, context: Context) {
        // Same type guard as the future case. The caller has already matched NowTravelObject, so
        // this normally passes.
        val nowTravelObject = widgetTripObject.travelObject as? WidgetUsecase.WidgetTrip.DataTravelObject.NowTravelObject ?: return

        listOf(
            R.id.widget_nowtraveling_mediumitem_departingstation,
            R.id.widget_nowtraveling_smallitem_departingstation
        ).forEach { id ->
            views.setCharSequence(id, "setText", nowTravelObject.currentDeparture)
        }

        listOf(R.id.widget_nowtraveling_mediumitem_departuretime).forEach { id ->
            views.setCharSequence(id, "setText", nowTravelObject.currentDepartureTime)
        }

        listOf(
            R.id.widget_nowtraveling_mediumitem_arrivalstation,
            R.id.widget_nowtraveling_smallitem_arrivalstation
        ).forEach { id ->
            views.setCharSequence(id, "setText", nowTravelObject.currentArrival)
        }

        listOf(
            R.id.widget_nowtraveling_mediumitem_arrivaltime,
            R.id.widget_nowtraveling_smallitem_arrivaltime
        ).forEach { id ->
            views.setCharSequence(id, "setText", nowTravelObject.currentArrivalTime)
        }

        // The between-station row, its divider and its time hide together. The small layout has no
        // time view.
        val nextBetweenStationVisibility =
            if (nowTravelObject.nextBetweenStation == null) View.GONE else View.VISIBLE

        listOf(
            R.id.widget_nowtraveling_mediumitem_betweenstation,
            R.id.widget_nowtraveling_mediumitem_betweenstation_horizontalline,
            R.id.widget_nowtraveling_mediumitem_betweenstationtime,
            R.id.widget_nowtraveling_smallitem_betweenstation,
            R.id.widget_nowtraveling_smallitem_betweenstation_horizontalline
        ).forEach { id ->
            views.setViewVisibility(id, nextBetweenStationVisibility)
        }

        // Text is written only when a between station exists. Otherwise the hidden views keep
        // whatever they held.
        if (nowTravelObject.nextBetweenStation != null) {
            listOf(
                R.id.widget_nowtraveling_mediumitem_betweenstationtime
            ).forEach { id ->
                views.setCharSequence(id, "setText", nowTravelObject.nextBetweenStationTime)
            }

            listOf(
                R.id.widget_nowtraveling_mediumitem_betweenstation,
                R.id.widget_nowtraveling_smallitem_betweenstation
            ).forEach { id ->
                views.setCharSequence(id, "setText", nowTravelObject.nextBetweenStation)
            }
        }

        val nextLegVisibility =
            if (nowTravelObject.nextLeg == null) View.GONE else View.VISIBLE

        listOf(
            R.id.widget_smallitem_nowtraveling_nextleg_frame,
            R.id.widget_mediumitem_nowtraveling_nextleg_frame
        ).forEach { id ->
            views.setViewVisibility(id, nextLegVisibility)
        }

        listOf(
            R.id.widget_nowtraveling_mediumitem_nextleg_textview,
            R.id.widget_nowtraveling_smallitem_nextleg_textview
        ).forEach { id ->
            views.setCharSequence(id, "setText", nowTravelObject.nextLeg ?: "")
        }

        // Ticket buttons and trip-detail buttons use opposite visibility, so exactly one of the
        // pair shows in each layout.
        val areTicketsAvailable = nowTravelObject.ticketId != null

        listOf(
            R.id.widget_nowtraveling_smallitem_ticket_button,
            R.id.widget_nowtraveling_mediumitem_ticket_button
        ).forEach { id ->
            views.setViewVisibility(id, if (areTicketsAvailable) View.VISIBLE else View.GONE)

            // return@forEach only skips to the next id. With a ticket but no passId, the button's
            // visibility is set but no click intent is attached in this pass.
            val passId = widgetTripObject.passId ?: return@forEach

            nowTravelObject.ticketId?.let { ticketId ->
                val showTicket = ShowTicket(
                    tripId = widgetTripObject.tripId,
                    passId = passId,
                    ticketId = ticketId
                )

                showTicketWithResource(views, context, showTicket, id)
            }
        }

        listOf(
            R.id.widget_nowtraveling_smallitem_mytripdetail_button,
            R.id.widget_nowtraveling_mediumitem_mytripdetail_button
        ).forEach { id ->
            views.setViewVisibility(id, if (areTicketsAvailable) View.GONE else View.VISIBLE)
            // The trip detail click target is set even while the button is hidden, so it works as
            // soon as tickets disappear.
            showTripWithResource(views, context, widgetTripObject.tripId, id)
        }

        updateAtMillis(context, nowTravelObject.updateAfterMillis)
    }

    /**
     * The view id serves as the request code, so each button gets its own PendingIntent carrying
     * its tripId instead of sharing one.
     */
    private fun showTripWithResource(views: RemoteViews, context: Context, tripId: String, id: Int) {
        //TRIP DETAILS button, opens the trip detail page in the mytrips
        views.setOnClickPendingIntent(
            id, PendingIntent.getActivity(
                context,
                id,
                getIntentWithScreen(context, MY_TRIPS, tripId),
                FLAG_UPDATE_CURRENT or FLAG_IMMUTABLE
            )
        )
    }

    /**
     * Same per-view request code scheme as showTripWithResource, with the ShowTicket passed to the
     * my-pass screen.
     */
    private fun showTicketWithResource(views: RemoteViews, context: Context, ticket: ShowTicket, id: Int) {
        //Ticket button, opens the ticket in the mypass
        views.setOnClickPendingIntent(
            id, PendingIntent.getActivity(
                context,
                id,
                getIntentWithScreen(context, MY_PASS, ticket),
                FLAG_UPDATE_CURRENT or FLAG_IMMUTABLE
            )
        )
    }

    override fun onAppWidgetOptionsChanged(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        newOptions: Bundle
    ) {
        // A resize rebuilds everything through onUpdate for this id. That also cancels any loads
        // still running from the previous update, including ones for other widget ids.
        onUpdate(context, appWidgetManager, intArrayOf(appWidgetId))
    }

    /**
     * Picks the layout from the minimum width in dp. For example, 180 shows the short frame and
     * 250 shows the medium one, with 200 itself counting as medium.
     */
    private fun resizeWidget(newOptions: Bundle, views: RemoteViews) {
        val minWidth = newOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH)

        if (minWidth < 200) {
            views.setViewVisibility(R.id.widget_shortitem_frame, View.VISIBLE)
            views.setViewVisibility(R.id.widget_mediumitem_frame, View.GONE)
        } else {
            views.setViewVisibility(R.id.widget_shortitem_frame, View.GONE)
            views.setViewVisibility(R.id.widget_mediumitem_frame, View.VISIBLE)
        }
        // The app icon in the empty frame is always hidden once the widget is sized.
        views.setViewVisibility(R.id.widget_empty_appicon, View.GONE)
    }

    /**
     * Called when the last widget instance is removed.
     */
    override fun onDisabled(context: Context?) {
        val intent = Intent(context!!, TripWidgetProvider::class.java)
        intent.action = "ACTION_AUTO_UPDATE_WIDGET"
        val alarmManager = (context.getSystemService(ALARM_SERVICE) as AlarmManager)
        // Rebuilds a PendingIntent with the same component, action and request code 9990 that
        // updateAtMillis uses, so it matches the scheduled alarm and cancels it.
        alarmManager.cancel(
            PendingIntent.getBroadcast(
                context,
                9990,
                intent,
                FLAG_UPDATE_CURRENT or FLAG_IMMUTABLE
            )
        )
        // Also stops any map or data load still running for a widget that no longer exists.
        disposableJob.get()?.cancel()
    }

    override fun onReceive(context: Context?, intent: Intent) {
        if (!injected) {
            // Injection happens before anything else because onUpdate, reached through
            // super.onReceive, uses the injected use cases and preferences.
            AndroidInjection.inject(this, context)
            injected = true
        }
        // The alarm broadcast is rewritten as a standard widget update carrying all current ids.
        // AppWidgetProvider.onReceive then dispatches it to onUpdate for every widget.
        if ("ACTION_AUTO_UPDATE_WIDGET" == intent.action && context != null) {
            intent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
            val ids = AppWidgetManager.getInstance(context)
                .getAppWidgetIds(ComponentName(context, TripWidgetProvider::class.java))
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
        }
        Logger.i("AppWidgetProvider onReceive()${intent.action}")
        super.onReceive(context, intent)
    }

    companion object {
        /**
         * Lives in the companion so that provider instances created for different broadcasts can
         * cancel each other's loads. The weak reference does not keep the job alive by itself.
         */
        private var disposableJob = WeakReference<Job>(null)
        /**
         * Called after each render. Reusing request code 9990 with FLAG_UPDATE_CURRENT yields the
         * same PendingIntent, so setting a new alarm replaces the previous one and only one
         * refresh is ever pending.
         */
        fun updateAtMillis(context: Context, updateTime: Long?) {
            val intent = Intent(context, TripWidgetProvider::class.java)
            Logger.i("AppWidgetProvider update widget after ${updateTime ?: 0} milliseconds")
            intent.action = "ACTION_AUTO_UPDATE_WIDGET"
            val pendingIntent = PendingIntent.getBroadcast(context, 9990, intent, FLAG_UPDATE_CURRENT or FLAG_IMMUTABLE)
            // Wall-clock trigger time: delay plus now plus one second. A delay of 60000 fires
            // about 61 seconds from now, and a null delay fires after about one second.
            val timeInMillis = (updateTime ?: 0) + Date().time + 1000

            val alarmManager = (context.getSystemService(ALARM_SERVICE) as AlarmManager)
            // From Android 12 on, exact alarms need the user-granted permission. Without it the
            // alarm falls back to an inexact one that may fire later. RTC uses wall-clock time and
            // does not wake the device by itself.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (alarmManager.canScheduleExactAlarms()) alarmManager.setExactAndAllowWhileIdle(RTC, timeInMillis, pendingIntent)
                else {
                    alarmManager.setAndAllowWhileIdle(RTC, timeInMillis, pendingIntent)
                }
            }
            else alarmManager.setExactAndAllowWhileIdle(RTC, timeInMillis, pendingIntent)
        }
    }
}
