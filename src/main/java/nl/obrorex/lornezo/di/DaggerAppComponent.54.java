package nl.obrorex.lornezo.di;

import nl.obrorex.lornezo.ui.mytrip.detail.TripDetailViewModelFactory;
import nl.obrorex.lornezo.utils.date.DateProviderModule_ProvideScheduleProviderFactory;

public final class DaggerAppComponent {

    private static final class TripDetailActivitySubcomponentImpl
            implements ActivityBindModule_TripDetailActivity.TripDetailActivitySubcomponent {
        /**
         * Parent component; the shared providers are all read through it.
         */
        private final AppComponentImpl appComponentImpl;

        /**
         * Every call builds a new factory, since nothing here keeps one. Three use cases come from
         * this subcomponent's own methods instead of the parent's providers, and the schedule
         * provider comes from a static module call.
         */
        private TripDetailViewModelFactory tripDetailViewModelFactory() {
            // Arguments are matched by position to the constructor's parameters, so keep them in
            // that order. Two arguments of the same type could be swapped without a compile error.
            return new TripDetailViewModelFactory(
                    appComponentImpl.getTravelUseCaseProvider.get(),
                    appComponentImpl.getPassByTripUseCaseProvider.get(),
                    appComponentImpl.removeLegUseCaseProvider.get(),
                    appComponentImpl.updateJourneyPriceUseCaseProvider.get(),
                    appComponentImpl.canCheckInUseCaseProvider.get(),
                    checkInLegsUseCase(),
                    appComponentImpl.getJourneyMapUseCaseProvider.get(),
                    appComponentImpl.activateTicketUseCaseProvider.get(),
                    appComponentImpl.areAllTravelsUncheckedForDayUseCaseProvider.get(),
                    appComponentImpl.sharingServiceProvider.get(),
                    appComponentImpl.providePassManagerProvider.get(),
                    appComponentImpl.analyticsServiceProvider.get(),
                    appComponentImpl.networkUtilsProvider.get(),
                    appComponentImpl.getFaqUseCaseProvider.get(),
                    DateProviderModule_ProvideScheduleProviderFactory.provideScheduleProvider(),
                    inOutRequireForLegUseCase(),
                    appComponentImpl.activateInOutUseCaseProvider.get(),
                    appComponentImpl.variantConfigsProvider.get(),
                    deactivateInOutUseCase(),
                    appComponentImpl.getCheckedInLegsAfterCheckOutProvider.get(),
                    appComponentImpl.provideGeneralPreferencesManagerProvider.get(),
                    appComponentImpl.reservationRepositoryProvider.get(),
                    appComponentImpl.userLoginPreferenceProvider.get(),
                    appComponentImpl.getPassesUseCaseProvider.get(),
                    appComponentImpl.ssoUseCaseProvider.get(),
                    appComponentImpl.provideTimetableDataSourceProvider.get(),
                    appComponentImpl.bindTripRealtimeDataRepositoryProvider.get()
                    );
        }
    }
}
