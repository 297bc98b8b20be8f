package nl.obrorex.lornezo.ui.mypass.activate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels

import java.util.Locale

import javax.inject.Inject

import nl.obrorex.lornezo.BaseDaggerFragment
import nl.obrorex.lornezo.databinding.FragmentActivatePassDetailBinding
import nl.obrorex.lornezo.firebase.AnalyticsService
import nl.obrorex.lornezo.ui.mypass.activate.ActivatePassViewModel.Events
import nl.obrorex.lornezo.utils.autoCleaned

import org.threeten.bp.format.DateTimeFormatter

/**
 * Second activation step: the traveller checks the pass details, picks the first travel day and
 * enters the passport number. The clicks go to the shared ActivatePassViewModel through the
 * layout.
 */
class ActivatePassDetailFragment : BaseDaggerFragment() {
    override val logTag = "ActivatePassDetailFragment"

    @Inject
    lateinit var analyticsService: AnalyticsService

    private val binding: FragmentActivatePassDetailBinding by autoCleaned { FragmentActivatePassDetailBinding.inflate(it) }

    private val viewModel by activityViewModels<ActivatePassViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // The activity leaves TravelDateSelected unconsumed; the chosen date is shown here.
        viewModel.events.observeConsumableEvent(viewLifecycleOwner) { event ->
            if (event is Events.TravelDateSelected) {
                showSelectedDate()
                true
            } else false
        }
        showSelectedDate()

        analyticsService.sendNavigationEvent("Activation_Review_Details")
    }

    private fun showSelectedDate() {
        val date = viewModel.userSelectedTravelStartDate.value ?: return
        binding.date.setText(date.format(DateTimeFormatter.ofPattern("dd-MM-yyyy", Locale.ENGLISH)))
    }
}
