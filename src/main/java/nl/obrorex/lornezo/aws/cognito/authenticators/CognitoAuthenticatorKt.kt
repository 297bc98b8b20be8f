@file:JvmName("CognitoAuthenticatorKt")

package nl.obrorex.lornezo.aws.cognito.authenticators

// shortened user id: first 8 characters split by underscores, empty if too short
internal fun saltedUserId(guestUserId: String): String{
    var returnedUserId =""
    try {
        if (guestUserId.isNotEmpty()){
            // "abcdefghij" gives "abc_def_gh". Under eight characters substring throws, which is
            // caught below, so the result stays empty.
            returnedUserId = guestUserId.substring(0..2) +
                    "_" + guestUserId.substring(3..5) +
                    "_" + guestUserId.substring(6..7)
        }
    } catch (e: Throwable) {
    }
    return returnedUserId
}
