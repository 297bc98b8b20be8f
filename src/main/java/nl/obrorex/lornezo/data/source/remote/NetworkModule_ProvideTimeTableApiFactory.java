/*
 * Supplies a TimeTableApiService by passing a Retrofit, resolved through its provider on every
 * get(), to NetworkModule.provideTimeTableApi.
 */
package nl.obrorex.lornezo.data.source.remote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.lornezo.timetable.rest.domain.TimeTableApiService;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideTimeTableApiFactory implements Factory<TimeTableApiService> {
  private final NetworkModule module;

  /**
   * Only the Retrofit is injected; the service type comes from another package,
   * org.lornezo.timetable.rest.domain.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideTimeTableApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TimeTableApiService get() {
    return provideTimeTableApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideTimeTableApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideTimeTableApiFactory(module, retrofitProvider);
  }

  public static TimeTableApiService provideTimeTableApi(NetworkModule instance, Retrofit retrofit) {
    // Throws a NullPointerException when the module returns null, so a missing service is reported
    // at injection rather than at first request.
    return Preconditions.checkNotNullFromProvides(instance.provideTimeTableApi(retrofit));
  }
}
