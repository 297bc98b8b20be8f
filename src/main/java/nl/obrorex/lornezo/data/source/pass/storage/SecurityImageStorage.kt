/*
 * Stores security images with the shared encrypted image storage logic, in a Paper book of their
 * own.
 */
package nl.obrorex.lornezo.data.source.pass.storage

import nl.obrorex.lornezo.data.source.pass.storage.security.PassCipher
import nl.obrorex.lornezo.data.source.pass.storage.serializer.ImageSerializer

class SecurityImageStorage(imageSerializer: ImageSerializer, passCipher: PassCipher) :
    BaseImageStorage(imageSerializer, passCipher) {

    override val dbName: String = "security_image.db"
}
