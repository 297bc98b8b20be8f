/*
 * A BadResponseException subtype that takes an already rendered request string.
 */
package nl.obrorex.lornezo.exceptions

import androidx.annotation.Keep

@Keep
class MPassRemoteException(code: Int, requestString: String, responseBody: String) :
    BadResponseException(code, requestString, responseBody)
