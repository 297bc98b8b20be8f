// Stand-in: the Amazon Cognito user pool (cognito-idp.<region>.amazonaws.com), not rebuilt: a plain pool that lets
// the app's sign-in code run. It speaks the AWS JSON 1.1 protocol of the SDK (POST /, `X-Amz-Target:
// AWSCognitoIdentityProviderService.<Operation>`, JSON body; errors as HTTP 400 with `{"__type", "message"}`, which
// the SDK's JsonErrorResponseHandler reads when there is no x-amzn-ErrorType header). It keeps its users in memory,
// signs users up confirmed, answers USER_SRP_AUTH with a well-formed PASSWORD_VERIFIER challenge and issues JWTs
// (id, access) and an opaque refresh token. It checks no password: it refuses only what needs none (an unknown user,
// at sign-in as "Incorrect username or password." and at a password reset's confirmation as a wrong code, a user or
// e-mail that exists, a wrong confirmation code, an expired or revoked token).
package stubserver

import java.math.BigInteger
import java.security.MessageDigest
import java.security.SecureRandom
import java.time.Duration
import java.util.Base64
import java.util.UUID
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import org.json.JSONArray
import org.json.JSONObject

class CognitoServer(private val poolId: String) : Handler {

    class User(val username: String, val attributes: MutableMap<String, String>) {
        val sub: String = attributes.getOrPut("sub") { UUID.randomUUID().toString() }
        val salt = BigInteger(1, random(16))
        var verifier: BigInteger = BigInteger.ZERO
        var resetCode: String? = null
        val groups = mutableListOf<String>()
        val email get() = attributes["email"]
    }

    /** A refresh token and the sign-in it belongs to (the access tokens carry its id as origin_jti). */
    private class Grant(val user: User, val clientId: String, val expires: Long, var revoked: Boolean = false) {
        val originJti: String = UUID.randomUUID().toString()
    }

    private class Challenge(val user: User, val clientId: String)

    private class Refusal(val type: String, message: String) : Exception(message)

    /** Validity of the id and access tokens this pool's app client issues (its token settings). */
    @Volatile var tokenValidity: Duration = Duration.ofHours(1)
    /** Validity of its refresh tokens. */
    @Volatile var refreshTokenValidity: Duration = Duration.ofDays(30)

    private val users = mutableListOf<User>()
    private val grants = mutableMapOf<String, Grant>()
    private val challenges = mutableMapOf<String, Challenge>()
    private val secret = random(32)
    private val issuer = "https://cognito-idp.${poolId.substringBefore('_')}.amazonaws.com/$poolId"

    /** The operator creates a confirmed user (as AdminCreateUser with a permanent password would). */
    @Synchronized
    fun addUser(username: String, password: String, attributes: Map<String, String>): User =
        User(username, attributes.toMutableMap()).also { it.verifier = verifier(it, password); users += it }

    /** The e-mail address the pool holds for [username] (as AdminGetUser reads it), or null for an unknown user. */
    @Synchronized
    fun emailOf(username: String): String? = users.firstOrNull { it.username == username }?.email

    /** The account's backend deletes the user [username] (as AdminDeleteUser does); its tokens are refused from then on. */
    @Synchronized
    fun deleteUser(username: String) {
        users.removeAll { it.username == username }
    }

    @Synchronized
    override fun handle(request: Request): Response {
        val operation = request.headers["x-amz-target"].orEmpty().substringAfter("AWSCognitoIdentityProviderService.")
        val body = JSONObject(request.text.ifEmpty { "{}" })
        return try {
            Response(200, answer(operation, body).toString(), JSON)
        } catch (e: Refusal) {
            refusal(e.type, e.message)
        } catch (e: org.json.JSONException) {
            refusal("InvalidParameterException", e.message)
        }
    }

    private fun refusal(type: String, message: String?) =
        Response(400, JSONObject().put("__type", type).put("message", message).toString(), JSON)

    private fun answer(operation: String, body: JSONObject): JSONObject = when (operation) {
        "SignUp" -> signUp(body)
        "InitiateAuth" -> initiateAuth(body)
        "RespondToAuthChallenge" -> respondToAuthChallenge(body)
        "ForgotPassword" -> forgotPassword(body)
        "ConfirmForgotPassword" -> confirmForgotPassword(body)
        "GetUser" -> userOf(body).let { user ->
            JSONObject().put("Username", user.username).put("UserAttributes", attributeList(user))
        }
        "UpdateUserAttributes" -> updateUserAttributes(body)
        "ChangePassword" -> userOf(body).let { user ->
            user.verifier = verifier(user, body.getString("ProposedPassword")); JSONObject()
        }
        "DeleteUser" -> userOf(body).let { user ->
            users.remove(user); grants.values.filter { it.user == user }.forEach { it.revoked = true }; JSONObject()
        }
        "GlobalSignOut" -> userOf(body).let { user ->
            grants.values.filter { it.user == user }.forEach { it.revoked = true }; JSONObject()
        }
        "RevokeToken" -> {
            grants[body.getString("Token")]?.takeIf { it.clientId == body.getString("ClientId") }?.revoked = true
            JSONObject()
        }
        else -> throw Refusal("UnknownOperationException", "Unknown operation $operation")
    }

    private fun signUp(body: JSONObject): JSONObject {
        val username = body.getString("Username")
        val attributes = attributesOf(body.optJSONArray("UserAttributes"))
        if (users.any { it.username == username }) throw Refusal("UsernameExistsException", "User already exists")
        val email = attributes["email"]
        if (email != null && users.any { it.email.equals(email, true) }) {
            throw Refusal("UsernameExistsException", "An account with the given email already exists.")
        }
        val user = addUser(username, body.getString("Password"), attributes)
        return JSONObject().put("UserConfirmed", true).put("UserSub", user.sub)
    }

    private fun initiateAuth(body: JSONObject): JSONObject {
        val clientId = body.getString("ClientId")
        val parameters = body.getJSONObject("AuthParameters")
        return when (val flow = body.getString("AuthFlow")) {
            "USER_SRP_AUTH" -> {
                // As a pool that hides whether a user exists (the default of new pools), an unknown name gets a
                // challenge too, of a user outside the pool, and its answer is refused as a wrong password is.
                val name = parameters.getString("USERNAME")
                val user = find(name) ?: User(name, mutableMapOf())
                val srpA = BigInteger(parameters.getString("SRP_A"), 16)
                if (srpA.mod(N) == BigInteger.ZERO) throw Refusal("InvalidParameterException", "SRP_A is not valid")
                var srpB: BigInteger
                do srpB = K.multiply(user.verifier).add(G.modPow(BigInteger(1, random(128)), N)).mod(N)
                while (srpB == BigInteger.ZERO)
                val session = base64(random(48))
                challenges[session] = Challenge(user, clientId)
                JSONObject().put("ChallengeName", "PASSWORD_VERIFIER").put("Session", session).put(
                    "ChallengeParameters", JSONObject()
                        .put("SALT", user.salt.toString(16)).put("SRP_B", srpB.toString(16))
                        .put("SECRET_BLOCK", Base64.getEncoder().encodeToString(random(64)))
                        .put("USER_ID_FOR_SRP", user.username).put("USERNAME", user.username),
                )
            }
            "REFRESH_TOKEN_AUTH", "REFRESH_TOKEN" -> {
                val grant = grants[parameters.getString("REFRESH_TOKEN")]?.takeIf { it.clientId == clientId }
                    ?: throw Refusal("NotAuthorizedException", "Invalid Refresh Token")
                when {
                    grant.revoked -> throw Refusal("NotAuthorizedException", "Refresh Token has been revoked")
                    grant.expires < System.currentTimeMillis() -> throw Refusal("NotAuthorizedException", "Refresh Token has expired")
                    grant.user !in users -> throw Refusal("NotAuthorizedException", "User does not exist.")
                }
                JSONObject().put("ChallengeParameters", JSONObject()).put("AuthenticationResult", tokens(grant, null))
            }
            else -> throw Refusal("InvalidParameterException", "Auth flow $flow is not enabled for this client")
        }
    }

    private fun respondToAuthChallenge(body: JSONObject): JSONObject {
        val challenge = challenges.remove(body.optString("Session"))
            ?.takeIf { it.clientId == body.getString("ClientId") && body.getString("ChallengeName") == "PASSWORD_VERIFIER" }
            ?: throw Refusal("NotAuthorizedException", "Invalid session for the user.")
        val responses = body.getJSONObject("ChallengeResponses")
        if (responses.optString("USERNAME") != challenge.user.username || !responses.has("PASSWORD_CLAIM_SIGNATURE") || challenge.user !in users) {
            throw Refusal("NotAuthorizedException", "Incorrect username or password.")
        }
        val token = base64(random(96))
        val grant = Grant(challenge.user, challenge.clientId, System.currentTimeMillis() + refreshTokenValidity.toMillis())
        grants[token] = grant
        return JSONObject().put("ChallengeParameters", JSONObject()).put("AuthenticationResult", tokens(grant, token))
    }

    private fun forgotPassword(body: JSONObject): JSONObject {
        // As at sign-in, an unknown name is not told apart: it gets the same delivery details, and no code is kept.
        val user = find(body.getString("Username"))
        val email = if (user == null) body.getString("Username")
            else user.email ?: throw Refusal("InvalidParameterException", "Cannot reset password for the user as there is no registered/verified email or phone_number")
        user?.resetCode = (100000 + SecureRandom().nextInt(900000)).toString()
        return JSONObject().put("CodeDeliveryDetails", JSONObject()
            .put("AttributeName", "email").put("DeliveryMedium", "EMAIL")
            .put("Destination", email.take(1) + "***@" + email.substringAfter('@').take(1) + "***"))
    }

    private fun confirmForgotPassword(body: JSONObject): JSONObject {
        val user = find(body.getString("Username"))
        if (user?.resetCode == null || user.resetCode != body.getString("ConfirmationCode")) {
            throw Refusal("CodeMismatchException", "Invalid verification code provided, please try again.")
        }
        user.resetCode = null
        user.verifier = verifier(user, body.getString("Password"))
        return JSONObject()
    }

    private fun updateUserAttributes(body: JSONObject): JSONObject {
        val user = userOf(body)
        val changes = attributesOf(body.getJSONArray("UserAttributes"))
        changes["email"]?.let { email ->
            if (users.any { it != user && it.email.equals(email, true) }) {
                throw Refusal("AliasExistsException", "An account with the given email already exists.")
            }
        }
        user.attributes += changes
        val deliveries = JSONArray()
        changes["email"]?.let { deliveries.put(JSONObject().put("AttributeName", "email").put("DeliveryMedium", "EMAIL").put("Destination", it)) }
        return JSONObject().put("CodeDeliveryDetailsList", deliveries)
    }

    // ---- users and tokens

    /** A user by its username or by its e-mail (the pool's alias), or null: the pool answers an unknown name as a known one. */
    private fun find(name: String): User? = users.firstOrNull { it.username == name } ?: users.firstOrNull { it.email.equals(name, true) }

    /** The user of the request's access token; an expired, revoked or unknown token is refused. */
    private fun userOf(body: JSONObject): User {
        val token = body.getString("AccessToken")
        val parts = token.split('.')
        if (parts.size != 3 || base64(sign("${parts[0]}.${parts[1]}")) != parts[2]) throw Refusal("NotAuthorizedException", "Invalid Access Token")
        val claims = JSONObject(String(Base64.getUrlDecoder().decode(parts[1])))
        if (claims.optString("token_use") != "access") throw Refusal("NotAuthorizedException", "Invalid Access Token")
        if (claims.getLong("exp") * 1000 < System.currentTimeMillis()) throw Refusal("NotAuthorizedException", "Access Token has expired")
        val grant = grants.values.firstOrNull { it.originJti == claims.getString("origin_jti") }
        if (grant == null || grant.revoked) throw Refusal("NotAuthorizedException", "Access Token has been revoked")
        return grant.user.takeIf { it in users } ?: throw Refusal("UserNotFoundException", "User does not exist.")
    }

    private fun tokens(grant: Grant, refreshToken: String?): JSONObject {
        val user = grant.user
        val now = System.currentTimeMillis() / 1000
        val exp = now + tokenValidity.seconds
        fun claims(use: String) = JSONObject().put("sub", user.sub).put("iss", issuer).put("token_use", use)
            .put("origin_jti", grant.originJti).put("jti", UUID.randomUUID().toString())
            .put("auth_time", now).put("iat", now).put("exp", exp)
            .apply { if (user.groups.isNotEmpty()) put("cognito:groups", JSONArray(user.groups)) }
        val id = claims("id").put("aud", grant.clientId).put("cognito:username", user.username)
        user.attributes.forEach { (name, value) -> if (name != "sub") id.put(name, value) }
        if (user.email != null) id.put("email_verified", true)
        val access = claims("access").put("client_id", grant.clientId).put("username", user.username)
            .put("scope", "aws.cognito.signin.user.admin")
        return JSONObject().put("IdToken", jwt(id)).put("AccessToken", jwt(access))
            .put("ExpiresIn", tokenValidity.seconds).put("TokenType", "Bearer")
            .apply { refreshToken?.let { put("RefreshToken", it) } }
    }

    private fun jwt(claims: JSONObject): String {
        val unsigned = base64("""{"alg":"HS256","typ":"JWT","kid":"stand-in"}""".toByteArray()) + "." + base64(claims.toString().toByteArray())
        return unsigned + "." + base64(sign(unsigned))
    }

    private fun sign(text: String): ByteArray =
        Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(secret, "HmacSHA256")) }.doFinal(text.toByteArray())

    /** The SRP verifier g^x of the user's password, as the SDK derives x (SHA-256, pool name, salt). */
    private fun verifier(user: User, password: String): BigInteger {
        val digest = MessageDigest.getInstance("SHA-256")
        val inner = digest.digest("${poolId.substringAfter('_')}${user.username}:$password".toByteArray())
        digest.update(user.salt.toByteArray())
        return G.modPow(BigInteger(1, digest.digest(inner)), N)
    }

    private fun attributesOf(list: JSONArray?): MutableMap<String, String> =
        (0 until (list?.length() ?: 0)).associateTo(mutableMapOf()) { list!!.getJSONObject(it).let { a -> a.getString("Name") to a.getString("Value") } }

    private fun attributeList(user: User) = JSONArray().apply {
        put(JSONObject().put("Name", "sub").put("Value", user.sub))
        user.attributes.forEach { (name, value) -> if (name != "sub") put(JSONObject().put("Name", name).put("Value", value)) }
    }

    companion object {
        private const val JSON = "application/x-amz-json-1.1"
        /** The 3072-bit SRP group the SDK uses (RFC 5054), generator 2, k = H(N | g). */
        private val N = BigInteger(
            "FFFFFFFFFFFFFFFFC90FDAA22168C234C4C6628B80DC1CD129024E088A67CC74020BBEA63B139B22514A08798E3404DDEF9519B3CD3A431B302B0A6DF25F14374FE1356D6D51C245E485B576625E7EC6F44C42E9A637ED6B0BFF5CB6F406B7EDEE386BFB5A899FA5AE9F24117C4B1FE649286651ECE45B3DC2007CB8A163BF0598DA48361C55D39A69163FA8FD24CF5F83655D23DCA3AD961C62F356208552BB9ED529077096966D670C354E4ABC9804F1746C08CA18217C32905E462E36CE3BE39E772C180E86039B2783A2EC07A28FB5C55DF06F4C52C9DE2BCBF6955817183995497CEA956AE515D2261898FA051015728E5A8AAAC42DAD33170D04507A33A85521ABDF1CBA64ECFB850458DBEF0A8AEA71575D060C7DB3970F85A6E1E4C7ABF5AE8CDB0933D71E8C94E04A25619DCEE3D2261AD2EE6BF12FFA06D98A0864D87602733EC86A64521F2B18177B200CBBE117577A615D6C770988C0BAD946E208E24FA074E5AB3143DB5BFCE0FD108E4B82D120A93AD2CAFFFFFFFFFFFFFFFF",
            16,
        )
        private val G = BigInteger.valueOf(2)
        private val K = BigInteger(1, MessageDigest.getInstance("SHA-256").apply { update(N.toByteArray()) }.digest(G.toByteArray()))

        private fun random(size: Int) = ByteArray(size).also { SecureRandom().nextBytes(it) }
        private fun base64(bytes: ByteArray): String = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)
    }
}
