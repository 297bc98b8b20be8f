/*
 * Hosts the profile screens: on first creation it adds ProfileFragment, then listens to
 * MyProfileViewModel's UI events. Name, password and email change successes each hide the loading
 * indicator, go back one step and show a matching success snackbar. Fragments using
 * activityViewModels get this same view model instance.
 */
package nl.obrorex.lornezo.ui.menu.myprofile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import javax.inject.Inject
import nl.obrorex.lornezo.BaseActivity
import nl.obrorex.lornezo.ui.menu.myprofile.MyProfileViewModel.UiEvents
import nl.obrorex.lornezo.utils.extensions.add
import nl.obrorex.lornezo.utils.extensions.showSuccessSnackBar
import org.lornezo.railplanner.R

class MyProfileActivity : BaseActivity() {
    @Inject lateinit var viewModelFactory: MyProfileViewModel.Factory
    /**
     * Created lazily with the injected factory; the first access is in subscribe(), so the factory
     * must be injected by then.
     */
    private val viewModel by viewModels<MyProfileViewModel> { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on a fresh start; after recreation the fragment manager restores the existing
        // fragment, and adding again would stack a duplicate.
        if (savedInstanceState == null) {
            add(ProfileFragment.newInstance())
        }

        subscribe()
    }

    fun subscribe() {
        // Only the three success events are handled; any other event is ignored.
        viewModel.uiEvents.observeEvent(this) {
            when (it) {
                UiEvents.NameChangeSuccess -> onNameChangeSuccess()
                UiEvents.PasswordChangeSuccess -> onPasswordChangeSuccess()
                UiEvents.EmailChangeSuccess -> {
                    onEmailChangeSuccess()
                }
                else -> {}
            }
        }
    }

    private fun onEmailChangeSuccess() {
        hideLoading()
        // Going back leaves the edit screen before the success message is shown.
        onBackPressed()
        showSuccessSnackBar(R.string.moremenu_myaccount_details_changeemail_success)
    }

    private fun onNameChangeSuccess() {
        hideLoading()
        onBackPressed()
        showSuccessSnackBar(R.string.moremenu_myaccount_details_changename_success)
    }

    private fun onPasswordChangeSuccess() {
        hideLoading()
        onBackPressed()
        showSuccessSnackBar(R.string.moremenu_myaccount_details_changepassword_success)
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    MyProfileActivity::class.java
                )
            )
        }
    }
}
