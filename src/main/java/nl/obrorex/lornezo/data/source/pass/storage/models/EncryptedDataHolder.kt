/*
 * Wraps one data string, and @Keep stops shrinking from removing or renaming it.
 */
package nl.obrorex.lornezo.data.source.pass.storage.models

import androidx.annotation.Keep

@Keep
data class EncryptedDataHolder(val data: String)
