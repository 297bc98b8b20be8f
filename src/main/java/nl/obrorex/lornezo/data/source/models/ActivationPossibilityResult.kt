/*
 * The result of an activation check: either possible, holding a ValidityChangeResult, or not
 * possible, holding the throwable.
 */
package nl.obrorex.lornezo.data.source.models

sealed class ActivationPossibilityResult {

    data class ActivationIsPossible(val validityChangeResult: ValidityChangeResult) : ActivationPossibilityResult()
    data class ActivationIsNotPossible(val throwable: Throwable) : ActivationPossibilityResult()
}
