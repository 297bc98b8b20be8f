/*
 * Lists the three reasons DeactivateInOutUseCase passes to its failure callback.
 */
package nl.obrorex.lornezo.ui.mytrip.main

enum class DeactivationError {
  NO_CONNECTION,
  PAST_DATE,
  GENERIC_ERROR
}
