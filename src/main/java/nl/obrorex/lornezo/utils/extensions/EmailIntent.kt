package nl.obrorex.lornezo.utils.extensions

import android.content.Intent
import android.net.Uri

/**
 * Intent to send an email.
 *
 * @param [to] The email address of the receiver.
 */
class EmailIntent(to: String?) : Intent(Intent.ACTION_SEND, Uri.parse("mailto:")) {

    init {
        // A null address still adds this extra, with a null value.
        putExtra(Intent.EXTRA_EMAIL, to?.let { arrayOf(it) })
    }
}
