/*
 * Builds TripDetailViewModel instances for Android's ViewModelProvider. The use cases,
 * repositories, services and preferences the view model needs are held from construction and
 * passed through in create. The provider calls create with a requested class. Only a class that
 * TripDetailViewModel can be assigned to gets a new instance, built from those dependencies plus
 * one scheduler provider fetched when the factory is built. Any other request throws, so this
 * factory serves only this view model.
 */
package nl.obrorex.lornezo.ui.mytrip.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import nl.obrorex.lornezo.brand.VariantConfigs
import nl.obrorex.lornezo.data.session.user.UserLoginPreference
import nl.obrorex.lornezo.data.source.TimetableDataSource
import nl.obrorex.lornezo.data.source.repository.TripRealtimeDataRepository
import nl.obrorex.lornezo.data.source.sharing.SharingService
import nl.obrorex.lornezo.firebase.AnalyticsService
import nl.obrorex.lornezo.ui.faq.domain.GetFaqUseCase
import nl.obrorex.lornezo.ui.mypass.shared.domain.GetPassesUseCase
import nl.obrorex.lornezo.ui.mytrip.domain.ActivateInOutUseCase
import nl.obrorex.lornezo.ui.mytrip.domain.ActivateTicketUseCase
import nl.obrorex.lornezo.ui.mytrip.domain.AreAllTravelsUncheckedForDayUseCase
import nl.obrorex.lornezo.ui.mytrip.domain.CheckInLegsUseCase
import nl.obrorex.lornezo.ui.mytrip.domain.GetCheckedInLegsAfterCheckOut
import nl.obrorex.lornezo.ui.mytrip.domain.GetJourneyMapUseCase
import nl.obrorex.lornezo.ui.mytrip.domain.GetPassByTripUseCase
import nl.obrorex.lornezo.ui.mytrip.domain.GetTravelUseCase
import nl.obrorex.lornezo.ui.mytrip.domain.RemoveLegUseCase
import nl.obrorex.lornezo.ui.mytrip.main.DeactivateInOutUseCase
import nl.obrorex.lornezo.ui.mytrip.usecase.CanCheckInUseCase
import nl.obrorex.lornezo.ui.mytrip.usecase.InOutRequireForLegUseCase
import nl.obrorex.lornezo.ui.reservation.ReservationRepository
import nl.obrorex.lornezo.ui.reservation.SsoUseCase
import nl.obrorex.lornezo.ui.travelplanner.usecases.UpdateJourneyPriceUseCase
import nl.obrorex.lornezo.utils.PassManager
import nl.obrorex.lornezo.utils.date.DateProvider
import nl.obrorex.lornezo.utils.network.NetworkUtils
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager
import nl.obrorex.lornezo.utils.schedulers.SchedulerProvider

/**
 * Each dependency is kept as given and handed unchanged to every view model created, so view
 * models from one factory share the same instances. Three are renamed on the way:
 * updateJourneyPriceUseCase becomes priceUseCase, passesUseCase becomes getPassesUseCase, and
 * tableDataSource becomes timeTableDataSource.
 */
class TripDetailViewModelFactory(
    private val getTravelUseCase: GetTravelUseCase,
    private val getPassByTripUseCase: GetPassByTripUseCase,
    private val removeLegUseCase: RemoveLegUseCase,
    private val updateJourneyPriceUseCase: UpdateJourneyPriceUseCase,
    private val canCheckInUseCase: CanCheckInUseCase,
    private val checkInLegsUseCase: CheckInLegsUseCase,
    private val getJourneyMapUseCase: GetJourneyMapUseCase,
    private val activateTicketUseCase: ActivateTicketUseCase,
    private val areAllTravelsUncheckedForDayUseCase: AreAllTravelsUncheckedForDayUseCase,
    private val sharingService: SharingService,
    private val passManager: PassManager,
    private val analyticsService: AnalyticsService,
    private val networkUtils: NetworkUtils,
    private val getFaqUseCase: GetFaqUseCase,
    private val dateProvider: DateProvider,
    private val inOutRequireForLegUseCase: InOutRequireForLegUseCase,
    private val activateInOutUseCase: ActivateInOutUseCase,
    private val variantConfigs: VariantConfigs,
    private val deactivateInOutUseCase: DeactivateInOutUseCase,
    private val getCheckedInLegsAfterCheckOut: GetCheckedInLegsAfterCheckOut,
    private val preferencesManager: GeneralPreferencesManager,
    private val reservationRepository: ReservationRepository,
    private val userLoginPreference: UserLoginPreference,
    private val passesUseCase: GetPassesUseCase,
    private val ssoUseCase: SsoUseCase,
    private val tableDataSource: TimetableDataSource,
    private val tripRealtimeDataRepository: TripRealtimeDataRepository,
) : ViewModelProvider.Factory {

    // Fetched once, when the factory is constructed, so every view model from this factory
    // receives the object getInstance returned at that moment.
    private val schedulerProvider = SchedulerProvider.getInstance()

    // ViewModelProvider calls this when it has no stored view model for the requested key, so a
    // new instance is built per call.
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom is true when modelClass is TripDetailViewModel itself or one of its
        // supertypes. For example, ViewModel::class.java passes and yields a TripDetailViewModel,
        // while a subclass of TripDetailViewModel fails and reaches the throw.
        if (modelClass.isAssignableFrom(TripDetailViewModel::class.java)) {
            // Type erasure makes the cast unchecked at runtime. The check above ensures T is
            // TripDetailViewModel or a supertype, so the cast holds. Named arguments keep the call
            // correct regardless of constructor parameter order.
            @Suppress("UNCHECKED_CAST")
            return TripDetailViewModel(
                getTravelUseCase = getTravelUseCase,
                getPassByTripUseCase = getPassByTripUseCase,
                removeLegUseCase = removeLegUseCase,
                priceUseCase = updateJourneyPriceUseCase,
                canCheckInUseCase = canCheckInUseCase,
                checkInLegsUseCase = checkInLegsUseCase,
                getJourneyMapUseCase = getJourneyMapUseCase,
                activateTicketUseCase = activateTicketUseCase,
                areAllTravelsUncheckedForDayUseCase = areAllTravelsUncheckedForDayUseCase,
                sharingService = sharingService,
                passManager = passManager,
                analyticsService = analyticsService,
                networkUtils = networkUtils,
                getFaqUseCase = getFaqUseCase,
                dateProvider = dateProvider,
                inOutRequireForLegUseCase = inOutRequireForLegUseCase,
                activateInOutUseCase = activateInOutUseCase,
                deactivateInOutUseCase = deactivateInOutUseCase,
                getCheckedInLegsAfterCheckOut = getCheckedInLegsAfterCheckOut,
                variantConfigs = variantConfigs,
                schedulerProvider = schedulerProvider,
                preferencesManager = preferencesManager,
                reservationRepository = reservationRepository,
                userLoginPreference = userLoginPreference,
                getPassesUseCase = passesUseCase,
                ssoUseCase = ssoUseCase,
                tripRealtimeDataRepository = tripRealtimeDataRepository,
                timeTableDataSource = tableDataSource,
            ) as T
        }
        // Reached for any unrelated class, such as another view model. The message does not name
        // the requested class.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
