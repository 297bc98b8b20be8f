/*
 * Bundles a list of map nodes with a list of polyline data.
 */
package nl.obrorex.lornezo.ui.travelplanner.train

class DataMap
	(val nodeList: List<MapNode>, val polylineData: List<PolylineDataMap>)
