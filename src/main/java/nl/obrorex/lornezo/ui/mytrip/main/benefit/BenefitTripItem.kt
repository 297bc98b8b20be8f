/*
 * Binds one benefit at one location into a card layout and supplies marker data for a map. The
 * constructor computes a LatLng from the data's single location, which getMarkerLocations returns,
 * and getMarkerIconRes chooses the category icon for the selected or unselected state. A caller
 * can store a Marker in the mutable marker field. bind fills the text fields and shows the
 * discount only when present. It forwards card clicks to the optional action and loads the image
 * with Glide, using an existing local file before the URL.
 */
package nl.obrorex.lornezo.ui.mytrip.main.benefit

import android.view.View

import androidx.core.view.isVisible

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker

import nl.obrorex.lornezo.databinding.OvercastBenefitCardItemBinding
import nl.obrorex.lornezo.helpers.ViewItem

import org.lornezo.railplanner.R

class BenefitTripItem(
    val benefitData: BenefitTripItemData,
    private val action: (() -> Unit)?
) :
    ViewItem(R.layout.overcast_benefit_card_item) {
    /**
     * Computed once at construction, so every call to getMarkerLocations returns this same
     * instance.
     */
    private val markerLocations: LatLng =
        LatLng(benefitData.singleLocation.latitude, benefitData.singleLocation.longitude)

    /**
     * Never assigned here; it stays null until a caller stores one.
     */
    var marker: Marker? = null

    fun getMarkerIconRes(isSelected: Boolean): Int {
        return if (isSelected) benefitData.categoryType.selectedIcon else benefitData.categoryType.unselectedIcon
    }

    fun getMarkerLocations(): LatLng {
        return markerLocations
    }

    override fun bind(view: View) {

        with(OvercastBenefitCardItemBinding.bind(view)){
            benefitItem.apply {
                benefitTitle.text = benefitData.title
                benefitBody.text = benefitData.subtitle
                // A null discount gives empty text and a hidden label, so a reused view keeps no
                // earlier label.
                discountLabel.text = benefitData.discount ?: ""
                discountLabel.isVisible = benefitData.discount != null
                // The card always shows the selected icon variant, whatever the marker's state.
                categoryImageview.setImageResource(benefitData.categoryType.selectedIcon)
            }


            tripBenefitCard.setOnClickListener {
                action?.invoke()
            }


            (benefitData.imageFile
                ?.takeIf { it.exists() }
                ?.let {
                    // A null or missing file makes the let yield null, and the elvis falls back to
                    // the URL request. The placeholder and fallback cover loading and a null URL.
                    Glide.with(view)
                        .load(benefitData.imageFile)
                } ?: Glide.with(view)
                .load(benefitData.imageUrl))
                .placeholder(R.drawable.bg_placeholder)
                .fallback(R.drawable.bg_placeholder)
                .transform(CenterCrop(), RoundedCorners(10))
                .into(benefitItem.benefitTripImage)
        }
    }
}
