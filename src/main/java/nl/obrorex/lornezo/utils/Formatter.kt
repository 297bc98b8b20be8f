/*
 * Turns timetable times, pass validity rules, traveller data, distances and dates into display
 * strings. Methods that take a Context or Resources look up localized templates and unit words.
 * The validity methods choose between a continuous template (amount plus unit) and a flexi
 * template (amount and unit within a period). They then fill in singular or plural unit words from
 * the two private unit helpers. HTime values are read through hours, minutes and offset, where
 * each unit of offset adds 24 hours.
 */
package nl.obrorex.lornezo.utils

import android.content.Context
import android.content.res.Resources

import java.util.Locale

import nl.obrorex.lornezo.data.source.models.Pass
import nl.obrorex.lornezo.data.source.models.Traveller
import nl.obrorex.lornezo.data.source.models.TravellerCategory
import nl.obrorex.lornezo.data.source.models.asString
import nl.obrorex.lornezo.data.source.models.isContinuous
import nl.obrorex.lornezo.data.source.models.isPassContinuous
import nl.obrorex.lornezo.data.source.pass.storage.models.ValidityAmount
import nl.obrorex.lornezo.data.source.pass.storage.models.ValidityAmountUnit
import nl.obrorex.lornezo.data.source.pass.storage.models.ValidityInfo
import nl.obrorex.lornezo.data.source.pass.storage.models.ValidityPeriod
import nl.obrorex.lornezo.data.source.pass.storage.models.ValidityPeriodUnit
import nl.obrorex.lornezo.ui.mytrip.model.PaperPassType

import org.lornezo.railplanner.R
import org.lornezo.timetable.common.datetime.HTime
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import org.threeten.bp.format.DateTimeFormatter

object Formatter {
    /**
     * String templates insert a null departure or arrival as the text null.
     */
    fun getFormattedDepArr(departure: String?, arrival: String?): String {
        return "$departure - $arrival"
    }

    fun getFormattedTime(departureTime: HTime, arrivalTime: HTime): String {
        return "${formatTime(departureTime)} - ${formatTime(arrivalTime)}"
    }

    fun formatTime(time: HTime): String {
        // Only hours and minutes are used, so 9 h 5 min gives "09:05". LocalTime.of rejects hours
        // above 23, so any day offset must already be folded out.
        return LocalTime.of(time.hours, time.minutes).format(DateTimeFormatter.ofPattern("HH:mm"))
    }

    fun formatDuration(time: HTime?): String {
        return if (time == null) {
            ""
        } else {
            // Example: offset 1, 2 hours and 30 minutes give totalHours 26 and "26h 30m". With
            // %2d, 5 minutes is padded with a space, giving " 5".
            val totalHours = time.hours + (time.offset * 24)
            var minutes = String.format("%2d", time.minutes)
            "${totalHours}h ${minutes}m"
        }
    }

    fun formatDelay(time: HTime): String{
        // Under an hour only the bare minute count is returned, so 0 h 7 min gives "7". Otherwise
        // 1 h 5 min gives "1h 05m". The day offset is not used here.
        return if(time.hours == 0){
            "${time.minutes}"
        }
        else{
            String.format("%dh %02dm",time.hours,time.minutes)
        }
    }

    fun formatDuration(time: HTime?, format: String): String {
        return if (time == null) {
            ""
        } else {
            // The caller's format receives total hours and then minutes. For example, "%dh%02d"
            // with offset 1, 3 hours and 4 minutes gives "27h04".
            String.format(Locale.getDefault(), format, time.hours + (time.offset * 24), time.minutes)
        }
    }

    fun nextDayInfo(context: Context, days: Int): String {
        val dayStr =
            if (days == 1) {
                context.getString(R.string.home_searchresults_duration_day)
            } else {
                context.getString(R.string.home_searchresults_duration_days)
            }

        // Example: days 2 gives "(+2 " followed by the plural day string and ")".
        return String.format(Locale.getDefault(), "(+%d %s)", days, dayStr)
    }


    fun passValidityDescriptionString(resources: Resources, pass: Pass): String {
        val isContinuousPass = pass.isContinuous
        val validityAmount = pass.product.validityAmount
        val validityPeriod = pass.product.validityPeriod

        // Continuity comes from pass.isContinuous here, not from the period and amount pair that
        // passValidityDescription checks.
        return if(isContinuousPass) formatContinuousPassValidity(resources, validityAmount)
        else formatFlexiPassValidity(resources, validityAmount, validityPeriod)
    }

    fun passValidityDescription(resources: Resources, validityInfo: ValidityInfo): String {
        val validityPeriod = validityInfo.validityPeriod
        val validityAmount = validityInfo.validityAmount

        // Uses the same branching as passValidityDescriptionString, but with the add-trip
        // templates and with continuity decided from the raw period and amount.
        return if (isPassContinuous(validityPeriod, validityAmount)) {
            val template = resources.getString(R.string.mytips_addtrip_paperpass_travelinfo_continous_formatter)
            String.format(
                template,
                validityAmount.amount,
                getValidityAmountUnitString(resources, validityAmount)
            )
        } else {
            val template = resources.getString(R.string.mytips_addtrip_paperpass_travelinfo_formatter)
            String.format(
                template,
                validityAmount.amount,
                getValidityAmountUnitString(resources, validityAmount),
                validityPeriod.amount,
                getValidityPeriodUnitString(resources, validityPeriod)
            )
        }
    }

    private fun formatContinuousPassValidity(resources: Resources, amount: ValidityAmount): String {
        val usingDaysStr = resources.getString(R.string.mypass_card_validity_continuous_text_android)
        val unitStr = getValidityAmountUnitString(resources, amount)
        // The template receives the count first and then its unit word.
        return  String.format(usingDaysStr, amount.amount, unitStr)
    }

    private fun formatFlexiPassValidity(resources: Resources, amount: ValidityAmount, period: ValidityPeriod): String {
        val usingCategoryStr = resources.getString(R.string.mypass_card_validity_flexi_text_android)
        // The arguments go in this order: amount, amount unit, period amount, period unit. The
        // template's placeholders must follow the same order.
        return String.format(usingCategoryStr,
            amount.amount,
            getValidityAmountUnitString(resources, amount),
            period.amount,
            getValidityPeriodUnitString(resources, period)
        )
    }



    private fun getValidityAmountUnitString(resources: Resources, amount: ValidityAmount): String {
        val unit = amount.unit
        // Only amounts above one are plural, so 0 and 1 both take the singular word; an amount of
        // 3 in months picks the months string.
        val isPlural = amount.amount > 1

        // The when is exhaustive over the enum, so adding a unit requires a new branch before this
        // compiles.
        return when(unit) {
            ValidityAmountUnit.day -> resources.getString(if(isPlural) R.string.mypass_card_validity_unit_days else R.string.mypass_card_validity_unit_day)
            ValidityAmountUnit.month -> resources.getString(if(isPlural) R.string.mypass_card_validity_unit_months else R.string.mypass_card_validity_unit_month)
            ValidityAmountUnit.trip -> resources.getString(if(isPlural) R.string.mypass_card_validity_unit_trips else R.string.mypass_card_validity_unit_trip)
        }
    }

    private fun getValidityPeriodUnitString(resources: Resources, period: ValidityPeriod): String {
        val unit = period.unit

        return when(unit) {
            // Period units reuse the day and month strings of the amount units; periods have no
            // trip unit.
            ValidityPeriodUnit.day -> resources.getString( if (period.amount > 1) R.string.mypass_card_validity_unit_days else R.string.mypass_card_validity_unit_day)
            ValidityPeriodUnit.month -> resources.getString( if (period.amount > 1) R.string.mypass_card_validity_unit_months else R.string.mypass_card_validity_unit_month)
        }
    }

    fun categoryFormatter(resources: Resources, category: TravellerCategory):String {
        return when(category) {
            TravellerCategory.ADULT -> resources.getString(R.string.mypass_card_category_adult)
            TravellerCategory.CHILD -> resources.getString(R.string.mypass_card_category_child)
            TravellerCategory.SENIOR -> resources.getString(R.string.mypass_card_category_senior)
            TravellerCategory.YOUTH -> resources.getString(R.string.mypass_card_category_youth)
        }
    }

    fun travellerFullName(traveller: Traveller): String {
        return "${traveller.firstName} ${traveller.lastName}"
    }

    fun formatTravellerName(traveller: Traveller): String {
        return formatTravellerName(traveller.firstName, traveller.lastName)
    }

    fun formatTravellerName(firstName: String, lastName: String?): String {
        return "$firstName $lastName"
    }

    fun formatPassClassAndCategory(resources: Resources, pass: Pass): String {
        val travelClassString = pass.product.travelClass.asString(resources)

        val category = pass.traveller.category
        val categoryString = "${Formatter.categoryFormatter(resources, category)}"
        // The let block always returns the travel class string, a space, and then the category
        // string.
        return categoryString.let { "$travelClassString $categoryString" }
    }

    @JvmStatic
    fun formatDistanceInK(meters: Long): String {
        // Meters are divided by 1000 and shown with one decimal in the default locale. For
        // example, 12345 gives "12.3 Km", or "12,3 Km" in locales that use a decimal comma.
        return String.format(Locale.getDefault(), "%.1f Km", meters / 1000.0)
    }

    fun formatPassOverviewStartEndDates(startDate: LocalDate?, endDate: LocalDate?) : String? {
        val formatter = DateTimeFormatter.ofPattern("d MMM")
        // Returns null unless both dates are present. "d MMM" uses the default locale's month
        // abbreviation, so 3 March to 15 April gives "3 Mar-15 Apr" in English.
        return if (startDate != null && endDate != null) startDate.format(formatter) + "-" + endDate.format(formatter) else null
    }

    fun formatProductPassType(
        context: Context,
        productType: String,
        isGreekIsland: Boolean
    ): String {
        // The Greek island flag takes priority over productType, and an unmatched product type
        // yields an empty string.
        return when {
            isGreekIsland -> context.getString(R.string.paperpass_productype_greekisland)
            productType == PaperPassType.GP.value -> context.getString(R.string.paperpass_productype_global)
            productType == PaperPassType.OCP.value -> context.getString(R.string.paperpass_productype_onecountry)
            else -> ""
        }
    }
}
