/*
 * Enumerates two image kinds, security and barcode, as plain constants.
 */
package nl.obrorex.lornezo.ui.mypass.shared.domain

enum class ImageType {
    SECURITY,
    BARCODE
}
