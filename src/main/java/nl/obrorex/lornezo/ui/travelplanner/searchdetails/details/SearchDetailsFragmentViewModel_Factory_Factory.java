/*
 * Builds SearchDetailsFragmentViewModel.Factory objects for Dagger's object graph from 21
 * dependency providers. The providers are handed in once, through the constructor or create(), and
 * are stored; nothing is resolved until get() is called. Each get() asks every provider for a
 * value and passes the 21 results in a fixed order to newInstance(), which calls the Factory
 * constructor with them, so each call yields a new Factory. newInstance() can also be called
 * directly when the dependencies are already at hand.
 */
package nl.obrorex.lornezo.ui.travelplanner.searchdetails.details;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.obrorex.lornezo.data.session.user.UserLoginPreference;
import nl.obrorex.lornezo.data.source.repository.TripRepository;
import nl.obrorex.lornezo.ui.mypass.details.GetTravelDaysUseCase;
import nl.obrorex.lornezo.ui.mytrip.domain.ActivateInOutUseCase;
import nl.obrorex.lornezo.ui.mytrip.domain.ActivateTicketUseCase;
import nl.obrorex.lornezo.ui.mytrip.domain.CheckInLegsUseCase;
import nl.obrorex.lornezo.ui.mytrip.domain.GetDayTicketsUseCase;
import nl.obrorex.lornezo.ui.mytrip.domain.GetPassByTripUseCase;
import nl.obrorex.lornezo.ui.mytrip.usecase.CanCheckInUseCase;
import nl.obrorex.lornezo.ui.mytrip.usecase.InOutRequireForLegUseCase;
import nl.obrorex.lornezo.ui.reservation.ReservationRepository;
import nl.obrorex.lornezo.ui.reservation.SsoUseCase;
import nl.obrorex.lornezo.ui.travelplanner.models.SearchRequestProvider;
import nl.obrorex.lornezo.ui.travelplanner.usecases.SaveJourneyUseCase;
import nl.obrorex.lornezo.ui.travelplanner.usecases.SelectTripUseCase;
import nl.obrorex.lornezo.utils.PassManager;
import nl.obrorex.lornezo.utils.coroutines.DispatcherProvider;
import nl.obrorex.lornezo.utils.date.DateProvider;
import nl.obrorex.lornezo.utils.network.NetworkUtils;
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager;
import nl.obrorex.lornezo.utils.schedulers.BaseSchedulerProvider;

/**
 * Implements Dagger's Factory contract, so the graph can treat this class as the Provider of
 * SearchDetailsFragmentViewModel.Factory.
 */
public final class SearchDetailsFragmentViewModel_Factory_Factory implements Factory<SearchDetailsFragmentViewModel.Factory> {
  /**
   * There is one final field per dependency. Each is set once in the constructor and read only in
   * get(). Holding providers instead of values defers creating the use cases, repositories and
   * helpers until a Factory is requested.
   */
  private final Provider<SaveJourneyUseCase> saveJourneyUseCaseProvider;

  private final Provider<SelectTripUseCase> selectTripUseCaseProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  /**
   * Although it is named schedulerProvider, this field holds a Provider of BaseSchedulerProvider,
   * so get() on it yields the scheduler provider object, not a scheduler.
   */
  private final Provider<BaseSchedulerProvider> schedulerProvider;

  private final Provider<TripRepository> tripRepositoryProvider;

  private final Provider<GeneralPreferencesManager> preferencesManagerProvider;

  private final Provider<UserLoginPreference> userLoginPreferenceProvider;

  private final Provider<PassManager> passManagerProvider;

  private final Provider<ReservationRepository> reservationRepositoryProvider;

  /**
   * The field shares its name with the SearchRequestProvider type it supplies, and get() on it
   * returns a SearchRequestProvider instance.
   */
  private final Provider<SearchRequestProvider> searchRequestProvider;

  private final Provider<SsoUseCase> ssoUseCaseProvider;

  private final Provider<GetDayTicketsUseCase> getDayTicketsUseCaseProvider;

  private final Provider<GetPassByTripUseCase> getPassByTripUseCaseProvider;

  private final Provider<CanCheckInUseCase> canCheckInUseCaseProvider;

  private final Provider<CheckInLegsUseCase> checkInLegsUseCaseProvider;

  private final Provider<InOutRequireForLegUseCase> inOutRequireForLegUseCaseProvider;

  /**
   * This follows the same pattern as schedulerProvider: get() on this field returns a
   * DispatcherProvider, and dateProvider below likewise returns a DateProvider.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<GetTravelDaysUseCase> getTravelDaysUseCaseProvider;

  private final Provider<ActivateTicketUseCase> activateTicketUseCaseProvider;

  private final Provider<DateProvider> dateProvider;

  private final Provider<ActivateInOutUseCase> activateInOutUseCaseProvider;

  /**
   * The constructor stores the providers without calling any of them, so constructing this class
   * creates no dependencies. No argument is checked, so a null provider only fails, with a
   * NullPointerException, when get() dereferences it.
   */
  public SearchDetailsFragmentViewModel_Factory_Factory(
      Provider<SaveJourneyUseCase> saveJourneyUseCaseProvider,
      Provider<SelectTripUseCase> selectTripUseCaseProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<BaseSchedulerProvider> schedulerProvider,
      Provider<TripRepository> tripRepositoryProvider,
      Provider<GeneralPreferencesManager> preferencesManagerProvider,
      Provider<UserLoginPreference> userLoginPreferenceProvider,
      Provider<PassManager> passManagerProvider,
      Provider<ReservationRepository> reservationRepositoryProvider,
      Provider<SearchRequestProvider> searchRequestProvider, Provider<SsoUseCase> ssoUseCaseProvider,
      Provider<GetDayTicketsUseCase> getDayTicketsUseCaseProvider,
      Provider<GetPassByTripUseCase> getPassByTripUseCaseProvider,
      Provider<CanCheckInUseCase> canCheckInUseCaseProvider,
      Provider<CheckInLegsUseCase> checkInLegsUseCaseProvider,
      Provider<InOutRequireForLegUseCase> inOutRequireForLegUseCaseProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<GetTravelDaysUseCase> getTravelDaysUseCaseProvider,
      Provider<ActivateTicketUseCase> activateTicketUseCaseProvider,
      Provider<DateProvider> dateProvider,
      Provider<ActivateInOutUseCase> activateInOutUseCaseProvider) {
    // Each assignment pairs a field with the parameter of the same name. The fields are final, so
    // these are their only writes.
    this.saveJourneyUseCaseProvider = saveJourneyUseCaseProvider;
    this.selectTripUseCaseProvider = selectTripUseCaseProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.schedulerProvider = schedulerProvider;
    this.tripRepositoryProvider = tripRepositoryProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.userLoginPreferenceProvider = userLoginPreferenceProvider;
    this.passManagerProvider = passManagerProvider;
    this.reservationRepositoryProvider = reservationRepositoryProvider;
    this.searchRequestProvider = searchRequestProvider;
    this.ssoUseCaseProvider = ssoUseCaseProvider;
    this.getDayTicketsUseCaseProvider = getDayTicketsUseCaseProvider;
    this.getPassByTripUseCaseProvider = getPassByTripUseCaseProvider;
    this.canCheckInUseCaseProvider = canCheckInUseCaseProvider;
    this.checkInLegsUseCaseProvider = checkInLegsUseCaseProvider;
    this.inOutRequireForLegUseCaseProvider = inOutRequireForLegUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.getTravelDaysUseCaseProvider = getTravelDaysUseCaseProvider;
    this.activateTicketUseCaseProvider = activateTicketUseCaseProvider;
    this.dateProvider = dateProvider;
    this.activateInOutUseCaseProvider = activateInOutUseCaseProvider;
  }

  /**
   * Resolves all 21 providers in declaration order each time it runs, then delegates to
   * newInstance(). Whether two calls share dependency objects depends on how each passed-in
   * provider is scoped, but the returned Factory is always a new object.
   */
  @Override
  public SearchDetailsFragmentViewModel.Factory get() {
    return newInstance(saveJourneyUseCaseProvider.get(), selectTripUseCaseProvider.get(), networkUtilsProvider.get(), schedulerProvider.get(), tripRepositoryProvider.get(), preferencesManagerProvider.get(), userLoginPreferenceProvider.get(), passManagerProvider.get(), reservationRepositoryProvider.get(), searchRequestProvider.get(), ssoUseCaseProvider.get(), getDayTicketsUseCaseProvider.get(), getPassByTripUseCaseProvider.get(), canCheckInUseCaseProvider.get(), checkInLegsUseCaseProvider.get(), inOutRequireForLegUseCaseProvider.get(), dispatcherProvider.get(), getTravelDaysUseCaseProvider.get(), activateTicketUseCaseProvider.get(), dateProvider.get(), activateInOutUseCaseProvider.get());
  }

  /**
   * A static entry point with the same 21 parameters, in the same order, as the constructor it
   * forwards to. Code that wires the graph can call it instead of using new.
   */
  public static SearchDetailsFragmentViewModel_Factory_Factory create(
      Provider<SaveJourneyUseCase> saveJourneyUseCaseProvider,
      Provider<SelectTripUseCase> selectTripUseCaseProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<BaseSchedulerProvider> schedulerProvider,
      Provider<TripRepository> tripRepositoryProvider,
      Provider<GeneralPreferencesManager> preferencesManagerProvider,
      Provider<UserLoginPreference> userLoginPreferenceProvider,
      Provider<PassManager> passManagerProvider,
      Provider<ReservationRepository> reservationRepositoryProvider,
      Provider<SearchRequestProvider> searchRequestProvider, Provider<SsoUseCase> ssoUseCaseProvider,
      Provider<GetDayTicketsUseCase> getDayTicketsUseCaseProvider,
      Provider<GetPassByTripUseCase> getPassByTripUseCaseProvider,
      Provider<CanCheckInUseCase> canCheckInUseCaseProvider,
      Provider<CheckInLegsUseCase> checkInLegsUseCaseProvider,
      Provider<InOutRequireForLegUseCase> inOutRequireForLegUseCaseProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<GetTravelDaysUseCase> getTravelDaysUseCaseProvider,
      Provider<ActivateTicketUseCase> activateTicketUseCaseProvider,
      Provider<DateProvider> dateProvider,
      Provider<ActivateInOutUseCase> activateInOutUseCaseProvider) {
    return new SearchDetailsFragmentViewModel_Factory_Factory(saveJourneyUseCaseProvider, selectTripUseCaseProvider, networkUtilsProvider, schedulerProvider, tripRepositoryProvider, preferencesManagerProvider, userLoginPreferenceProvider, passManagerProvider, reservationRepositoryProvider, searchRequestProvider, ssoUseCaseProvider, getDayTicketsUseCaseProvider, getPassByTripUseCaseProvider, canCheckInUseCaseProvider, checkInLegsUseCaseProvider, inOutRequireForLegUseCaseProvider, dispatcherProvider, getTravelDaysUseCaseProvider, activateTicketUseCaseProvider, dateProvider, activateInOutUseCaseProvider);
  }

  /**
   * Builds a Factory from dependencies that are already resolved, bypassing the providers. It is
   * the only place this class calls the Factory constructor, so a change to that constructor's
   * parameter list means updating this method, the fields, the constructor, create() and get()
   * together.
   */
  public static SearchDetailsFragmentViewModel.Factory newInstance(
      SaveJourneyUseCase saveJourneyUseCase, SelectTripUseCase selectTripUseCase,
      NetworkUtils networkUtils, BaseSchedulerProvider schedulerProvider,
      TripRepository tripRepository, GeneralPreferencesManager preferencesManager,
      UserLoginPreference userLoginPreference, PassManager passManager,
      ReservationRepository reservationRepository, SearchRequestProvider searchRequestProvider,
      SsoUseCase ssoUseCase, GetDayTicketsUseCase getDayTicketsUseCase,
      GetPassByTripUseCase getPassByTripUseCase, CanCheckInUseCase canCheckInUseCase,
      CheckInLegsUseCase checkInLegsUseCase, InOutRequireForLegUseCase inOutRequireForLegUseCase,
      DispatcherProvider dispatcherProvider, GetTravelDaysUseCase getTravelDaysUseCase,
      ActivateTicketUseCase activateTicketUseCase, DateProvider dateProvider,
      ActivateInOutUseCase activateInOutUseCase) {
    // Arguments are matched by position, so their order must follow the Factory constructor's
    // parameter list exactly. Every parameter here has a different declared type.
    return new SearchDetailsFragmentViewModel.Factory(saveJourneyUseCase, selectTripUseCase, networkUtils, schedulerProvider, tripRepository, preferencesManager, userLoginPreference, passManager, reservationRepository, searchRequestProvider, ssoUseCase, getDayTicketsUseCase, getPassByTripUseCase, canCheckInUseCase, checkInLegsUseCase, inOutRequireForLegUseCase, dispatcherProvider, getTravelDaysUseCase, activateTicketUseCase, dateProvider, activateInOutUseCase);
  }
}
