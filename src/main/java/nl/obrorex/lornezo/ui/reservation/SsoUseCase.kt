/*
 * Turns a web URL into a single sign-on redirect for logged-in users. It fetches an SSO token,
 * switches the language segment of both the target and the redirect template to the current
 * language, URL-encodes the target and fills the template. Logged-out users get the URL back
 * untouched. The template resource depends on whether the current pass is Interrail.
 */
package nl.obrorex.lornezo.ui.reservation

import java.net.URLEncoder

import androidx.annotation.StringRes

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.await

import nl.obrorex.lornezo.aws.cognito.authenticators.CognitoAuthenticator
import nl.obrorex.lornezo.data.session.user.UserLoginPreference
import nl.obrorex.lornezo.data.source.remote.network.AccountRemoteDataSource
import nl.obrorex.lornezo.di.ResourcesProvider
import nl.obrorex.lornezo.utils.PassManager
import nl.obrorex.lornezo.utils.language.LanguageUtils
import nl.obrorex.lornezo.utils.schedulers.BaseSchedulerProvider

import org.lornezo.railplanner.R

class SsoUseCase(
    private val userLoginPreference: UserLoginPreference,
    private val accountDataSource: AccountRemoteDataSource,
    private val schedulerProvider: BaseSchedulerProvider,
    private val passManager: PassManager,
    private val resourcesProvider: ResourcesProvider,
    private val cognitoAuthenticator: CognitoAuthenticator
) {

    /**
     * Example: with language "de", a target ".../en/trips" becomes ".../de/trips" before encoding,
     * and a URL without "/en/" passes through unchanged. A failed token request is thrown as an
     * exception from await.
     */
    suspend fun checkSSo(defaultUrl: String): String {
        if (!userLoginPreference.isLoggedInUser) {
            return defaultUrl
        }

        val token = accountDataSource.getSsoToken()
            .subscribeOn(schedulerProvider.io())
            .await()

        val language = LanguageUtils.getCurrentLanguage()
        val defaultUrlLanguage = getCorrectDomainBasedOnEnv(defaultUrl).replace("/en/", "/$language/")
        val redirectUrl = resourcesProvider.getRawString(getSsoLink()).replace("/en/", "/$language/")
        // Encoding happens after the language swap, so the whole target, slashes included, travels
        // as one query-safe value.
        val urlEncoded = withContext(Dispatchers.IO) { URLEncoder.encode(defaultUrlLanguage, "UTF-8") }
        // The template is filled by position: user id, then token, then the encoded target.
        return redirectUrl.format(cognitoAuthenticator.userId, token, urlEncoded)
    }

    /**
     * Resolves the formatted string resource first, then runs the result through checkSSo.
     */
    suspend fun checkFormattedSSoUrl(@StringRes res: Int, vararg args: Any) =
        checkSSo(resourcesProvider.getString(res, *args))

    private fun getCorrectDomainBasedOnEnv(defaultUrl: String): String {
        val prefix = "www."

        return defaultUrl
            .replace("https://www.lornezo.com", "https://${prefix}lornezo.com")
            .replace("https://www.interrail.eu", "https://${prefix}interrail.eu")
    }

    /**
     * Interrail passes get the Interrail template; anything else gets the Lornezo one.
     */
    fun getSsoLink(): Int {
        return if (passManager.isInterrail()) {
            R.string.interrail_sso_redirect_url
        } else {
            R.string.lornezo_sso_redirect_url
        }
    }
}
