package nl.obrorex.lornezo.ui.mypass.paper.connect

import nl.obrorex.lornezo.ui.mytrip.model.PaperPassType

/**
 * A paper pass type with the label its spinner row shows.
 */
data class PaperPassTypeHolder(val code: PaperPassType, val value: String)
