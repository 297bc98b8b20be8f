/*
 * Dagger module that wires the HTTP stack. It builds several OkHttp clients that differ in their
 * header interceptor, logging and timeouts, and wraps each in a Retrofit builder with a base URL.
 * The provide…Retrofit methods then add a Gson converter and build. API interfaces are created
 * from the built Retrofits, and @Named qualifiers pick which client, Gson and URL each service
 * gets. For example, PassApi goes through the pass Retrofit, whose Gson has the LocalDate and
 * OffsetDateTime adapters. The module also supplies connectivity helpers and the timetable
 * repository.
 */
package nl.obrorex.lornezo.data.source.remote

import android.content.Context
import android.net.ConnectivityManager
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import dagger.Reusable
import java.util.concurrent.TimeUnit
import javax.inject.Named
import nl.obrorex.lornezo.aws.cognito.authenticators.CognitoAuthenticator
import nl.obrorex.lornezo.data.session.user.UserLoginPreference
import nl.obrorex.lornezo.data.source.remote.network.ImageService
import nl.obrorex.lornezo.data.source.remote.network.adapter.LocalDateAdapter
import nl.obrorex.lornezo.data.source.remote.network.adapter.OffsetDateTimeAdapter
import nl.obrorex.lornezo.data.source.remote.network.interceptor.AppSyncHttpInterceptor
import nl.obrorex.lornezo.data.source.remote.network.interceptor.TimetableUserAgentInterceptor
import nl.obrorex.lornezo.data.source.remote.network.interceptor.UserAgentInterceptor
import nl.obrorex.lornezo.data.source.remote.network.rest.AWSConfigurationApi
import nl.obrorex.lornezo.data.source.remote.network.rest.AccountApi
import nl.obrorex.lornezo.data.source.remote.network.rest.DeviceApi
import nl.obrorex.lornezo.data.source.remote.network.rest.EycaApi
import nl.obrorex.lornezo.data.source.remote.network.rest.PassApi
import nl.obrorex.lornezo.data.source.remote.network.rest.SharingApi
import nl.obrorex.lornezo.data.source.remote.network.rest.UploadApi
import nl.obrorex.lornezo.ui.home.domain.AutomaticTimezoneChecker
import nl.obrorex.lornezo.ui.home.domain.AutomaticTimezoneUsecase
import nl.obrorex.lornezo.ui.mytrip.trips.PaperpassApi
import nl.obrorex.lornezo.utils.network.INetworkUtils
import nl.obrorex.lornezo.utils.network.NetworkUtils
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.lornezo.timetable.rest.domain.RestTimeTableRepository
import org.lornezo.timetable.rest.domain.TimeTableApiService
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

@Module
open class NetworkModule {

  companion object {

    /**
     * Every base URL ends in a slash, which Retrofit requires for a URL with a path. A relative
     * endpoint "passes" against a base ending in "/v1/" resolves under v1, while relative paths
     * would replace the last segment if the slash were missing.
     */
    private const val URL_AWS_STORAGE = "https://s3.eu-central-1.amazonaws.com/"
    private const val URL_AWS_API = "https://api.mobilepass.travelapp.example/v1/"
    private const val URL_AWS_CONFIGURATION = "https://config.mobilepass.travelapp.example/"
    private const val URL_ACCOUNT = "https://api.account.travelapp.example/v1/"
    private const val URL_TIMETABLE = "https://api.timetable.travelapp.example/v2/"

  }

  @Provides
  @Reusable
  fun provideGson(): Gson {
    // Default Gson, used wherever no qualifier is given: the unqualified, upload, account and
    // timetable Retrofits and the timetable repository.
    return GsonBuilder().create()
  }


  // Create a Gson instance
  @Provides
  @Reusable
  @Named("pass")
  fun provideGsonPass(): Gson {
    // Gson used only by the pass Retrofit. The registered adapters take over reading and writing
    // of every LocalDate and OffsetDateTime value in pass responses and requests.
    val gsonBuilder = GsonBuilder()

    // Specify custom adapters for specific fields or types
    gsonBuilder.registerTypeAdapter(LocalDate::class.java, LocalDateAdapter())
    gsonBuilder.registerTypeAdapter(OffsetDateTime::class.java, OffsetDateTimeAdapter())

    return gsonBuilder.create()
  }


  @Provides
  @Reusable
  fun automaticTimezoneChecker(context: Context): AutomaticTimezoneChecker {
    // Each of the five clients below hands this checker to its header interceptor.
    return AutomaticTimezoneUsecase(context)
  }

  @Provides
  @Reusable
  fun provideOkHttpClient(automaticTimezoneChecker: AutomaticTimezoneChecker): OkHttpClient {

    // Default client. No timeouts are set, so OkHttp's 10 s connect, read and write defaults
    // apply.
    val builder = OkHttpClient.Builder()

    // This matches OkHttp's default; the graphql client, which omits the call, follows redirects
    // as well.
    builder.followRedirects(true)

    val interceptor = HttpLoggingInterceptor()
    // BODY logs the request and response lines, the headers and the full bodies of every call.
    interceptor.level = HttpLoggingInterceptor.Level.BODY

    // Application interceptors run in the order they are added, so the logger, added second, sees
    // and logs the request after UserAgentInterceptor has changed it.
    builder
      .addInterceptor(UserAgentInterceptor(automaticTimezoneChecker))
      .addInterceptor(interceptor)

    return builder.build()
  }

  @Provides
  @Reusable
  @Named("timetable")
  fun provideTimetableOkHttpClient(automaticTimezoneChecker: AutomaticTimezoneChecker): OkHttpClient {

    // Timetable client. It uses its own user-agent interceptor and only raises the read timeout to
    // 30 s; connect and write keep the defaults.
    val builder = OkHttpClient.Builder()

    builder.followRedirects(true)

    val interceptor = HttpLoggingInterceptor()
    interceptor.level = HttpLoggingInterceptor.Level.BODY

    builder
      .addInterceptor(TimetableUserAgentInterceptor(automaticTimezoneChecker))
      .addInterceptor(interceptor)
      .readTimeout(30, TimeUnit.SECONDS)

    return builder.build()
  }


  @Provides
  @Reusable
  @Named("timedout")
  fun provideOkHttpClientTimedOut(automaticTimezoneChecker: AutomaticTimezoneChecker): OkHttpClient {

    // Client for the account Retrofit, where every phase is capped at 20 s.
    val builder = OkHttpClient.Builder()

    builder.followRedirects(true)

    val interceptor = HttpLoggingInterceptor()
    interceptor.level = HttpLoggingInterceptor.Level.BODY

    builder.
    addInterceptor(UserAgentInterceptor(automaticTimezoneChecker))
      .addInterceptor(interceptor)
      .readTimeout(20, TimeUnit.SECONDS)
      .writeTimeout(20, TimeUnit.SECONDS)
      .connectTimeout(20, TimeUnit.SECONDS)
      .callTimeout(20, TimeUnit.SECONDS)

    return builder.build()
  }

  @Provides
  @Reusable
  @Named("graphql")
  fun provideGraphQlOkHttpClient(
    automaticTimezoneChecker: AutomaticTimezoneChecker,
    cognitoAuthenticator: CognitoAuthenticator,
    userLoginPreference: UserLoginPreference,
  ): OkHttpClient {

    // GraphQL client. It has no logging interceptor and no call timeout. AppSyncHttpInterceptor
    // receives the authenticator and login preference, and run ends by returning the built client.
    return OkHttpClient.Builder()
      .connectTimeout(20, TimeUnit.SECONDS)
      .writeTimeout(20, TimeUnit.SECONDS)
      .readTimeout(20, TimeUnit.SECONDS).run {

        addInterceptor(AppSyncHttpInterceptor(automaticTimezoneChecker, cognitoAuthenticator, userLoginPreference))
            .build()
      }
  }

  @Provides
  @Reusable
  @Named("upload")
  fun provideFileOkHttpClient(automaticTimezoneChecker: AutomaticTimezoneChecker): OkHttpClient {

    // Upload client, with all three phase timeouts raised to 100 s for large transfers; there is
    // no overall call timeout.
    val builder = OkHttpClient.Builder()

    builder.followRedirects(true)

    val interceptor = HttpLoggingInterceptor()
    interceptor.level = HttpLoggingInterceptor.Level.BODY

    builder
      .addInterceptor(UserAgentInterceptor(automaticTimezoneChecker))
      .addInterceptor(interceptor)
      .connectTimeout(100, TimeUnit.SECONDS)
      .writeTimeout(100, TimeUnit.SECONDS)
      .readTimeout(100, TimeUnit.SECONDS)

    return builder.build()
  }

  @Provides
  @Reusable
  fun provideRetrofitBuilder(okHttpClient: OkHttpClient): Retrofit.Builder {
    // Unqualified builder that targets the storage URL. It has an RxJava2 adapter so services can
    // return RxJava types, but no converter, which provideRetrofit adds.
    return Retrofit.Builder()
      .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
      .baseUrl(URL_AWS_STORAGE)
      .client(okHttpClient)
  }

  @Provides
  @Reusable
  @Named("upload")
  fun provideRetrofitBuilderUploadFile(
    @Named("upload") okHttpClient: OkHttpClient
  ): Retrofit.Builder {
    // The direct call creates a new Builder with the same URL and adapter, but carrying the upload
    // client instead of the default one.
    return provideRetrofitBuilder(okHttpClient)
  }

  @Provides
  @Reusable
  @Named("pass")
  fun provideRetrofitBuilderPass(@Named("pass") okHttpClient: OkHttpClient): Retrofit.Builder {
    // Pass builder for the mobile-pass API, fed with the client qualified "pass".
    return Retrofit.Builder()
      .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
      .baseUrl(URL_AWS_API)
      .client(okHttpClient)
  }

  @Provides
  @Reusable
  @Named("account")
  fun provideRetrofitBuilderAccount(@Named("timedout") okHttpClient: OkHttpClient): Retrofit.Builder {
    // Account builder, paired with the 20 s "timedout" client.
    return Retrofit.Builder()
      .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
      .baseUrl(URL_ACCOUNT)
      .client(okHttpClient)
  }

  @Provides
  @Reusable
  fun provideRetrofitBuilderAWSConfiguration(okHttpClient: OkHttpClient): Retrofit {

    // Configuration Retrofit, built on the default client. It has only a scalars converter, so
    // bodies map to plain strings and primitives. With no RxJava adapter, its service methods
    // cannot return RxJava types.
    return Retrofit.Builder()
      .baseUrl(URL_AWS_CONFIGURATION)
      .addConverterFactory(ScalarsConverterFactory.create())
      .client(okHttpClient)
      .build()
  }


  @Provides
  @Reusable
  fun provideRetrofit(
    builder: Retrofit.Builder,
    gson: Gson,
  ): Retrofit {

    // This adds the converter to the injected builder itself and builds it, so the builder's URL,
    // adapter and client carry over.
    return builder
      .addConverterFactory(GsonConverterFactory.create(gson))
      .build()
  }

  //upload
  @Provides
  @Reusable
  @Named("upload")
  fun provideUploadRetrofit(
    @Named("upload") builder: Retrofit.Builder,
    gson: Gson,
  ): Retrofit {

    // Same as provideRetrofit, but on the upload builder.
    return builder.addConverterFactory(GsonConverterFactory.create(gson)).build()
  }

  @Provides
  @Reusable
  @Named("pass")
  fun provideRetrofitPass(@Named("pass") builder: Retrofit.Builder, @Named("pass") gson: Gson): Retrofit {
    // Here the pass Gson, with its date adapters, becomes the converter.
    return builder.addConverterFactory(GsonConverterFactory.create(gson)).build()
  }


  @Provides
  @Reusable
  @Named("account")
  fun provideRetrofitAccount(@Named("account") builder: Retrofit.Builder, gson: Gson): Retrofit {
    // The account backend uses the default Gson, without date adapters.
    return builder.addConverterFactory(GsonConverterFactory.create(gson)).build()
  }


  @Provides
  @Reusable
  fun provideAWSConfigurationService(retrofit: Retrofit): AWSConfigurationApi {
    return retrofit.create(AWSConfigurationApi::class.java)
  }


  @Provides
  @Reusable
  fun providePassService(@Named("pass") retrofit: Retrofit): PassApi {
    // PassApi, ImageService, SharingApi, PaperpassApi, UploadApi and DeviceApi all come from this
    // one pass Retrofit, sharing its URL, client and date-aware Gson.
    return retrofit.create(PassApi::class.java)
  }

  @Reusable
  @Provides
  fun provideAccountService(@Named("account") retrofit: Retrofit): AccountApi {
    // AccountApi and EycaApi share the account Retrofit, so both are bound by the 20 s call limit.
    return retrofit.create(AccountApi::class.java)
  }

  @Reusable
  @Provides
  fun provideEycaService(@Named("account") retrofit: Retrofit): EycaApi {
    return retrofit.create(EycaApi::class.java)
  }

  @Provides
  @Reusable
  fun provideImageService(@Named("pass") retrofit: Retrofit): ImageService {
    return retrofit.create(ImageService::class.java)
  }

  @Provides
  @Reusable
  fun provideShareService(@Named("pass") retrofit: Retrofit): SharingApi {
    return retrofit.create(SharingApi::class.java)
  }

  @Provides
  @Reusable
  fun providePaperpassApiService(@Named("pass") retrofit: Retrofit): PaperpassApi {
    return retrofit.create(PaperpassApi::class.java)
  }


  @Provides
  @Reusable
  fun provideUploadApiService(@Named("pass") retrofit: Retrofit): UploadApi {
    // Built on the pass Retrofit, not the upload one, so the pass client's settings govern these
    // calls.
    return retrofit.create(UploadApi::class.java)
  }

  @Provides
  @Reusable
  fun provideDeviceService(@Named("pass") retrofit: Retrofit): DeviceApi {
    return retrofit.create(DeviceApi::class.java)
  }

  @Provides
  @Reusable
  fun provideConnectivityManager(context: Context): ConnectivityManager {
    // The cast to ConnectivityManager fails with an exception if the service lookup returns
    // anything else.
    return context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
  }

  @Provides
  @Reusable
  fun provideNetworkUtils(connectivityManager: ConnectivityManager): INetworkUtils {
    // This delegates to the open hook below so a subclass of the module can supply a different
    // INetworkUtils.
    return getNetworkUtils(connectivityManager)
  }

  open fun getNetworkUtils(connectivityManager: ConnectivityManager): INetworkUtils = NetworkUtils(connectivityManager)


  @Provides
  @Reusable
  @Named("timetable")
  fun provideRestTimeTableRetrofit(gson:Gson, @Named("timetable") okHttpClient: OkHttpClient): Retrofit {

    // Timetable Retrofit with the 30 s read timeout client and default Gson. It has no call
    // adapter, so its services use Retrofit's built-in return types.
    return Retrofit.Builder()
      .baseUrl(URL_TIMETABLE)
      .client(okHttpClient)
      .addConverterFactory(GsonConverterFactory.create(gson))
      .build()
  }


  @Provides
  @Reusable
  fun provideTimeTableApi(@Named("timetable") retrofit: Retrofit): TimeTableApiService {
    return retrofit.create(TimeTableApiService::class.java)
  }

  @Provides
  @Reusable
  @Named("timetable")
  fun provideRestTimeTableRepository(api: TimeTableApiService, gson: Gson): RestTimeTableRepository {
    // The repository gets the timetable service and the default Gson.
    return RestTimeTableRepository(api, gson)
  }

}
