@file:JvmName("CognitoAuthenticatorKt")

package nl.obrorex.lornezo.aws.cognito.authenticators

// shortened user id: first 8 characters split by underscores, empty if too short
internal fun shortenedUserId(userId: String): String{
    var returnedUserId =""
    try {
        if (userId.isNotEmpty()){
            // "abcdefghij" gives "abc_def_gh". Under eight characters substring throws, which is
            // caught below, so the result stays empty.
            returnedUserId = userId.substring(0..2) +
                    "_" + userId.substring(3..5) +
                    "_" + userId.substring(6..7)
        }
    } catch (e: Throwable) {
    }
    return returnedUserId
}
