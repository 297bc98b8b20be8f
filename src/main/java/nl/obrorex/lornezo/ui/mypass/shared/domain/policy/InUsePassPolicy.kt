/*
 * Holds a DateProvider only; this class declares no methods.
 */
package nl.obrorex.lornezo.ui.mypass.shared.domain.policy

import nl.obrorex.lornezo.utils.date.DateProvider

class InUsePassPolicy(
    private val dateProvider: DateProvider
)
