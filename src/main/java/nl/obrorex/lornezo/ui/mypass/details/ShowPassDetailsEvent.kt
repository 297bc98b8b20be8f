package nl.obrorex.lornezo.ui.mypass.details

/**
 * Event to open the Pass details in a dialog.
 */
data class ShowPassDetailsEvent(val travellerName: String,
                                val passNumberReference: String,
                                val passportNumber: String?,
                                val dateOfBirth: String,
                                val passType: String,
                                val countryOfResidence: String)
