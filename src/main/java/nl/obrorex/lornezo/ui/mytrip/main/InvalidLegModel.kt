/*
 * Wraps a single ValidationError in a model type of its own.
 */
package nl.obrorex.lornezo.ui.mytrip.main

import nl.obrorex.lornezo.ui.mytrip.usecase.ValidationError

data class InvalidLegModel(
    val validationError: ValidationError
)
