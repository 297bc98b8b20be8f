/*
 * Decodes the payload of a Cognito JWT into a token object whose claim fields Gson fills by their
 * serialized names. Callers go through Builder.build, which passes the raw string to
 * buildFromToken. That method parses the payload, deserializes only fields marked @Expose, and
 * then sets tokenString itself. The DEU flags and the wave name are computed from the groups claim
 * on every read.
 */
package nl.obrorex.lornezo.aws.cognito.token

import com.amazonaws.mobileconnectors.cognitoidentityprovider.util.CognitoJWTParser
import com.google.gson.GsonBuilder
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import org.lornezo.logger.Logger

class CognitoToken {
    @Expose
    @SerializedName("exp")
    var expireDate: Long? = null
        private set
    lateinit var tokenString: String
    @Expose
    @SerializedName("cognito:groups")
    private var groups: List<String>? = null
    @Expose
    @SerializedName("email_verified")
    private var emailVerified = false
    @Expose
    @SerializedName("cognito:username")
    var userId: String? = null
        private set
    @Expose
    @SerializedName("given_name")
    var givenName: String? = null
        private set
    @Expose
    @SerializedName("email")
    private var email: String? = null

    /**
     * This match ignores case, while isDeuGroupTravellerUser needs an exact match.
     */
    val isDeuUser: Boolean
        get() = groups?.any { item -> "DiscoverEU".equals(item, ignoreCase = true) } ?: false

    val isDeuGroupTravellerUser: Boolean
        get() = groups?.contains("DiscoverEU_inclusion") == true

    /**
     * It returns the first group such as DiscoverEU_wave_3, or null when no group matches or there
     * are no groups.
     */
    fun getDeuWave(): String? = groups?.firstOrNull { regexGroupName.matches(it) }

    override fun toString(): String {
        return "CognitoToken(tokenString='$tokenString', groups=$groups, emailVerified=$emailVerified, " +
                "userId='$userId', givenName='$givenName', expireDate=$expireDate, email='$email', isDeuUser=$isDeuUser)"
    }

    class Builder constructor(
            private val _token: String?
    ) {
        fun build(): CognitoToken? {
            return buildFromToken(_token)
        }
    }

    companion object {

        private val regexGroupName = "DiscoverEU_wave_\\d+".toRegex()

        private fun buildFromToken(tokenString: String?): CognitoToken? {
            // A null input gives a null result instead of a token.
            if (tokenString == null) return null

            val tokenPayload = CognitoJWTParser.getPayload(tokenString).toString()
            val cognitoToken = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().fromJson(tokenPayload, CognitoToken::class.java)
            cognitoToken.tokenString = tokenString
            Logger.d("Username = ${cognitoToken.userId}", "CognitoToken")
            return cognitoToken
        }
    }
}
