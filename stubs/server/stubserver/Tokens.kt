// Stand-in helper: the user of a request to a stand-in server, read from the Cognito JWT the app sends.
package stubserver

import java.util.Base64
import org.json.JSONObject

object Tokens {
    /** The claims of the JWT in Authorization (with or without "Bearer "; its signature is not checked), or null. */
    fun claimsOf(request: Request): JSONObject? = request.headers["authorization"]
        ?.removePrefix("Bearer ")?.split('.')?.getOrNull(1)
        ?.let { runCatching { JSONObject(String(Base64.getUrlDecoder().decode(it))) }.getOrNull() }

    /** The `sub` of the JWT in Authorization, or null without one. */
    fun userOf(request: Request): String? = claimsOf(request)?.optString("sub")?.takeIf { it.isNotEmpty() }
}
