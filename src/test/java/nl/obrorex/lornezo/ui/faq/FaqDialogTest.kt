/*
 * Opens My Pass in MainActivity for a signed-in user with no passes and checks the FAQ popup
 * reached from its empty state. Storage space, offline passes and a finished first sync are set up
 * before MainActivity is started, then the activity is built from the intent that startWithExtras
 * recorded on the application. The popup is found among the activity's fragments and their child
 * fragments, and the HTML its web view loaded must hold the FAQ label and text strings.
 */
package nl.obrorex.lornezo.ui.faq

import nl.obrorex.lornezo.views
import android.os.Environment
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import nl.obrorex.lornezo.databinding.EmptyStatePassesBinding
import android.webkit.WebView
import nl.obrorex.lornezo.OnNavigationListener
import nl.obrorex.lornezo.TestLornezoApplication
import nl.obrorex.lornezo.data.session.user.UserLoginPreference.LoginType
import nl.obrorex.lornezo.tap
import nl.obrorex.lornezo.ui.home.MainActivity
import nl.obrorex.lornezo.ui.mypass.StoredPasses
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.lornezo.railplanner.R
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowStatFs

/** Contextual FAQ popup: My Pass without passes, for a signed-in user, opens its FAQ in a popup. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestLornezoApplication::class, qualifiers = "w411dp-h891dp")
class FaqDialogTest {
    @Test
    fun emptyMyPassFaqOpensInAPopup() {
        val app = RuntimeEnvironment.getApplication()
        // Registers the data directory as having 1,000,000 blocks with 500,000 free and available,
        // so free-space queries get fixed numbers.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1_000_000, 500_000, 500_000)
        StoredPasses.goOffline(app)
        // Both values are set before MainActivity starts, so it starts as a signed-in user whose
        // first sync is done.
        GeneralPreferencesManager(app).apply { userLoginType = LoginType.SignedInUser.key; isFirstSyncSucceeded = true }
        MainActivity.startWithExtras(app, OnNavigationListener.Screen.MY_PASS, null, newTask = true)
        // Built from the intent startWithExtras recorded on the application, which carries the My
        // Pass screen.
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        // Walks the views for the first one whose binding is an EmptyStatePassesBinding;
        // firstNotNullOf fails if none is found.
        val emptyState = views(main.window.decorView).firstNotNullOf { DataBindingUtil.getBinding<ViewDataBinding>(it) as? EmptyStatePassesBinding }
        emptyState.emptyPassLoggedinUserFaq.tap()
        shadowOf(Looper.getMainLooper()).idle()

        // Child fragments are searched too, since the popup may be attached under a fragment;
        // single requires exactly one FaqDialog.
        val dialog = main.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }.filterIsInstance<FaqDialog>().single()
        val page = dialog.requireView().findViewById<WebView>(R.id.webview)
        // lastLoadDataWithBaseURL holds the last HTML given to loadDataWithBaseURL.
        val html = shadowOf(page).lastLoadDataWithBaseURL.data
        assertTrue(html.contains(main.getString(R.string.mypass_overview_nopass_faq_label)))
        assertTrue(html.contains(main.getString(R.string.mypass_overview_nopass_faq_text)))
    }
}
