/*
 * Shows trip statistics from the activity-shared TripViewModel: distance, trains, places,
 * countries, time on train, and a country grid. Each statsData emission cancels any running count
 * animation and binds the final values directly, storing them in data. On the first resume with
 * stored data, the counters animate from zero over 1.5 s. Later resumes rebind the stored values.
 * Pausing cancels the animation, so a resume after an interrupted run shows the final values
 * instead of replaying it.
 */
package nl.obrorex.lornezo.ui.mytrip.main

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import java.text.DecimalFormat
import java.util.concurrent.TimeUnit
import javax.inject.Inject

import nl.obrorex.lornezo.BaseDaggerFragment
import nl.obrorex.lornezo.databinding.FragmentTripStatisticsBinding
import nl.obrorex.lornezo.ui.mytrip.helper.CountryProvider
import nl.obrorex.lornezo.ui.mytrip.model.StatisticsData
import nl.obrorex.lornezo.ui.mytrip.statistics.StatsCountryAdapter
import nl.obrorex.lornezo.utils.autoCleaned
import nl.obrorex.lornezo.utils.graphic.GraphicUtils
import nl.obrorex.lornezo.utils.language.LanguageProvider

import org.lornezo.railplanner.R

class TripStatisticsFragment : BaseDaggerFragment() {

    @Inject
    lateinit var viewModelFactory: TripViewModelFactory

    @Inject
    lateinit var countryProvider: CountryProvider

    @Inject
    lateinit var languageProvider: LanguageProvider

    override val logTag = "TripStatisticsFragment"

    private val binding by autoCleaned { FragmentTripStatisticsBinding.inflate(it) }

    private lateinit var viewModel: TripViewModel
    /**
     * Created in onViewCreated. bind uses a safe call, so the country list update is skipped while
     * this is null.
     */
    private var adapter: StatsCountryAdapter? = null

    /**
     * One animator is reused. The listener reads animatedFraction (0 to 1), not the 0–100 int
     * value.
     */
    private val animator = ValueAnimator.ofInt(0, 100)
    /**
     * Last bound statistics, reused by onResume.
     */
    private var data: StatisticsData? = null

    /**
     * Limits the count animation to one run per fragment instance.
     */
    private var animationExecuted = false

    companion object {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
       return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The country grid uses 12 columns on tablets and 8 otherwise.
        val gridLayoutManager = GridLayoutManager(
            context,
            if (GraphicUtils.isTablet(resources)) 12 else 8
        )
        binding.recyclerviewCountries.layoutManager = gridLayoutManager
        adapter = StatsCountryAdapter(languageProvider)
        binding.recyclerviewCountries.adapter = adapter
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to the activity, so this view model instance is shared with other fragments of
        // the same activity.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[TripViewModel::class.java]
        subscribe()
    }

    /**
     * Tied to the view lifecycle, so updates stop when the view is destroyed.
     */
    private fun subscribe() = viewModel.statsData.observe(viewLifecycleOwner) { showData(it) }

    private fun showData(data: StatisticsData) {
        // Cancelling first keeps a running animation from overwriting the values bound next.
        animator.cancel()
        bind(data)
    }

    override fun onResume() {
        super.onResume()
        // Stays null until the first emission, so nothing is shown or animated before then.
        data?.let {
            if (!animationExecuted) {
                animationExecuted = true
                startCountAnimation(it)
            } else {
                bind(it)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        animator.cancel()
    }

    private fun bind(data: StatisticsData) {
        this.data = data
        with(binding) {
            // Shows visited over total, for example "5/40".
            countries.text = String.format("%d/%d", data.visitedCountries.size, data.totalCountries.size)
            traveledKm.text = data.traveledKm.formatDistance()
            totalKm.text = String.format(getString(R.string.statistics_value_fraction_android), data.totalKm.formatDistance())
            trains.text = data.traveledTrains.toString()
            totalTrains.text = String.format(getString(R.string.statistics_value_fraction_android), data.totalTrains.toString())
            visitedPlaces.text = data.visitedPlaces.toString()
            totalPlaces.text = String.format(getString(R.string.statistics_value_fraction_android), data.totalPlaces.toString())

            // For example, 1570 minutes shows as 1 day, 2 hours and 10 minutes.
            timeOnTrainDays.text = data.elapsedDurationInMin.getDays().toString()
            timeOnTrainHours.text = data.elapsedDurationInMin.getHours().toString()
            timeOnTrainMinutes.text = data.elapsedDurationInMin.getMinutes().toString()

            // The disclaimer is visible only when the data includes manually added travel.
            binding.disclaimer.visibility = if (data.isHasManualTravel) View.VISIBLE else View.GONE
            adapter?.replaceDataSet(data.visitedCountries, data.totalCountries, countryProvider.getAllNetworkCountryCodes())
        }
    }

    private fun startCountAnimation(data: StatisticsData) {
        animator.duration = 1500
        animator.addUpdateListener { animation: ValueAnimator ->
            // Here, you can update your UI with the animated value.
            val fraction = animation.animatedFraction
            with(binding) {
                // Each total is scaled by progress, so halfway through, 1200 km shows as 600.
                traveledKm.text = (fraction * data.traveledKm).toInt().formatDistance()
                trains.text = (fraction * data.traveledTrains).toInt().toString()
                visitedPlaces.text = (fraction * data.visitedPlaces).toInt().toString()
                // Only the visited count animates; the total stays fixed.
                countries.text = String.format("%d/%d", (fraction * data.visitedCountries.size).toInt(), data.totalCountries.size)

                (fraction * data.elapsedDurationInMin).toInt().let {
                    timeOnTrainDays.text = it.getDays().toString()
                    timeOnTrainHours.text = it.getHours().toString()
                    timeOnTrainMinutes.text = it.getMinutes().toString()
                }
            }
        }
        animator.start()
    }

    private fun Int.formatDistance(): String {
        // Groups digits using the default locale's separator, for example 12345 becomes "12,345"
        // in English.
        val formatter = DecimalFormat("#,###,###,###")
        return formatter.format(this)
    }

    private fun Int.getMinutes(): Long = (this % 60).toLong()

    // Minutes left over after whole days, expressed in hours
    private fun Int.getHours(): Long =
        TimeUnit.HOURS.convert(this - TimeUnit.MINUTES.convert(this.getDays(), TimeUnit.DAYS), TimeUnit.MINUTES)

    /**
     * The conversion truncates, so 2879 minutes is 1 day.
     */
    private fun Int.getDays(): Long = TimeUnit.DAYS.convert(this.toLong(), TimeUnit.MINUTES)
}
