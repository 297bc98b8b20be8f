/*
 * Enum of static pages, each with a title string resource and raw content resources.
 * `getContentRes` returns the shared `contentRes` when it is set; otherwise it picks a variant by
 * flags. `hasOnlineVersion` and `isValidForDeu` are exposed for callers to read.
 */
package nl.obrorex.lornezo.ui.pages

import androidx.annotation.RawRes
import androidx.annotation.StringRes
import org.lornezo.railplanner.R

enum class GeneralPageData(
    @StringRes val titleRes: Int,
    @RawRes private val contentRes: Int? = null,
    @RawRes private val deuContentRes: Int? = null,
    @RawRes private val lornezoContentRes: Int? = null,
    @RawRes private val interrailContentRes: Int? = null,
    val hasOnlineVersion: Boolean = true,
    val isValidForDeu: Boolean = true
) {

    AboutApp(R.string.about_title, R.raw.about_app),
    AboutTimeTable(R.string.about_timetable_title, R.raw.about_timetable),
    TermsConditionsApp(R.string.termsconditionsapp_title, R.raw.terms_conditions_app),
    PrivacyPolicyApp(R.string.privacypolicyapp_title, R.raw.privacy_policy_app, isValidForDeu = false),
    TermsConditionsPass(R.string.termsconditionspass_title, R.raw.terms_conditions_pass),
    PrivacyPolicyPass(R.string.privacypolicypass_title, R.raw.privacy_policy_pass, isValidForDeu = false),
    MobilePassGuide(R.string.moremenu_helpcenter_userguides_mobilepasses, R.raw.mobile_pass_user_guide),
    QuickStartGuide(R.string.moremenu_helpcenter_quickstart, R.raw.quickstart_guide),
    CompanyRegistration(R.string.company_registration_title, R.raw.company_registration, hasOnlineVersion = false);

    /**
     * Every entry here sets `contentRes`, so today this always returns it; the flag branches apply
     * only to entries that leave it null. `isDeu` is checked first: with `contentRes` null and
     * both flags true, the result is `deuContentRes`. The result can be null when the chosen
     * variant is unset.
     */
    @RawRes
    fun getContentRes(isDeu: Boolean, isInterrail: Boolean) =
        contentRes ?: when {
            isDeu -> deuContentRes
            isInterrail -> interrailContentRes
            else -> lornezoContentRes
        }
}
