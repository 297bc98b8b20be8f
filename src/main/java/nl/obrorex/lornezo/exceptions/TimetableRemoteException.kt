/*
 * A BadResponseException subtype built from a request string rather than a Request.
 */
package nl.obrorex.lornezo.exceptions

import androidx.annotation.Keep

@Keep
class TimetableRemoteException(code: Int, requestString: String, responseBody: String) :
    BadResponseException(code, requestString, responseBody)
