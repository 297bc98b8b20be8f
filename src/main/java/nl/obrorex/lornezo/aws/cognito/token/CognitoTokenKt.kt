/*
 * A token counts as valid only while its exp is still in the future.
 */
package nl.obrorex.lornezo.aws.cognito.token

import java.util.Date

fun CognitoToken.isValid(): Boolean {
    expireDate?.let { return it > Date().time * 0.001 }
    return false
}
