/*
 * Hosts the travel guide screens: on first creation it shows the overview fragment, asks the view
 * model to load data, and then turns each UI event from that model into navigation. Fragments that
 * share this activity's view model send their clicks back through uiEvents, so every screen change
 * passes through the when block in onCreate. Guide items open a route or generic detail fragment,
 * a city opens the main planner and closes this activity, and the FAQ and external link lead to
 * other screens.
 */
package nl.obrorex.lornezo.ui.travelguide

import android.os.Bundle
import androidx.activity.viewModels
import javax.inject.Inject
import nl.obrorex.lornezo.BaseActivity
import nl.obrorex.lornezo.OnNavigationListener
import nl.obrorex.lornezo.data.source.greenroute.GuideCity
import nl.obrorex.lornezo.data.source.greenroute.GuideListModel
import nl.obrorex.lornezo.data.source.greenroute.GuideRoute
import nl.obrorex.lornezo.data.source.greenroute.GuideType
import nl.obrorex.lornezo.ui.home.MainActivity
import nl.obrorex.lornezo.ui.travelguide.route.GreenRouteDetailFragment
import nl.obrorex.lornezo.ui.travelinfo.main.TravelInfoListActivity
import nl.obrorex.lornezo.utils.extensions.replace
import nl.obrorex.lornezo.utils.extensions.showGeneralError
import nl.obrorex.lornezo.utils.url.LinkHelper
import org.lornezo.railplanner.R

class TravelGuideActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: TravelGuideViewModel.Factory

    private val viewModel by viewModels<TravelGuideViewModel> { viewModelFactory }

    override val toolbarTitle get() = R.string.travel_guides_overview_title

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on first creation; after recreation the fragment manager restores the existing
        // fragments, so replacing again would rebuild the overview and drop the restored stack.
        if (savedInstanceState == null) {
            replace(TravelGuideOverviewFragment.newInstance(), addToBackStack = false)
        }
        // Runs on every onCreate, recreation included, before the event observer is attached.
        viewModel.loadData()
        viewModel.uiEvents.observeEvent(this) {
            when (it) {
                TravelGuideViewModel.UiEvents.OpenTravelGuides -> openTravelGuidesFaq()
                TravelGuideViewModel.UiEvents.ShowAllTravelTipsList -> replace(TravelGuideListFragment.newInstance(GuideType.TIPS))
                TravelGuideViewModel.UiEvents.ShowAllGreenRouteList -> replace(TravelGuideListFragment.newInstance(GuideType.GREEN_ROUTE))
                TravelGuideViewModel.UiEvents.OpenNotLornezoSupportLink -> openNotInLornezoPage()
                is TravelGuideViewModel.UiEvents.ShowGuideDetail -> openGuideListItem(it.guideListModel)
                is TravelGuideViewModel.UiEvents.ShowPlannerForCity -> showPlannerForCity(it.guideCity)
                is TravelGuideViewModel.UiEvents.ServiceError -> showGeneralError()
                // A null event is ignored.
                null -> Unit
            }
        }
    }

    private fun openNotInLornezoPage() {
        LinkHelper.openNotInLornezoNetworkPage(this)
    }

    private fun openGuideListItem(model: GuideListModel) {
        // Routes get their own detail screen; every other model, such as a GuideCity or GuideTip,
        // uses the generic detail fragment.
        if (model is GuideRoute) {
            replace(GreenRouteDetailFragment.newInstance(model))
        } else {
            replace(TravelGuideDetailFragment.newInstance(model))
        }
    }

    private fun showPlannerForCity(city: GuideCity) {
        // The planner receives the chosen city's name under the EXTRA_START_CITY key.
        MainActivity.startWithExtras(this, OnNavigationListener.Screen.PLANNER_HOME, Bundle().apply {
            putString("EXTRA_START_CITY", city.name)
        })
        // Closing this activity means that going back from the planner does not return to the
        // guides.
        finish()
    }

    private fun openTravelGuidesFaq() {
        TravelInfoListActivity.start(this)
    }

}
