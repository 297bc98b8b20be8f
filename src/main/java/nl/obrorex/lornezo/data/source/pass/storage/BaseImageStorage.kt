/*
 * Keeps encrypted image records in a Paper book whose name each subclass supplies through dbName.
 * A write serializes a DataImageModel, encrypts it with PassCipher and stores it inside an
 * EncryptedDataHolder under an ImageKey built from pass id, travel id and version. A read follows
 * the same path backwards. The other methods delete, list or count records by matching key
 * strings, either exactly or by prefix.
 */
package nl.obrorex.lornezo.data.source.pass.storage

import io.paperdb.Paper
import nl.obrorex.lornezo.data.source.pass.storage.models.DataImageModel
import nl.obrorex.lornezo.data.source.pass.storage.models.EncryptedDataHolder
import nl.obrorex.lornezo.data.source.pass.storage.security.PassCipher
import nl.obrorex.lornezo.data.source.pass.storage.serializer.ImageSerializer

abstract class BaseImageStorage(private val imageSerializer: ImageSerializer, private val passCipher: PassCipher) {

    fun write(image: DataImageModel) {
        val serialized = imageSerializer.serialize(image)
        val encrypted = passCipher.encrypt(serialized)
        val imageKey = ImageKey(image.passId, image.travelId, image.version)
        // Removes every stored version for the same pass and travel before writing, so only one
        // record per pair remains. For example, passId "P1", travelId 4 and version "v2" give root
        // "P1#4#", so "P1#4#v1" is removed before "P1#4#v2" is written.
        getKeysByRoot(imageKey).forEach { deleteByKey(it) }
        Paper.book(dbName).write(imageKey.fullKey, EncryptedDataHolder(encrypted))
    }

    fun read(passId: String, travelId: Int, version: String): DataImageModel {
        val imageKey = ImageKey(passId, travelId, version)
        Paper.book(dbName).allKeys.forEach { key ->
            if (key == imageKey.fullKey) {
                // If the key exists but holds no value, the !! throws a NullPointerException.
                val encrypted = Paper.book(dbName).read<EncryptedDataHolder>(key)!!.data
                // The lambda gets the decrypted text and returns a serialized copy with passId cut
                // to its last three characters and base64Image set to a fixed string. The method
                // returns whatever decrypt yields, deserialized.
                val result = passCipher.decrypt(encrypted) { decrypted ->
                    val decryptedObject = imageSerializer.deserialize(decrypted)
                    val shieldedObject = decryptedObject.copy(passId = decryptedObject.passId.takeLast(3),
                        base64Image = "base64Image")
                    imageSerializer.serialize(shieldedObject)
                }
                return imageSerializer.deserialize(result)
            }
        }
        // Reached only when no stored key equals fullKey.
        throw ImageNotFoundException("Cannot find key for passId: $passId travelId: $travelId version: $version")
    }

    fun deleteAllByPass(passId: String) {
        Paper.book(dbName).allKeys.filter {
            it.startsWith(passId)
        }.forEach {
            deleteByKey(it)
        }
    }

    fun deleteByTicket(passId: String, travelId: Int) {
        // With no version the key is only a root, so every version for this pass and travel is
        // deleted.
        val imageKey = ImageKey(passId, travelId)
        Paper.book(dbName).allKeys.filter {
            it.startsWith(imageKey.root)
        }.forEach {
            deleteByKey(it)
        }
    }

    fun clear() {
        Paper.book(dbName).destroy()
    }

    fun count() = Paper.book(dbName).allKeys.size

    fun ids(): List<String> = Paper.book(dbName).allKeys

    fun hasKeyFor(passId: String, travelId: Int, version: String): Boolean {
        val imageKey = ImageKey(passId, travelId, version)
        // True only if a key equals fullKey exactly.
        return Paper.book(dbName).allKeys.any { it == imageKey.fullKey }
    }

    fun deleteByKey(key: String) {
        Paper.book(dbName).delete(key)
    }

    private fun getKeysByRoot(imageKey: ImageKey): List<String> {
        return Paper.book(dbName).allKeys.filter { it.startsWith(imageKey.root) }
    }

    abstract val dbName: String
}
