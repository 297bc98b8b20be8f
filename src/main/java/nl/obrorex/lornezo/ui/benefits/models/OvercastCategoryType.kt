/*
 * Lists the benefit categories the app knows, each tied to one drawable for its selected state and
 * one for its unselected state. Every labelled constant carries the same server label twice:
 * SerializedName lets Gson read and write the constant under that label, and EnumName is what
 * OvercastCategory matches incoming names against. Names with no match map to OTHER.
 */
package nl.obrorex.lornezo.ui.benefits.models

import androidx.annotation.DrawableRes

import com.google.gson.annotations.SerializedName

import org.lornezo.railplanner.R
import org.lornezo.timetable.common.util.EnumName

/**
 * selectedIcon and unselectedIcon are drawable resource ids. In each constant, the unselected one
 * is the _faded drawable.
 */
enum class OvercastCategoryType(@DrawableRes val selectedIcon: Int, @DrawableRes val unselectedIcon: Int) {

    /**
     * The SerializedName and EnumName strings must stay identical and match the server's label
     * exactly. Otherwise the category is read differently from JSON than from query data.
     */
    @SerializedName("Accommodations")
    @EnumName("Accommodations")
    ACCOMMODATIONS(
        R.drawable.ic_benefit_category_accommodations,
        R.drawable.ic_benefit_category_accommodations_faded
    ),

    @SerializedName("Attraction")
    @EnumName("Attraction")
    ATTRACTION(
        R.drawable.ic_benefit_category_attractions,
        R.drawable.ic_benefit_category_attractions_faded
    ),

    @SerializedName("Bike rentals")
    @EnumName("Bike rentals")
    BIKE_RENTAL(
        R.drawable.ic_benefit_category_bike,
        R.drawable.ic_benefit_category_bike_faded
    ),

    @SerializedName("Buses")
    @EnumName("Buses")
    BUSES(
        R.drawable.ic_benefit_category_bus,
        R.drawable.ic_benefit_category_bus_faded
    ),

    @SerializedName("Car rentals")
    @EnumName("Car rentals")
    CAR_RENTALS(
        R.drawable.ic_benefit_category_car,
        R.drawable.ic_benefit_category_car_faded
    ),

    @SerializedName("Ferries")
    @EnumName("Ferries")
    FERRIES(
        R.drawable.ic_benefit_category_ferry,
        R.drawable.ic_benefit_category_ferry_faded
    ),

    @SerializedName("Food & Drinks")
    @EnumName("Food & Drinks")
    FOOD_RINKS(
        R.drawable.ic_benefit_category_food,
        R.drawable.ic_benefit_category_food_faded
    ),

    @SerializedName("Lounges")
    @EnumName("Lounges")
    LOUNGES(
        R.drawable.ic_benefit_category_lounge,
        R.drawable.ic_benefit_category_lounge_faded
    ),

    @SerializedName("Luggage services")
    @EnumName("Luggage services")
    LUGGAGE_SERVICES(
        R.drawable.ic_benefit_category_luggage,
        R.drawable.ic_benefit_category_luggage_faded
    ),

    @SerializedName("Photo album")
    @EnumName("Photo album")
    PHOTO_ALBUM(
        R.drawable.ic_benefit_category_photo,
        R.drawable.ic_benefit_category_photo_faded
    ),

    @SerializedName("Shop & Outlets")
    @EnumName("Shop & Outlets")
    SHOP_OUTLETS(
        R.drawable.ic_benefit_category_shop,
        R.drawable.ic_benefit_category_shop_faded
    ),

    @SerializedName("Tours")
    @EnumName("Tours")
    TOURS(
        R.drawable.ic_benefit_category_tours,
        R.drawable.ic_benefit_category_tours_faded
    ),

    @SerializedName("Travel guides")
    @EnumName("Travel guides")
    TRAVEL_GUIDE(
        R.drawable.ic_benefit_category_tours,
        R.drawable.ic_benefit_category_tours_faded
    ),

    /**
     * Has no label of its own, so Gson writes it under its constant name. OvercastCategory picks
     * it when a name matches no labelled constant.
     */
    OTHER(
        R.drawable.ic_benefit_category_general,
        R.drawable.ic_benefit_category_general_faded
    )
}
