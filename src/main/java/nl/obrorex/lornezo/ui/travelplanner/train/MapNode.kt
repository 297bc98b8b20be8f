package nl.obrorex.lornezo.ui.travelplanner.train

import com.google.android.gms.maps.model.LatLng

/**
 * Model class for map's nodes data.
 *
 * @param stationName Node's name text.
 * @param departureTime Node's departure time text.
 * @param arrivalTime Node's arrival time text.
 * @param location Node's coordinates on the map.
 * @param type Node's type.
 */
class MapNode(
	val stationName: String,
	val departureTime: String?,
	val arrivalTime: String?,
	val location: LatLng,
	val type: Type
) {
	/**
	 * Each Type is exactly one of arrival or departure, so these two flags never match together.
	 */
	val isArrival: Boolean
		get() = type == Type.ARRIVAL_JOURNEY || type == Type.ARRIVAL_TRAIN || type == Type.ARRIVAL_JOURNEY_TERMINAL

	val isDeparture: Boolean
		get() = type == Type.DEPARTURE_JOURNEY || type == Type.DEPARTURE_TRAIN || type == Type.DEPARTURE_JOURNEY_TERMINAL

	/**
	 * Enum that says what type of journey element the [MapNode] is.
	 */
	enum class Type {
		DEPARTURE_TRAIN,
		ARRIVAL_TRAIN,
		DEPARTURE_JOURNEY,
		DEPARTURE_JOURNEY_TERMINAL,
		ARRIVAL_JOURNEY,
		ARRIVAL_JOURNEY_TERMINAL
	}

	/**
	 * The factories fix which time a node carries. Start and terminal start nodes always have a
	 * null arrival time, end and terminal end nodes always have a null departure time, and the two
	 * mid-point journey nodes keep both.
	 */
	companion object {
		/**
		 * Creates an item which represents the start journey point.
		 *
		 * @param stationName Staion name text.
		 * @param departureTime Departure time text.
		 * @param location Station's coordinates.
		 */
		fun createTrainStartItem(
			stationName: String,
			departureTime: String?,
			location: LatLng
		): MapNode = MapNode(
			stationName = stationName,
			departureTime = departureTime,
			arrivalTime = null,
			location = location,
			type = Type.DEPARTURE_TRAIN
		)

		/**
		 * Creates an item which represents the connection end point.
		 *
		 * @param stationName Staion name text.
		 * @param arrivalTime Arrival time text.
		 * @param location Station's coordinates.
		 */
		fun createTrainEndItem(
			stationName: String,
			arrivalTime: String?,
			location: LatLng,
		): MapNode = MapNode(
			stationName = stationName,
			departureTime = null,
			arrivalTime = arrivalTime,
			location = location,
			type = Type.ARRIVAL_TRAIN
		)

		/**
		 * Creates an item which represents the connection mid-point.
		 *
		 * @param stationName Staion name text.
		 * @param departureTime Departure time.
		 * @param arrivalTime Arrival time.
		 * @param location Station's coordinates.
		 */
		fun createJourneyTrainStartItem(
			stationName: String,
			departureTime: String?,
			arrivalTime: String?,
			location: LatLng,
		): MapNode = MapNode(
			stationName = stationName,
			departureTime = departureTime,
			arrivalTime = arrivalTime,
			location = location,
			type = Type.DEPARTURE_JOURNEY
		)

		/**
		 * Creates an item which represents the connection mid-point.
		 *
		 * @param stationName Staion name text.
		 * @param departureTime Departure time.
		 * @param arrivalTime Arrival time.
		 * @param location Station's coordinates.
		 */
		fun createJourneyTrainEndItem(
			stationName: String,
			departureTime: String?,
			arrivalTime: String?,
			location: LatLng,
		): MapNode = MapNode(
			stationName = stationName,
			departureTime = departureTime,
			arrivalTime = arrivalTime,
			location = location,
			type = Type.ARRIVAL_JOURNEY
		)

		/**
		 * Creates an item which represents top connection start point.
		 *
		 * @param stationName Staion name text.
		 * @param departureTime Departure time text.
		 * @param location Station's coordinates.
		 */
		fun createJourneyTerminalTrainStartItem(
			stationName: String,
			departureTime: String?,
			location: LatLng,
		): MapNode = MapNode(
			stationName = stationName,
			departureTime = departureTime,
			arrivalTime = null,
			location = location,
			type = Type.DEPARTURE_JOURNEY_TERMINAL
		)

		/**
		 * Creates an item which represents the connection end point.
		 *
		 * @param stationName Staion name text.
		 * @param arrivalTime Arrival time text.
		 * @param location Station's coordinates.
		 */
		fun createJourneyTerminalTrainEndItem(
			stationName: String,
			arrivalTime: String?,
			location: LatLng,
		): MapNode = MapNode(
			stationName = stationName,
			departureTime = null,
			arrivalTime = arrivalTime,
			location = location,
			type = Type.ARRIVAL_JOURNEY_TERMINAL
		)
	}
}
