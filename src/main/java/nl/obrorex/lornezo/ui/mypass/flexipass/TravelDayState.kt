/*
 * Holds a travel day's needed-steps state and its optional day-period state, with equality,
 * hashing and text built from just those two fields, so that equal pairs compare equal.
 */
package nl.obrorex.lornezo.ui.mypass.flexipass

 class TravelDayState(
    val neededStepsState: TravelDayNeededStepsState,
    val dayPeriodState: TravelDayPeriodState?
) {

    /**
     * This is computed once at construction, and it is true only for the UNUSED needed-steps
     * state.
     */
    val isUnused: Boolean = (neededStepsState == TravelDayNeededStepsState.UNUSED)

    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other !is TravelDayState -> return false
        }

        val that = other

        when {
            this.neededStepsState != that.neededStepsState -> return false
            this.dayPeriodState != that.dayPeriodState -> return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = neededStepsState.hashCode()
        // A null day period adds 0 to the hash.
        result = 31 * result + (dayPeriodState?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TravelDayState(neededStepsState=$neededStepsState, dayPeriodState=$dayPeriodState)"
    }

}
