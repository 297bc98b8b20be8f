/*
 * Declares no properties and is not a data class, so instances compare by identity.
 */
package nl.obrorex.lornezo.ui.mytrip.main

class LocationEnabledModel
