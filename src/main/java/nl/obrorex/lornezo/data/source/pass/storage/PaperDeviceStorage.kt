/*
 * Persists a single DeviceModel in encrypted form. write serializes it, encrypts it with
 * PassCipher and stores the result in an EncryptedDataHolder under a fixed key. read unwraps,
 * decrypts and deserializes it. hasDevice tells whether read can succeed, and clear drops the key.
 */
package nl.obrorex.lornezo.data.source.pass.storage

import io.paperdb.Paper
import nl.obrorex.lornezo.data.source.pass.storage.models.DeviceModel
import nl.obrorex.lornezo.data.source.pass.storage.models.EncryptedDataHolder
import nl.obrorex.lornezo.data.source.pass.storage.security.PassCipher
import nl.obrorex.lornezo.data.source.pass.storage.serializer.DeviceSerializer

class PaperDeviceStorage(private val deviceSerializer: DeviceSerializer, private val passCipher: PassCipher) :
    DeviceStorage {

    override fun write(device: DeviceModel) {
        val deviceSerialized = deviceSerializer.serialize(device)
        val encrypted = passCipher.encrypt(deviceSerialized)
        Paper.book(DEVICE_DATABASE).write(DEVICE_KEY, EncryptedDataHolder(encrypted))
    }

    override fun read(): DeviceModel {
        // With no device stored, the read returns null and the !! throws a NullPointerException.
        val encrypted = Paper.book(DEVICE_DATABASE).read<EncryptedDataHolder>(DEVICE_KEY)!!.data
        // The callback gets the decrypted text and returns a serialized copy with deviceId
        // replaced by a fixed string.
        val result = passCipher.decrypt(encrypted) { decrypted ->
            val shieldedObject = deviceSerializer.deserialize(decrypted).copy(deviceId = "XXX")
            deviceSerializer.serialize(shieldedObject)
        }
        // The value deserialized here is whatever decrypt returns.
        return deviceSerializer.deserialize(result)
    }

    override fun hasDevice(): Boolean = Paper.book(DEVICE_DATABASE).contains(DEVICE_KEY)

    override fun clear() {
        // Only the key is deleted; the book itself is not destroyed.
        Paper.book(DEVICE_DATABASE).delete(DEVICE_KEY)
    }

    companion object {
        private const val DEVICE_KEY: String = "device_id_key"
        private const val DEVICE_DATABASE: String = "device.db"
    }
}
