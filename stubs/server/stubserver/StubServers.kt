// Stand-in: the servers the app talks to, on this machine behind LocalFront (test and start only, never in the app).
package stubserver

import java.io.File

object StubServers {
    val DATA = File("stubs/server/data")

    lateinit var awsConfiguration: AwsConfigurationServer
    lateinit var cognito: CognitoServer
    lateinit var appSync: AppSyncServer
    lateinit var sharing: SharingServer
    lateinit var accountSso: AccountSsoServer
    lateinit var cloudWatchLogs: CloudWatchLogsServer
    lateinit var timetable: TimetableServer
    lateinit var passes: PassServer
    lateinit var eyca: EycaServer
    lateinit var deviceKeys: DeviceKeyServer
    lateinit var paperPasses: PaperPassServer
    lateinit var supportUploads: SupportUploadServer

    /** Starts the front once for this JVM; each call gives every server a fresh state from its data files, the front the real clock. */
    fun start() {
        LocalFront.start()
        LocalFront.clock = java.time.Clock.systemUTC()
        awsConfiguration = AwsConfigurationServer().also { LocalFront.register("config.mobilepass.travelapp.example", it) }
        cognito = CognitoServer("eu-west-1_example").also { LocalFront.register("cognito-idp.eu-west-1.amazonaws.com", it) }
        appSync = AppSyncServer().also { LocalFront.register("appsync.example.com", it, "/graphql") }
        sharing = SharingServer(appSync::sharedTrip).also { LocalFront.register("api-gateway.example", it, "/Prod/") }
        accountSso = AccountSsoServer().also { LocalFront.register("api.account.travelapp.example", it, "/v1/users/") }
        cloudWatchLogs = CloudWatchLogsServer().also { LocalFront.register("logs.eu-west-1.amazonaws.com", it) }
        LocalFront.register("cognito-identity.eu-west-1.amazonaws.com", CognitoIdentityServer())
        timetable = TimetableServer().also { LocalFront.register("api.timetable.travelapp.example", it) }
        LocalFront.register("s3.eu-central-1.amazonaws.com", ContentServer(), "/content/")
        supportUploads = SupportUploadServer().also { LocalFront.register("s3.eu-central-1.amazonaws.com", it, "/support-uploads/") }
        passes = PassServer().also { LocalFront.register("api.mobilepass.travelapp.example", it, "/v1/mobile/") }
        eyca = EycaServer(passes).also { LocalFront.register("api.mobilepass.travelapp.example", it, "/v1/mobile/eyca/") }
        deviceKeys = DeviceKeyServer().also { LocalFront.register("api-gateway.example", it, "/Prod/devicekey") }
        paperPasses = PaperPassServer().also { LocalFront.register("paperpass-api.example", it, "/Prod/paperpass") }
    }
}
