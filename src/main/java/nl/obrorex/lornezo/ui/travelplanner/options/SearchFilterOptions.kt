/*
 * Holds the state of a journey search's filters as serializable option objects, each tracking its
 * current and default boolean value. A secondary constructor fills them from stored SearchOptions,
 * and the shared optionBooleanList gathers the options that resetOptions restores and that
 * getChangesCount counts as changed. createTransportationBitMask then turns the train-type and
 * transport choices back into an integer mask.
 */
package nl.obrorex.lornezo.ui.travelplanner.options

import java.io.Serializable

import nl.obrorex.lornezo.ui.mytrip.model.metadata.SearchOptions
import nl.obrorex.lornezo.ui.travelplanner.options.quickfilters.ToggleOptionsBottomSheetDialog.ToggleOptionsBottomType

import org.lornezo.railplanner.R
import org.lornezo.timetable.common.Station

/**
 * Holder of search / filter options of a Journey search
 */
class SearchFilterOptions : Serializable {
    /**
     * Starts empty and is replaced in the init block, which runs after the option fields below are
     * built, so the list holds the same objects the fields expose.
     */
    private var optionBooleanList: MutableList<SearchFilterOptionBoolean> = mutableListOf()
    val noSeatReservationsRequired = SearchFilterOptionBoolean( R.string.planner_options_pass_noseatreservations, "Travelling_NoReservations" )
    val railPassNetworkOnly = SearchFilterOptionBoolean( R.string.planner_options_pass_networkonly, "Travelling_PassNetwork" )
    val highSpeedTrainsOnly = SearchFilterOptionBoolean( R.string.planner_options_traintypes_highspeed, "TrainTypes_HighSpeed" )
    val nightTrainsOnly = SearchFilterOptionBoolean( R.string.planner_options_traintypes_night, "TrainTypes_NightTrains" )

    val transportType = TransportOptions()
    val facilities = TransportFacilities()
    var isPlannerOptions = true
    var trainChanges = TrainChanges.ANY
    var transferTimeInSeconds = SearchFilterOptionsUsecase.DEFAULT_TRANSFER_DURATION

    /**
     * Reads as null whenever isPlannerOptions is false, so getChangesCount then ignores a stored
     * station.
     */
    var viaStation: Station? = null
    get() {
        return if( isPlannerOptions ) field else null
    }

    constructor()

    /**
     * Runs after the init block, so values set here land in the objects already listed in
     * optionBooleanList. A null field in SearchOptions leaves its option at the default.
     */
    constructor(searchOptions: SearchOptions) : this() {
        searchOptions.isNationalTrain()?.let {
            railPassNetworkOnly.value = it
        }
        searchOptions.isHighSpeedTrain()?.let {
            highSpeedTrainsOnly.value = it
        }
        searchOptions.isNighTrain()?.let {
            nightTrainsOnly.value = it
        }
        searchOptions.isBoat()?.let {
            transportType.ferry.value = it
        }
        // Each flag is tested by its own bit: 0x600 turns on both bus and metro, while 0x200 turns
        // on bus and turns off metro.
        searchOptions.transportationOptions?.let {
            // bus
            transportType.bus.value = it.and( 0x200 ) != 0
            // metro / tram
            transportType.metroBus.value = it.and( 0x400 ) != 0
        }
        searchOptions.getTransferTime()?.let {
            // Stored in seconds, so a 10 minute transfer becomes 600.
            transferTimeInSeconds = it.asMinutes * 60
        }
        searchOptions.noReservationNeeded?.let {
            noSeatReservationsRequired.value = it
        }
        searchOptions.bikeCarriageNeeded?.let {
            facilities.bikeCarriage.value = it
        }
        // Applied after isNationalTrain, so when both are non-null this value is the one kept.
        searchOptions.onlyIncludedInPass?.let {
            railPassNetworkOnly.value = it
        }
        searchOptions.sleepingFacilities?.let {
            facilities.sleeping.value = it
        }
        searchOptions.firstClass?.let {
            facilities.firstClass.value = it
        }
        searchOptions.wifi?.let {
            facilities.wifi.value = it
        }
        searchOptions.restaurantBar?.let {
            facilities.restaurant.value = it
        }
        // True selects direct trains; false picks ONE_CHANGE_MAX only when maxChanges is exactly
        // 1, otherwise ANY. Null keeps the ANY default.
        searchOptions.directConnectionsNeeded?.let {
            trainChanges = if( it ) {
                TrainChanges.DIRECT_TRAINS
            } else {
                when( searchOptions.maxChanges ) {
                    // on max changes of 1, preselect
                    1 -> TrainChanges.ONE_CHANGE_MAX

                    // any other index is ANY
                    else -> TrainChanges.ANY
                }
            }
        }
        viaStation = searchOptions.via
    }

    fun getBooleanOptionsList() = optionBooleanList
    val hasChanges: Boolean get() = getChangesCount() > 0

    /**
     * Restores every listed option, transport types included, to its own default, which is true
     * for transport types. Facilities other than bike carriage are not in the list, so they keep
     * their values.
     */
    fun resetOptions() {
        optionBooleanList.forEach {
            it.value = it.defaultValue
        }

        viaStation = null
        trainChanges = TrainChanges.ANY
        transferTimeInSeconds = SearchFilterOptionsUsecase.DEFAULT_TRANSFER_DURATION
    }

    /**
     * Counts one per listed option that differs from its default, plus one each for a via station,
     * a non-ANY change limit and a non-default transfer time. Example: via set, DIRECT_TRAINS and
     * bus unchecked give 3.
     */
    fun getChangesCount(): Int {
        var count = optionBooleanList.count( SearchFilterOptionBoolean::valueChanged )
        if( viaStation != null ) {
            count++
        }

        if( trainChanges != TrainChanges.ANY ) {
            count++
        }

        if( isTransferTimeChanged() ) {
            count++
        }
        return count
    }

    fun isTransferTimeChanged(): Boolean = transferTimeInSeconds != SearchFilterOptionsUsecase.DEFAULT_TRANSFER_DURATION

    fun updateQuickFilters( itemType: ToggleOptionsBottomType, optionValue: Boolean ) {
        when( itemType ) {
            ToggleOptionsBottomType.NO_SEAT_RESERVATIONS -> noSeatReservationsRequired.value = optionValue
            ToggleOptionsBottomType.PASS_NETWORK_ONLY -> railPassNetworkOnly.value = optionValue
            ToggleOptionsBottomType.NIGHT_TRAINS -> nightTrainsOnly.value = optionValue
            ToggleOptionsBottomType.HIGH_SPEED_TRAINS -> highSpeedTrainsOnly.value = optionValue
        }
    }

    /**
     * The high-speed flag chooses between 4 and 2, so exactly one of them is always set. The train
     * option is not consulted. Example: high speed off, night on, and ferry, bus and metro at
     * their true defaults give 2 or 0x40 or 8 or 0x200 or 0x400 = 1610.
     */
    fun createTransportationBitMask(): Int {
        var bitMask = 0

        if( highSpeedTrainsOnly.value ) {
            // filter fast trains
            bitMask = bitMask or 4
        }

        if( !highSpeedTrainsOnly.value ) {
            // regular trains
            bitMask = bitMask or 2
        }

        if( nightTrainsOnly.value ) {
            // night trains
            bitMask = bitMask or 0x40
        }

        if( transportType.ferry.value ) {
            // ferry
            bitMask = bitMask or 8
        }

        if( transportType.bus.value ) {
            // bus
            bitMask = bitMask or 0x200
        }

        if( transportType.metroBus.value ) {
            // metro / tram
            bitMask = bitMask or 0x400
        }

        return bitMask
    }

    /**
     * maxChangeCount is null for ANY and holds the change limit for the other two values.
     */
    enum class TrainChanges( val resInt: Int, val maxChangeCount: Int? ) {
        ANY( R.string.planner_options_changes_any, null ),
        DIRECT_TRAINS( R.string.planner_options_changes_directtrains, 0 ),
        ONE_CHANGE_MAX( R.string.planner_options_changes_maxchange, 1 ),
    }

    /**
     * defaultValue is also the starting value, so a fresh option never counts as changed.
     */
    class SearchFilterOptionBoolean( val resId: Int, val logEventParam: String? = null, val defaultValue: Boolean = false ) : Serializable {
        var value: Boolean = defaultValue

        val valueChanged get() = value != defaultValue

        /**
         * Compares only resId, logEventParam and defaultValue; two options with different current
         * values are equal.
         */
        override fun equals( other: Any? ): Boolean {
            if( this === other ) {
                return true
            }

            if( other !is SearchFilterOptionBoolean ) {
                return false
            }

            if( resId != other.resId ) {
                return false
            }

            if( logEventParam != other.logEventParam ) {
                return false
            }

            return defaultValue == other.defaultValue
        }

        /**
         * Uses the same three fields as equals, so equal options share a hash code.
         */
        override fun hashCode(): Int {
            var result = resId.hashCode()
            result = 31 * result + ( logEventParam?.hashCode() ?: 0 )
            result = 31 * result + defaultValue.hashCode()
            return result
        }

        override fun toString(): String {
            return "SearchFilterOptionBoolean(resId=$resId, logEventParam=$logEventParam, defaultValue=$defaultValue)"
        }
    }

    /**
     * All four default to true, so unchecking one counts as a change.
     */
    class TransportOptions : Serializable {
        val train = SearchFilterOptionBoolean( R.string.planner_options_transporttype_train, "TransportType_Train_NONE", true )
        val bus = SearchFilterOptionBoolean( R.string.planner_options_transporttype_bus, "TransportType_Bus_NONE", true )
        val ferry = SearchFilterOptionBoolean( R.string.planner_options_transporttype_ferry, "TransportType_Ferry_NONE", true )
        val metroBus = SearchFilterOptionBoolean( R.string.planner_options_transporttype_urban_android, "TransportType_MetroTram_NONE", true )
        val items = listOf( train, bus, ferry, metroBus )
    }

    class TransportFacilities : Serializable {
        val bikeCarriage = SearchFilterOptionBoolean( R.string.planner_options_facilities_bike, "Facilities_Bike" )
        val sleeping = SearchFilterOptionBoolean( R.string.planner_options_facilities_sleeping )
        val firstClass = SearchFilterOptionBoolean( R.string.planner_options_facilities_firstClass )
        val accessibility = SearchFilterOptionBoolean( R.string.planner_options_facilities_accessibility )
        val wifi = SearchFilterOptionBoolean( R.string.planner_options_facilities_wifi )
        val restaurant = SearchFilterOptionBoolean( R.string.planner_options_facilities_restaurant )

        /**
         * Only bike carriage is exposed here, so it is the one facility counted and reset through
         * optionBooleanList.
         */
        val items = listOf( bikeCarriage )
    }

    init {
        // setup filter options, list is used in ::getChangesCount to calculate the amount of filters a user applied
        optionBooleanList = mutableListOf(
            noSeatReservationsRequired, railPassNetworkOnly,
            highSpeedTrainsOnly, nightTrainsOnly
        )
            optionBooleanList.addAll( transportType.items )
            optionBooleanList.addAll( facilities.items )
    }
}
