/*
 * Builds a RestTimeTableRepository by passing a TimeTableApiService and a Gson instance to
 * NetworkModule.provideRestTimeTableRepository. Both dependencies are held as providers and
 * resolved only inside get(), and the module instance is captured once at construction.
 */
package nl.obrorex.lornezo.data.source.remote;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.lornezo.timetable.rest.domain.RestTimeTableRepository;
import org.lornezo.timetable.rest.domain.TimeTableApiService;

public final class NetworkModule_ProvideRestTimeTableRepositoryFactory implements Factory<RestTimeTableRepository> {
  private final NetworkModule module;

  /**
   * Supplies the TimeTableApiService the repository calls; it is resolved anew on each get().
   */
  private final Provider<TimeTableApiService> apiProvider;

  /**
   * Supplies the Gson given to the repository; which Gson binding this is depends on the
   * component's wiring.
   */
  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideRestTimeTableRepositoryFactory(NetworkModule module,
      Provider<TimeTableApiService> apiProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public RestTimeTableRepository get() {
    // Arguments are evaluated left to right, so the API service is resolved before Gson; if the
    // first provider throws, Gson is never requested.
    return provideRestTimeTableRepository(module, apiProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_ProvideRestTimeTableRepositoryFactory create(NetworkModule module,
      Provider<TimeTableApiService> apiProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideRestTimeTableRepositoryFactory(module, apiProvider, gsonProvider);
  }

  public static RestTimeTableRepository provideRestTimeTableRepository(NetworkModule instance,
      TimeTableApiService api, Gson gson) {
    // Rejects a null repository from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRestTimeTableRepository(api, gson));
  }
}
