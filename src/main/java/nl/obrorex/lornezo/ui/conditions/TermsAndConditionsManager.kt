/*
 * Stores, in the TC_AND_PP_PREFERENCES file, the accepted version numbers of the app and pass
 * terms and privacy policies. Each value is 0 until a version has been saved.
 */
package nl.obrorex.lornezo.ui.conditions

import android.content.Context

import nl.obrorex.lornezo.utils.preferences.BasePreferenceManager

class TermsAndConditionsManager(context: Context) : BasePreferenceManager(context, "TC_AND_PP_PREFERENCES") {

    /**
     * Each property reads and writes its own key, so the four versions are tracked separately.
     */
    var currentAcceptTermsAndConditionsVersion: Int by intPref("TERMS_AND_CONDITION_VERSION", 0)
    var currentAcceptPrivacyPolicyVersion: Int by intPref("PRIVACY_POLICY_VERSION", 0)

    var currentAcceptTermsAndConditionsPassVersion: Int by intPref("TERMS_AND_CONDITION_PASS_VERSION", 0)
    var currentAcceptPrivacyPolicyPassVersion: Int by intPref("PRIVACY_POLICY_PASS_VERSION", 0)

    companion object {
    }

}
