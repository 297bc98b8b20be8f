package org.lornezo.timetable.rest.model.param

/**
 * Input parameters for journey details retrieval
 *
 * @property ctxRecon Journey details context from a previous search
 * @property currency [String] Currency to use to return fare prices.
 * @property travellers Number of travellers
 * @property minChangeTime [Int] - Minimum interchange time between train journeys.
 */
data class ReconInput(
    val ctxRecon: String,
    val currency: String,
    val travellers: Int?,
    val minChangeTime: Int?
)
