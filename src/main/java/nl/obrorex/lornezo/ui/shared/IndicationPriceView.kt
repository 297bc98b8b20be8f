package nl.obrorex.lornezo.ui.shared

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.isVisible
import java.io.Serializable
import kotlin.jvm.JvmOverloads
import nl.obrorex.lornezo.data.source.models.LegReservationPrice
import nl.obrorex.lornezo.data.source.models.TravelReservationPrice
import nl.obrorex.lornezo.data.source.sharing.exceptions.NoConnectionException
import nl.obrorex.lornezo.databinding.IndicationPriceViewBinding
import nl.obrorex.lornezo.utils.Resource
import nl.obrorex.lornezo.utils.extensions.getCurrency

class IndicationPriceView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the layout becomes this FrameLayout's child.
     */
    private val binding: IndicationPriceViewBinding =
        IndicationPriceViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Returns the accessibility description for the reservation price, or null if no price is shown.
     */
    val accessibilityDescription: String?
        get() = if (binding.reservationPriceFromHead.text.isNullOrEmpty()) {
            // The "from" text and the price are joined with no separator.
            null
        } else {
            "${if (binding.indicationPriceFrom.isVisible) binding.indicationPriceFrom.text else ""}${binding.reservationPriceFromHead.text}"
        }

    /**
     * Sets the reservation price for a TRAVEL reservation.
     * The travel price is used if present, otherwise the recommended travel price.
     *
     * @param resourceValue the resource holding the travel reservation price
     */
    fun setTravelPriceResource(resourceValue: Resource<TravelReservationPrice>) {
        // grab the data and find what it's displaying in the UI
        val (price, showFromLabel) = resourceValue.data?.let { data: TravelReservationPrice ->
            val travelPrice = data.travelPrice
            // showFromLabel is false for a zero price, which hides the "from" label. For example,
            // travelPrice 0.0 still shows the formatted zero, but without "from". With no data the
            // price is null, and a non-Success resource then hides the whole view. With no prices
            // at all it is "", which keeps the view visible but empty.
            val travelPriceRecommended = data.travelPriceRecommended

            if (travelPrice != null) {
                getCurrency(
                    price = travelPrice,
                    context
                ) to (travelPrice != 0.0)
            } else if (travelPriceRecommended != null) {
                getCurrency(
                    price = travelPriceRecommended,
                    context
                ) to (travelPriceRecommended != 0.0)
            } else {
                "" to false
            }
        } ?: (null to false)
        setPriceResourceInternal(
            isMainPrice = true, resource = resourceValue, priceDisplay = price, showFromLabel = showFromLabel
        )
    }

    fun setLegPriceHeaderResource(resource: Resource<LegReservationPrice>) {
        // for the leg header it's about finding the cheapest of possible prices
        val leg = resource.data
        // The cheapest non-null price, or null when data or every price is missing. For example,
        // 12.0, null and 8.5 give 8.5.
        val cheapest = leg?.let {
            listOf(it.price, it.firstClassPrice, it.secondClassPrice, it.couchettePrice, it.sleeperPrice)
                .filterNotNull().minOrNull()
        }
        // A missing or zero cheapest price gives showFromLabel false, so the "from" label is hidden.
        val cheapestOrZero = cheapest ?: 0.0
        setPriceResourceInternal(true, resource, getCurrency(cheapest, context), cheapestOrZero > 0)
    }

    /**
     * Shows the indication price of the given price type of the leg.
     *
     * @param resourceValue the resource holding the leg reservation price
     * @param priceType what shows in the view
     */
    fun setLegPriceResource(resourceValue: Resource<LegReservationPrice>, priceType: PriceType) {
        // Null when data is missing or this class has no price. showFromLabel only affects the
        // "from" label of a main price, so here it has no visible effect.
        val price = resourceValue.data?.let { leg ->
            when (priceType) {
                PriceType.FIRST_CLASS -> leg.firstClassPrice
                PriceType.SECOND_CLASS -> leg.secondClassPrice
                PriceType.COUCHETTE -> leg.couchettePrice
                PriceType.SLEEPER -> leg.sleeperPrice
            }
        }
        setPriceResourceInternal(
            isMainPrice = false,
            resource = resourceValue,
            priceDisplay = price?.let { getCurrency(it, context) } ?: "",
            showFromLabel = price != 0.0
        )
    }

    /**
     * Sets the visibility of contents and loader depending on if data was loaded.
     *
     * @param isMainPrice decides if the main price for that element should be displayed,
     * i.e. which text bubble is "Main" or "sub",
     * @param resource the data that states what is the state of the loading.
     * @param priceDisplay the final display of the price in the UI
     * @param showFromLabel whether a main price shows the "from" label
     * @param T the type of resource you are displaying here
     */
    private fun <T : Serializable> setPriceResourceInternal(
        isMainPrice: Boolean, resource: Resource<T>, priceDisplay: String?, showFromLabel: Boolean
    ) {
        // Every call resets visibility, so a state left over from a previous resource never
        // persists.
        binding.root.isVisible = true
        binding.indicationPriceFrom.isVisible = isMainPrice && showFromLabel
        binding.indicationPriceProgress.isVisible = false
        binding.indicationPriceErrorImage.isVisible = false

        // Both text views get the same text. Only visibility decides whether the head or the sub
        // view shows it.
        fun displayPrice(isInHeader: Boolean, price: String?) {
            // display info of the INPUT
            binding.reservationPriceFromHead.isVisible = isInHeader
            binding.reservationPriceFromSub.isVisible = !isInHeader
            // display price info
            listOf(
                binding.reservationPriceFromHead, binding.reservationPriceFromSub
            ).forEach { it.text = price }
        }

        val indicationViews = listOf(binding.reservationPriceFromHead, binding.reservationPriceFromSub)

        // display the final value on the UI
        when (resource) {
            is Resource.Error -> {
                // display info of the INPUT
                binding.reservationPriceFromHead.isVisible = isMainPrice
                binding.reservationPriceFromSub.isVisible = !isMainPrice

                // contents are only visible if not (error that signifies there is no internet connection)
                val isConnectionError: Boolean =
                    resource.error is NoConnectionException
                binding.indicationPriceErrorImage.isVisible = isConnectionError
                // A connection error shows the error image instead of the text. Other errors keep
                // the chosen text view visible but empty.
                indicationViews.forEach { it.isVisible = !isConnectionError }
                // set data as empty
                indicationViews.forEach { view: TextView -> view.text = "" }
            }

            is Resource.Loading -> {
                // The text is left as it was and only hidden while the progress indicator shows.
                indicationViews.forEach { view: TextView -> view.isVisible = false }
                binding.indicationPriceProgress.isVisible = true
            }

            is Resource.Success -> displayPrice(isMainPrice, priceDisplay)

            else -> {
                // For any other state, a null price hides the whole view.
                priceDisplay?.run { displayPrice(isMainPrice, priceDisplay) } ?: run { binding.root.isVisible = false }
            }
        }
    }

}
