// Stand-in helper: the user of a request to a stand-in server, read from the Cognito JWT the app sends.
package stubserver

import java.util.Base64
import org.json.JSONObject

object Tokens {
    /** The `sub` of the bearer JWT in Authorization (its signature is not checked), or null without one. */
    fun userOf(request: Request): String? = request.headers["authorization"]
        ?.removePrefix("Bearer ")?.split('.')?.getOrNull(1)
        ?.let { runCatching { JSONObject(String(Base64.getUrlDecoder().decode(it))).optString("sub") }.getOrNull() }
        ?.takeIf { it.isNotEmpty() }
}
