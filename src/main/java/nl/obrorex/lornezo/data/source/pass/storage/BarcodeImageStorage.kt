/*
 * Stores barcode images with the shared encrypted image storage logic, in a Paper book of their
 * own.
 */
package nl.obrorex.lornezo.data.source.pass.storage

import nl.obrorex.lornezo.data.source.pass.storage.security.PassCipher
import nl.obrorex.lornezo.data.source.pass.storage.serializer.ImageSerializer

class BarcodeImageStorage(imageSerializer: ImageSerializer, passCipher: PassCipher) :
    BaseImageStorage(imageSerializer, passCipher) {

    override val dbName: String = "barcode_image.db"
}
