/*
 * Decides whether a pass needs an update check: every pass except an expired one does.
 */
package nl.obrorex.lornezo.ui.ticket.policy

import nl.obrorex.lornezo.data.source.models.Pass
import nl.obrorex.lornezo.data.source.models.PassState

class CheckUpdatePolicy {
    fun needsToCheckUpdate(pass: Pass): Boolean {
        return pass.state != PassState.EXPIRED
    }
}
