/*
 * Picks which external contact page to open: the Eurostar flag wins over the isDeu flag, and with
 * neither flag set the Zendesk page opens.
 */
package nl.obrorex.lornezo.ui.menu.contactus

import android.content.Context
import nl.obrorex.lornezo.utils.url.LinkHelper

class ContactOpener {
    companion object {
        fun start(context: Context, isDeu: Boolean, isEurostar: Boolean = false) {
            if (isEurostar) {
                LinkHelper.openEurostarContactPage(context)
            } else if (isDeu) {
                LinkHelper.openDeuContactPage(context)
            } else {
                LinkHelper.openZendeskPage(context)
            }
        }
    }
}
