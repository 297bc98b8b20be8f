/*
 * Shows a data-bound screen for choosing a pass type and turns its view model's events into
 * navigation. onCreate inflates the binding and sets it as content, then bindViewModel hands the
 * view model and lifecycle owner to the layout and observes events and progress. Each event either
 * finishes the screen, opens settings, shows a retry action, shows a trip result dialog, or moves
 * on to redeeming a pass or to the My Trips tab.
 */
package nl.obrorex.lornezo.ui.mypass.redeem.mobileorpaperpass

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import bi.ActivationChoosePassTypeViewModel
import bi.ActivationChoosePassTypeViewModel.Event
import ed.BaseActivity
import ed.HomeNavigation.HomeTab
import el.openSettings
import javax.inject.Inject
import ne.ChoosePassTypeBinding
import nl.obrorex.lornezo.ui.home.HomeActivity
import nl.obrorex.lornezo.ui.mypass.redeem.single.RedeemPassActivity
import vf.TripResultDialog
import zf.TripResult

class ActivationChoosePassTypeActivity : BaseActivity() {
    @Inject
    lateinit var viewModelFactory: ActivationChoosePassTypeViewModel.Factory

    private var _binding: ChoosePassTypeBinding? = null
    /**
     * Throws if read before onCreate assigns _binding.
     */
    private val binding: ChoosePassTypeBinding get() = _binding!!
    /**
     * The factory lambda reads viewModelFactory only on first access, so viewModel must not be
     * touched before injection sets it.
     */
    private val viewModel: ActivationChoosePassTypeViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _binding = ChoosePassTypeBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)

        bindViewModel()
    }

    private fun openRedeemPass() {
        // Opening redeem finishes this screen, while openMyTrips leaves it on the back stack.
        RedeemPassActivity.start(this@ActivationChoosePassTypeActivity)
        finish()
    }

    private fun openMyTrips() {
        HomeActivity.startWithTab(this@ActivationChoosePassTypeActivity, HomeTab.MY_TRIPS)
    }

    private fun bindViewModel() {
        binding.viewModel = viewModel
        // Needed so LiveData used in the layout's binding expressions updates with this activity's
        // lifecycle.
        binding.lifecycleOwner = this
        // ShowResult is matched with is because it carries a result; the other events are compared
        // by equality, and any other event is ignored.
        viewModel.events().observe(this) { event: Event ->
            if (event == Event.Finished) {
                finish()
            } else if (event == Event.OpenSettings) {
                openSettings(this)
            } else if (event == Event.ShowRetry) {
                showRetry({ viewModel.retry() })
            } else if (event is Event.ShowResult) {
                showDialog(event.result)
            } else if (event == Event.OpenRedeem) {
                openRedeemPass()
            } else if (event == Event.OpenMyTrips) {
                openMyTrips()
            }
        }
        // with makes viewModel the receiver so progress() and liveData() resolve against it.
        observeProgress(with(viewModel) { progress().liveData() })
    }

    private fun showDialog(result: TripResult) {
        // A null tag means there is no lookup before showing, so each ShowResult event adds a new
        // dialog.
        TripResultDialog.newInstance(result.trip)
            .show(supportFragmentManager, null)
    }

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, ActivationChoosePassTypeActivity::class.java))
        }
    }
}
