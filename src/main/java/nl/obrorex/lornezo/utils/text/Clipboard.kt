/*
 * Puts plain text on the system clipboard under a label, and does nothing if no ClipboardManager
 * service is returned.
 */
package nl.obrorex.lornezo.utils.text

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

object Clipboard {

    @JvmStatic
    fun copyToClipboard(context: Context, text: String, key: String) {
        val clip = ClipData.newPlainText(key, text)
        (context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)?.setPrimaryClip(clip)
    }
}
