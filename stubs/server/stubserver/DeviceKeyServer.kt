// Stand-in: the device key service (DeviceApi, api-gateway.example/Prod/devicekey). It gives each device name
// (the app sends its Cognito user name) one key, the same on every call, for the signed-in caller.
package stubserver

import java.util.UUID

class DeviceKeyServer : Handler {
    private val keys = mutableMapOf<String, String>()

    @Synchronized
    override fun handle(request: Request): Response {
        if (request.user == null) return Response(401, json("message" to "Unauthorized").toString())
        val name = request.query["deviceId"]?.takeIf { it.isNotBlank() } ?: return Response(400, json("message" to "deviceId is missing").toString())
        return ok(json("data" to json("deviceKey" to keys.getOrPut(name) { UUID.randomUUID().toString() })))
    }
}
