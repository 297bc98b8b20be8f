/*
 * An unchecked exception type carrying no message and no cause.
 */
package nl.obrorex.lornezo.hacon

class HaconException : RuntimeException() {
}
