package nl.obrorex.lornezo.ui.mypass.details

/**
 * This event is returned when deleting a pass is initiated
 * [deleteTripToo] is true when the user wants to delete the trip too and false if the user only wants to remove the pass
 */
data class RemovePassEvent(val deleteTripToo : Boolean)
