/*
 * A validation outcome is either the Success singleton or an Error holding one ValidationError.
 */
package nl.obrorex.lornezo.ui.mytrip.usecase

sealed class ValidationResult {
    object Success : ValidationResult()
    data class Error(val validationError: ValidationError) : ValidationResult()
}
