/*
 * Shows one leg of a journey either as a list or as a map, picked with a tab control, under a
 * header built from the leg's first and last stations. onCreate reads the journey id and leg index
 * from the intent, gets the view model, starts its load and subscribes to its data. Two local
 * broadcast receivers reload the same leg when a refresh event names the journey on screen. Lazily
 * injected list and map fragments are swapped in one transaction that shows one and hides the
 * other, so each is added only once.
 */
package nl.obrorex.lornezo.ui.travelplanner.train

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import dagger.Lazy
import javax.inject.Inject
import nl.obrorex.lornezo.BaseActivity
import nl.obrorex.lornezo.utils.Formatter
import nl.obrorex.lornezo.utils.graphic.CustomTabView
import org.lornezo.logger.Logger
import org.lornezo.railplanner.R

/**
 * Activity of the Train detail screen.
 */
class TrainDetailActivity : BaseActivity() {
	private var header: TextView? = null
	private var tabView: CustomTabView? = null

	/**
	 * Null when the intent lacks the extra, and then no load is started.
	 */
	private var journeyId: String? = null
	private var legIndex = 0

	@Inject
	lateinit var viewModelFactory: ViewModelFactory

	private var connectionViewModel: LiveDataConnectionViewModel? = null

    @Inject
    lateinit var listFragment: Lazy<TrainDetailListFragment>

    @Inject
    lateinit var mapFragment: Lazy<TrainDetailMapFragment>

	/**
	 * Both receivers call updateScreen and differ only in the action they are registered for.
	 */
	private val journeyPlannerUpdater = object : BroadcastReceiver() {
		override fun onReceive(context: Context, intent: Intent) {
			updateScreen(intent)
		}
	}

	private val journeyStationUpdater = object : BroadcastReceiver() {
		override fun onReceive(context: Context, intent: Intent) {
			updateScreen(intent)
		}
	}

	override val toolbarTitle: Int = R.string.details_train_title

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// When recreated from saved state, the activity finishes itself instead of restoring the
		// screen.
		if (savedInstanceState != null) {
			finish()
		}

		val contentFrame = findViewById<FrameLayout>(R.id.content_frame)
		layoutInflater.inflate(R.layout.activity_train_detail, contentFrame, true)
		this.header = findViewById(R.id.header)
		this.tabView = findViewById(R.id.tab_view)
		// Tab 0 shows the list, and any other tab shows the map.
		this.tabView?.setOnCheckedChanged { selectedTab ->
			if (selectedTab == 0) {
				this.showList()
			} else {
                this.showMap()
			}
		}
		journeyId = intent.getStringExtra(EXTRA_JOURNEY_ID)
		legIndex = intent.getIntExtra(EXTRA_LEG_INDEX, 0)

		showList()

		// The provider returns a retained instance across configuration changes instead of
		// building a new one.
		connectionViewModel =
			ViewModelProvider(this, viewModelFactory).get(LiveDataConnectionViewModel::class.java)

		journeyId?.let {
			connectionViewModel?.start(it, legIndex)
		}

		// subscribe reads connectionViewModel, so it must follow the assignment above.
		subscribe()
		LocalBroadcastManager.getInstance(this)
			.registerReceiver(journeyPlannerUpdater, IntentFilter("REFRESH_PLANNER_INDICATIVE_PRICE_EVENT"))
		LocalBroadcastManager.getInstance(this)
			.registerReceiver(journeyStationUpdater, IntentFilter("REFRESH_STATION_INDICATIVE_PRICE_EVENT"))
	}

	// start() brings an instance from the back stack to the front: it shows the new journey and leg.
	override fun onNewIntent(intent: Intent) {
		super.onNewIntent(intent)
		journeyId = intent.getStringExtra(EXTRA_JOURNEY_ID)
		legIndex = intent.getIntExtra(EXTRA_LEG_INDEX, 0)
		journeyId?.let {
			connectionViewModel?.start(it, legIndex)
		}
	}

	private fun updateScreen(intent: Intent) {
		val journeyId = intent.getStringExtra("REFRESH_INDICATIVE_PRICE_JOURNEY_ID")
		// Events for another journey are ignored. Two null ids also match, but the let below then
		// does nothing.
		if (this.journeyId == journeyId) {
			this.journeyId?.let {
				connectionViewModel?.refreshScreens(it, legIndex)
			}
		}
	}

	/**
	 * Unregisters both receivers registered in onCreate.
	 */
	override fun onDestroy() {
		super.onDestroy()
		LocalBroadcastManager.getInstance(this).unregisterReceiver(journeyStationUpdater)
		LocalBroadcastManager.getInstance(this).unregisterReceiver(journeyPlannerUpdater)
	}

    /**
     * dagger.Lazy returns the same instance on every get, so the repeated calls below all refer to
     * one fragment.
     */
    private fun listFragmentInstance() = listFragment.get()

    private fun mapFragmentInstance() = mapFragment.get()

    private fun showList() {
        supportFragmentManager
            .beginTransaction()
            .apply {
				// isAdded chooses between showing the fragment again and adding it under its tag
				// the first time.
				if (listFragmentInstance().isAdded) {
					show(listFragmentInstance())
				} else {
					add(R.id.frame, listFragmentInstance(), TAG_FRAGMENT_LIST)
				}

				if (mapFragmentInstance().isAdded) {
					hide(mapFragmentInstance())
				}
            }.commit()
    }

    private fun showMap() {
        supportFragmentManager
            .beginTransaction()
            .apply {
				if (mapFragmentInstance().isAdded) {
					show(mapFragmentInstance())
				} else {
					add(R.id.frame, mapFragmentInstance(), TAG_FRAGMENT_MAP)
				}

                if (listFragmentInstance().isAdded) {
                    hide(listFragmentInstance())
                }
            }.commit()
    }

	private fun subscribe() {
		connectionViewModel?.run {
			// With this activity as owner, updates arrive only while it is started, and the
			// observer is removed on destroy.
			trainDetailData?.observe(this@TrainDetailActivity) {
				// A failure only logs, and the header keeps its earlier text.
				if (!it.isSuccess) {
					Logger.d("Something went wrong while trying to get the data")
				} else {
					header?.text = getHeader(it)
				}
			}
		}
	}

	private fun getHeader(data: TrainDetailData): String {
		val leg = data.journeyLeg
		val trainInfo = leg?.trainInfo
		if (trainInfo != null) {
			// Stations A, B and C give a header formatted from A and C. With no train info, the
			// header is blank.
			val route = trainInfo.stations
			return Formatter.getFormattedDepArr(
				route[0].name,
				route[route.size - 1].name
			)
		} else {
			return ""
		}
	}

	@Suppress("OVERRIDE_DEPRECATION")
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		// Passes the result on to the fragment the manager finds in the frame container.
		supportFragmentManager.findFragmentById(R.id.frame)?.onActivityResult(requestCode, resultCode, data)
	}

	companion object {
		private const val EXTRA_JOURNEY_ID = "EXTRA_JOURNEY_ID"
		private const val EXTRA_LEG_INDEX = "EXTRA_LEG_INDEX"
		private const val TAG_FRAGMENT_LIST = "TAG_LIST"
		private const val TAG_FRAGMENT_MAP = "TAG_MAP"
		fun start(context: Context, journeyId: String, legIndex: Int) {
			val intent = Intent(context, TrainDetailActivity::class.java)
			// Reuses a running instance instead of stacking a second one.
			intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
			intent.putExtra(EXTRA_JOURNEY_ID, journeyId)
			intent.putExtra(EXTRA_LEG_INDEX, legIndex)
			context.startActivity(intent)
		}
	}
}
