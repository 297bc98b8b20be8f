/*
 * Holds the state behind the get-started screen: the checkbox value, the button-enabled flag
 * derived from it, one-shot screen actions and a fixed list of four slides. The activity feeds
 * checkbox changes to onCheckedChanged and observes buttonEnabled. onGetStartedClicked logs an
 * analytics event, emits Continue wrapped in an Event and records completion in preferences. The
 * activity reads the slide list for the pager, the tabs and the per-page header.
 */
package nl.obrorex.lornezo.ui.onboarding.getstarted

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import nl.obrorex.lornezo.firebase.AnalyticsService
import nl.obrorex.lornezo.utils.Event
import nl.obrorex.lornezo.utils.extensions.liveDataLogicAND
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager

import org.lornezo.railplanner.R

class GetStartedViewModel constructor(
    private val analyticsService: AnalyticsService,
    private val generalPreferencesManager: GeneralPreferencesManager
) : ViewModel() {

    private val _isLoading = MutableLiveData<Boolean>()
    private val isLoading: LiveData<Boolean> = _isLoading

    /**
     * Starts false, so buttonEnabled begins disabled until the checkbox is first checked.
     */
    private val _onCheckEnabled = MutableLiveData(false)
    val buttonEnabled: LiveData<Boolean> = liveDataLogicAND(listOf(_onCheckEnabled))

    private val _screenActions = MutableLiveData<Event<ScreenActions>>()
    val screenActions: LiveData<Event<ScreenActions>> = _screenActions

    fun onCheckedChanged(isChecked: Boolean) {
        // Uses LiveData's value setter, which must be called on the main thread.
        _onCheckEnabled.value = isChecked
    }

    fun onGetStartedClicked() {
        analyticsService.sendEvent("Onboarding_Get_Started")
        // setValue dispatches to active observers right away, so the activity can begin navigating
        // before the preference write on the next line runs.
        _screenActions.value = Event(ScreenActions.Continue)
        generalPreferencesManager.isGetStartedCompleted = true
    }

    //Storytelling
    private var stories = listOf(
        OnBoardingSlide(
            OnboardingSlideType.PLANNER,
            R.drawable.ic_onboarding_planner_image,
            R.drawable.ic_bottom_planner,
            R.drawable.ic_onboarding_background_planner,
            R.string.welcome_featureslider_slide_planner,
        ),
        OnBoardingSlide(
            OnboardingSlideType.TRIP,
            R.drawable.ic_onboarding_trip_image,
            R.drawable.ic_bottom_mytrip,
            R.drawable.ic_onboarding_background_trip,
            R.string.welcome_featureslider_slide_trip,
        ),
        OnBoardingSlide(
            OnboardingSlideType.TICKET,
            R.drawable.ic_onboarding_ticket_image,
            R.drawable.ic_bottom_mypass,
            R.drawable.ic_onboarding_background_ticket,
            R.string.welcome_featureslider_slide_ticket,
        ),
        OnBoardingSlide(
            OnboardingSlideType.PASS,
            R.drawable.ic_onboarding_pass_image,
            R.drawable.ic_bottom_mypass,
            R.drawable.ic_onboarding_background_pass,
            R.string.welcome_featureslider_slide_pass,
        )
    )

    /**
     * Returns the same list instance on every call, so the activity's adapter, page callback and
     * tab indexes all refer to the same slides: PLANNER, TRIP, TICKET, PASS.
     */
    fun getStories() = stories

    /**
     * One slider page; the activity reads iconRes, textRes and patternRes when the page is
     * selected.
     */
    class OnBoardingSlide(
        private val type: OnboardingSlideType,
        @DrawableRes val imageRes: Int,
        @DrawableRes val iconRes: Int,
        @DrawableRes val patternRes: Int,
        @StringRes val textRes: Int,
    )

    enum class OnboardingSlideType() { PLANNER, TRIP, PASS, TICKET }
    /**
     * Continue is the only action, so the activity's when covers every case.
     */
    enum class ScreenActions()  { Continue }
}
