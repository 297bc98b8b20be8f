/*
 * Callbacks for three pass actions, each receiving the pass id.
 */
package nl.obrorex.lornezo.ui.mypass.overview

interface OnPassActionListener {

    fun onPassSelected   (passId :String)
    fun onActivatePass   (passId :String)
    fun onConnectTrip    (passId :String)

}
