// Stand-in, plain: the Cognito identity pool (cognito-identity.<region>.amazonaws.com, AWS JSON 1.1). Sign-in services
// are not rebuilt: each device gets an identity id and short-lived credentials that the stand-ins do not check.
package stubserver

import java.util.UUID
import org.json.JSONObject

class CognitoIdentityServer : Handler {
    override fun handle(request: Request): Response {
        val body = JSONObject(request.text)
        val answer = when (request.headers["x-amz-target"]?.substringAfter('.')) {
            "GetId" -> JSONObject().put("IdentityId", body.getString("IdentityPoolId").substringBefore(':') + ":" + UUID.randomUUID())
            "GetCredentialsForIdentity" -> JSONObject().put("IdentityId", body.getString("IdentityId")).put("Credentials",
                JSONObject().put("AccessKeyId", "ASIALOCALSTANDIN").put("SecretKey", UUID.randomUUID().toString())
                    .put("SessionToken", UUID.randomUUID().toString()).put("Expiration", System.currentTimeMillis() / 1000 + 3600))
            else -> return Response(400, """{"__type":"InvalidParameterException","message":"unknown operation"}""")
        }
        return Response(200, answer.toString(), "application/x-amz-json-1.1")
    }
}
