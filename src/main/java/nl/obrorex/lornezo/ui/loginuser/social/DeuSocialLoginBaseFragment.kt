/*
 * Base for the social-login screens, driven by the onboarding view model shared with the host
 * activity. After the view is created it runs the subclass's setupUI, then subscribes to the
 * social-login success event and to the subclass's subscribeVariant hook. The first success starts
 * observing pass-state results. Each result is turned into a view model call or a general error.
 */
package nl.obrorex.lornezo.ui.loginuser.social

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import nl.obrorex.lornezo.BaseDaggerFragment
import nl.obrorex.lornezo.ui.mypass.redeem.deu.GetDeuPassStateUsecase
import nl.obrorex.lornezo.ui.onboarding.DeuOnboardingViewModel
import nl.obrorex.lornezo.ui.onboarding.OnboardingViewModel
import nl.obrorex.lornezo.utils.extensions.showGeneralError
import org.lornezo.logger.Logger

abstract class DeuSocialLoginBaseFragment : BaseDaggerFragment() {

    private val onboardingViewModel: OnboardingViewModel by activityViewModels()
    /**
     * Null when the activity's view model is not the Deu subtype. Every use goes through a
     * null-aware call, so the fragment then does nothing.
     */
    protected val deuOnboardingViewModel: DeuOnboardingViewModel? get() = onboardingViewModel as? DeuOnboardingViewModel

    /**
     * Set on the first success so that repeated success events never add a second results observer
     * on this fragment instance.
     */
    private var isObservingDeuResults = false

    abstract fun setupUI()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupUI()
        subscribe()
    }

    fun subscribe() {
        deuOnboardingViewModel?.socialLoginSuccessEvent?.observeEvent(viewLifecycleOwner) {
            onSocialLoginSuccess()
        }
        subscribeVariant()
    }

    open fun subscribeVariant() {}

    private fun onSocialLoginSuccess() {
        if (isObservingDeuResults) return
        isObservingDeuResults = true
        // The owner is the fragment itself, not viewLifecycleOwner, so this observation follows
        // the fragment's lifecycle rather than its view's.
        deuOnboardingViewModel?.deuResultEvent?.observeEvent(this) { onResult ->
            when (onResult) {
                is GetDeuPassStateUsecase.DeuFetchPassError -> onDeuShowErrors(onResult)
                is GetDeuPassStateUsecase.DeuFetchSuccessStates -> showLoginSuccessStates(onResult)
            }
        }
    }

    private fun showLoginSuccessStates(states: GetDeuPassStateUsecase.DeuFetchSuccessStates) {
        deuOnboardingViewModel?.hasJustSignedIn = true
        // Passes true only for PASS_NOT_BINDED_IN_DEVICE; every other success state passes false.
        deuOnboardingViewModel?.loggedInDeuUser(states == GetDeuPassStateUsecase.DeuFetchSuccessStates.PASS_NOT_BINDED_IN_DEVICE)
    }

    private fun onDeuShowErrors(e: GetDeuPassStateUsecase.DeuFetchPassError) {
        when (e) {
            GetDeuPassStateUsecase.DeuFetchPassError.INVALID_SCHEMA -> deuOnboardingViewModel?.deuPassHasInvalidSchema()
            GetDeuPassStateUsecase.DeuFetchPassError.BLOCKED -> deuOnboardingViewModel?.onDeuSocialError(OnboardingViewModel.DeuLoginReason.PASS_BLOCKED)
            GetDeuPassStateUsecase.DeuFetchPassError.GENERIC -> {
                // The warning is logged only when the subclass provides a tag; the error is shown
                // either way.
                logTag?.let { Logger.w("GetPassError general error", tag = it) }
                showGeneralError()
            }
        }
    }
}
