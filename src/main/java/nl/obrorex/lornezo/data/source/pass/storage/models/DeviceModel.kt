/*
 * Pairs a device id with a mutable flag that starts as false.
 */
package nl.obrorex.lornezo.data.source.pass.storage.models

data class DeviceModel(
    val deviceId: String,
    var registered: Boolean = false
)
