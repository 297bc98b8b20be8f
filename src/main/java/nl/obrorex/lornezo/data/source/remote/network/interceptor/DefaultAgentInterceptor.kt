package nl.obrorex.lornezo.data.source.remote.network.interceptor

import nl.obrorex.lornezo.ui.home.domain.AutomaticTimezoneChecker
import okhttp3.Interceptor
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.abs

abstract class DefaultAgentInterceptor(private val timezoneChecker: AutomaticTimezoneChecker) :
    Interceptor {


    /**
     * A missing date header is ignored. An unparseable one throws ParseException out of this call.
     */
    fun handleHeadersValidity(headerDate: String?, offlineDate: Date) {
        headerDate ?: return
        //example header values: "Wed, 16 Jan 2013 08:33:35 GMT", "Fri, 08 Feb 2019 16:25:05 GMT"
        val dateFormat = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.ENGLISH)
        val headerDateTime: Date? = dateFormat.parse(headerDate)
        // a difference of 15 minutes or more counts as a timezone problem
        if (headerDateTime != null && abs(headerDateTime.time - offlineDate.time) >= 900000) {
            timezoneChecker.setTimezoneProblems()
        }
    }

}
