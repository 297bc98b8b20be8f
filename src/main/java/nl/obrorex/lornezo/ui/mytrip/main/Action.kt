/*
 * Enumerates four actions: pass updated, trip options opened, trip deleted and finish screen.
 */
package nl.obrorex.lornezo.ui.mytrip.main

enum class Action {
  PASS_UPDATED,
  TRIP_OPTIONS_OPEN,
  TRIP_DELETED,
  FINISH_SCREEN
}
