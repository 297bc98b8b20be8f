// Stand-in: the account single sign-on (api.account.travelapp.example/v1/users/{userId}/sso): a signed-in user (the
// user of the token; another user's path is refused) gets a one-time sign-on token, which the app puts into the
// reservation site's sign-on URL.
package stubserver

import java.util.UUID
import org.json.JSONObject

class AccountSsoServer : Handler {
    /** The tokens handed out, with the user each one signs on. */
    val tokens = mutableMapOf<String, String>()

    override fun handle(request: Request): Response {
        val userId = Regex("/v1/users/([^/]+)/sso").matchEntire(request.path)?.groupValues?.get(1)
            ?: return Response(404, "")
        val claims = Tokens.claimsOf(request) ?: return Response(401, """{"message":"Unauthorized"}""")
        if (userId != claims.optString("cognito:username", claims.optString("username"))) return Response(403, """{"message":"Forbidden"}""")
        val token = UUID.randomUUID().toString()
        tokens[token] = userId
        return Response(200, JSONObject.quote(token))
    }
}
