/*
 * Pairs the map's nodes with SimpleDataPolyline segments for one map.
 */
package nl.obrorex.lornezo.ui.map

class SimpleDataMap(val nodeList: List<MapNodeModel>, val polylineData: List<SimpleDataPolyline>)
