/*
 * Holds credential and device sign-up state in the SECURE_PREFERENCES store through delegated
 * properties of the base manager.
 */
package nl.obrorex.lornezo.utils.preferences

import android.content.Context

class SecurePreferencesManager(context: Context) : BasePreferenceManager(context, sharedPrefsName) {

    companion object {
        private const val sharedPrefsName = "SECURE_PREFERENCES"
    }

    var randomAesKey by stringPref("n_kZ1`rUEy6[?\$y}h(_K(X)#'~r;aC!hYZEv2z`dAI7=X=g~C)eVI+@G6uAw", "")

    var secureUserCredentials by nullableStringPref("W[:B&/Nu.#Hwqhsu9Z1S,Oa~{~vp.12?*!~p^flyD}KL]k&G3N{1XaEiYv[0", null)

    /**
     * A null default lets "never recorded" be told apart from an explicit false.
     */
    var isDeviceSignedUp by nullableBooleanPref("DEVICE_SIGNED_UP", null)

}
