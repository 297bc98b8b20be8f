/*
 * Pairs the map's nodes with MultiDataPolyline segments to draw together.
 */
package nl.obrorex.lornezo.ui.map

class MultiDataMap(val nodeList: List<MapNodeModel>, val polylineData: List<MultiDataPolyline>)
