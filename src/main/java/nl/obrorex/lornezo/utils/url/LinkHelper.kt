/*
 * Opens web pages in an external app by building a URL from string resources and firing an
 * ACTION_VIEW intent. Every opener ends in openGeneralLink(context, url). Some resources are
 * templates filled with the variant domain and the current language. Others are used verbatim, and
 * a few are chosen between an Interrail and a non-Interrail resource by a flag. DeuFaqPages maps
 * each FAQ topic onto one of these openers.
 */
package nl.obrorex.lornezo.utils.url

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.annotation.StringRes
import nl.obrorex.lornezo.utils.PassManager
import nl.obrorex.lornezo.utils.language.LanguageUtils
import org.lornezo.railplanner.R

object LinkHelper {
    fun openDeuHelpPage(context: Context) {
        openFormattedDeuLink(context, R.string.discover_eu_help_desk)
    }

    fun openDeuContactPage(context: Context) {
        openGeneralLink(context, R.string.discover_eu_contact_us)
    }

    fun openInfoAboutActivation(context: Context) {
        openFormattedDeuLink(context, R.string.discover_eu_info_activation)
    }

    fun openInfoAboutReservation(context: Context) {
        openGeneralLink(context, R.string.discover_eu_info_reservation)
    }

    fun openInfoAboutInboundOutbound(context: Context) {
        openFormattedDeuLink(context, R.string.discover_eu_info_inboundoutbound)
    }

    fun openTrainTravelDisruptions(context: Context) {
        openFormattedDeuLink(context, R.string.discover_eu_info_train_disruptions)
    }

    fun openYouthPortal(context: Context) {
        openFormattedDeuLink(context, R.string.discover_eu_portal)
    }

    fun openNotInLornezoNetworkPage(context: Context) {
        val currentLangCode: String = context.getString(R.string.language)
        // Any code other than "en" passes through unchanged; "en" becomes "en-gb". For example,
        // "de" stays "de".
        val langCode = currentLangCode.takeIf { it != "en" } ?: "en-gb"
        // The disclaimer resource is a format string filled with that language code.
        val url: String = context.getString(R.string.discover_eu_deu_green_route_disclaimer, langCode)
        openGeneralLink(context, url)
    }

    fun openRpaNpsLink(context: Context, isInterrail: Boolean) {
        if (isInterrail) {
            openGeneralLink(context, R.string.rpa_nps_notification_interrail)
        } else {
            openGeneralLink(context, R.string.rpa_nps_notification_lornezo)
        }
    }

    /**
     * Fills the resource template with two arguments, in order: the variant link domain, then the
     * language from LanguageUtils. The resource needs matching placeholders.
     */
    private fun openFormattedDeuLink(context: Context, @StringRes linkId: Int) {
        val deuLink = context.getString(
            linkId,
            context.getString(R.string.variant_link_domain),
            LanguageUtils.getCurrentLanguage()
        )
        openGeneralLink(context, deuLink)
    }

    /**
     * Uses the resource as a literal URL with no formatting, then delegates to the String
     * overload.
     */
    fun openGeneralLink(context: Context, @StringRes linkId: Int) {
        val link = context.getString(linkId)
        openGeneralLink(context, link)
    }

    @JvmStatic
    fun openCarriersWebsite(context: Context) {
        openGeneralLink(context, R.string.carriers_websites)
    }

    /**
     * Any exception from startActivity is caught and dropped, such as ActivityNotFoundException
     * when no app handles the URI, so callers get no signal that nothing opened.
     */
    fun openGeneralLink(context: Context, url: String) {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: java.lang.Exception) { }
    }

    fun openZendeskPage(context: Context) {
        openGeneralLink(context, R.string.rpa_zendesk_link)
    }

    fun openEurostarContactPage(context: Context) {
        openGeneralLink(context, R.string.eurostar_contact_link)
    }

    fun openNewAWSConfigurationAppliedContactUs(context: Context) {
        openGeneralLink(context, R.string.new_ws_configuration_applied_contactus)
    }

    /**
     * Returns a resource id rather than opening anything, so resolving and opening the link is
     * left to the caller.
     */
    @StringRes
    fun getManageYourBookingLink(passManager: PassManager): Int =
        if (passManager.isInterrail()) {
            R.string.reservations_manage_booking_interrail
        } else {
            R.string.reservations_manage_booking_lornezo
        }

    fun openDelayCompensationLink(context: Context, isInterrail: Boolean) {
        when {
            isInterrail -> openGeneralLink(context, R.string.delay_compensation_interrail)
            else -> openGeneralLink(context, R.string.delay_compensation_lornezo)
        }
    }

    fun openRefundLink(context: Context, isInterrail: Boolean) {
        when {
            isInterrail -> openGeneralLink(context, R.string.refund_interrail)
            else -> openGeneralLink(context, R.string.refund_lornezo)
        }
    }

    /**
     * Each constant calls one opener. RESERVATIONS resolves an unformatted link, while the other
     * four use the domain-and-language template.
     */
    enum class DeuFaqPages {
        TRAIN_TRAVEL_DISRUPTIONS,
        RESERVATIONS,
        INBOUND_OUTBOUND,
        ACTIVATION,
        YOUTH_PORTAL;

        fun openPage(context: Context) {
            when (this) {
                TRAIN_TRAVEL_DISRUPTIONS -> LinkHelper.openTrainTravelDisruptions(context)
                RESERVATIONS -> LinkHelper.openInfoAboutReservation(context)
                INBOUND_OUTBOUND -> LinkHelper.openInfoAboutInboundOutbound(context)
                ACTIVATION -> LinkHelper.openInfoAboutActivation(context)
                YOUTH_PORTAL -> LinkHelper.openYouthPortal(context)
            }
        }
    }
}
