// Stand-in: the server of the AWS configuration download (`config.json` on config.mobilepass.travelapp.example).
// It publishes the configuration of stubs/server/data/config.json; the operator may publish a newer one.
package stubserver

import java.io.File

class AwsConfigurationServer : Handler {
    var configuration = File(StubServers.DATA, "config.json").readText()

    override fun handle(request: Request) = when (request.path) {
        "/config.json" -> Response(200, configuration)
        else -> Response(404, "")
    }
}
