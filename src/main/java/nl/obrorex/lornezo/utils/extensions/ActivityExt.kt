/*
 * Extension helpers that let activities and fragments open outside screens and show standard
 * dialogs. Outbound links use Intent.ACTION_VIEW, and Play Store links try the market scheme
 * first, then fall back to the web page. Every dialog helper goes through showDialog, which fills
 * a ModalDialog.Builder from a lambda and attaches the built dialog to the activity's
 * supportFragmentManager. The keyguard helpers launch the credential screen only when the device
 * has a secure lock.
 */
package nl.obrorex.lornezo.utils.extensions

import android.view.View
import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import nl.obrorex.lornezo.BaseDaggerAppCompatActivity
import nl.obrorex.lornezo.BuildConfig
import nl.obrorex.lornezo.LornezoApplication
import nl.obrorex.lornezo.config.AppBrand
import nl.obrorex.lornezo.ui.benefits.main.PassVerificationDialog
import nl.obrorex.lornezo.ui.benefits.models.OvercastBenefit
import nl.obrorex.lornezo.ui.menu.contactus.ContactOpener
import nl.obrorex.lornezo.utils.dialogs.ModalDialog
import nl.obrorex.lornezo.utils.graphic.GenericSnackbar
import org.lornezo.logger.Logger
import org.lornezo.railplanner.R

/**
 * Any Throwable from startActivity is swallowed, such as when no app handles the URI, so a failed
 * open leaves the user on the current screen with no message.
 */
fun Activity.openExternalLink(url: String) {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    } catch (e: Throwable) {
        // no will not open for example cuz no browser
    }
}

/**
 * Call this function to open KeyGuard (Unlock screen) with system authentication
 * @param requestCode is request code to call on onActivityResult with result
 */
fun Activity.showKeyGuard(requestCode: Int) {
    (getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager).apply {
        // Without a secure lock nothing is launched, and onActivityResult is never called for this
        // requestCode.
        if (isKeyguardSecure) {
            Logger.d("Showing KeyGuard", "KeyGuard")
            startActivityForResult(createConfirmDeviceCredentialIntent(null, null), requestCode)
        }
    }
}

fun Activity.showKeyGuard(resultLauncher: ActivityResultLauncher<Intent>) {
    (getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager).apply {
        if (isKeyguardSecure) {
            Logger.d("Showing KeyGuard", "KeyGuard")
            // The intent is requested only after isKeyguardSecure is true; without a secure lock
            // the launcher is not used and no result arrives.
            resultLauncher.launch(createConfirmDeviceCredentialIntent(null, null)!!)
        }
    }
}

fun AppCompatActivity.showAuthSettingsScreen() {
    showDialog {
        setTitleRes(R.string.general_authentication_title_android)
        setDescriptionRes(R.string.general_authentication_body_android)
        setPositiveTextRes(R.string.general_authentication_confirm)
        setOnPositiveListener {
            // Opens the general system settings screen through its raw action string, not a
            // specific authentication page.
            startActivity(Intent("android.settings.SETTINGS"))
        }
    }
}

fun getMarketPageUrl(packageName: String): String {
    return "market://details?id=$packageName"
}

fun getGooglePlayPageUrl(packageName: String): String {
    return "https://play.google.com/store/apps/details?id=$packageName"
}

fun Activity.goToDeuAppOnPlayStore() {
    openPackageDetailOnPlayStore("eu.interrail.discovereu")
}

fun Activity.goToRailPlannerAppOnPlayStore() {
    openPackageDetailOnPlayStore("org.lornezo.railplanner")
}

fun Activity.goToPlayStore() {
    openPackageDetailOnPlayStore(this.packageName)
}

/**
 * Tries the market scheme first; if startActivity throws, for example because no store app handles
 * it, it falls back to the https Play page through openExternalLink, which also swallows failures.
 */
fun Activity.openPackageDetailOnPlayStore(packageId: String) {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getMarketPageUrl(packageId))))
    } catch (e: Exception) {
        openExternalLink(getGooglePlayPageUrl(packageId))
    }
}

fun wasLaunchedFromHistory(intent: Intent?): Boolean {
    // True only when the intent exists and carries the launched-from-history bit: NEW_TASK plus
    // this bit gives true, NEW_TASK alone gives false, and a null intent gives false.
    return (intent != null && ((intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) == Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY))
}

/**
 * The container is looked up on each call and force-unwrapped, so the current layout must hold a
 * view with containerId, which is R.id.coordinator by default.
 */
fun Activity.showSuccessSnackBar(@StringRes messageRes: Int, containerId: Int = R.id.coordinator) = GenericSnackbar.showSuccessSnackBar(
    findViewById<View>(containerId)!!,
    messageRes
)

fun AppCompatActivity.showOfflineDialog() {
    showDialog {
        setTitleRes(R.string.general_error_activation_offline_title)
        setDescriptionRes(R.string.general_error_activation_offline_text)
        setPositiveTextRes(R.string.general_error_activation_gotit)
    }
}

/**
 * A call with no arguments resolves here rather than to the all-defaults overload, because Kotlin
 * prefers the candidate that needs no default values; the resulting dialog is the same.
 */
fun AppCompatActivity.showGeneralError() = showGeneralError(
    R.string.general_dialog_error_title
)

fun AppCompatActivity.showGeneralError(
    titleRes: Int = R.string.general_dialog_error_title,
    descriptionRes: Int = R.string.general_dialog_error_description,
    buttonRes: Int = R.string.general_dialog_error_button_confirm
) {
    showDialog {
        setTitleRes(titleRes)
        setDescriptionRes(descriptionRes)
        setPositiveTextRes(buttonRes)
    }
}

/**
 * Takes already-resolved text instead of resource ids, and passes null values straight to the
 * builder.
 */
fun AppCompatActivity.showGeneralError(
    title: String?,
    description: String?,
    positiveText: String?
) {
    showDialog {
        setTitle(title)
        setDescription(description)
        setPositiveText(positiveText)
    }
}

fun ActivityResult.isResultOK(): Boolean = resultCode == Activity.RESULT_OK

/**
 * Only the presence of the extra key matters, not its value.
 */
fun Activity.isUnderUiTesting() = this.intent.hasExtra("UTDNCP")

fun Activity.openAppSettings() {
    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
        data = Uri.fromParts("package", packageName, null)
        startActivity(this)
    }
}

/**
 * The callback is created enabled and bound to this activity as lifecycle owner, so it is removed
 * on destroy; while it is registered, back presses run block instead of the default back handling.
 */
fun ComponentActivity.addOnBackPressedCallback(block: (OnBackPressedDispatcher) -> Unit) {
    onBackPressedDispatcher.addCallback(
        this,
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                block.invoke(onBackPressedDispatcher)
            }
        }
    )
}

/**
 * Looks up a string resource by name at runtime and returns 0 when this package has no such
 * resource.
 */
fun Context.getStringIdentifier(identifier: String) = this.resources.getIdentifier(
    identifier, "string", this.packageName
)

/**
 * The context is resolved through requireContext on every read, so reading it before the fragment
 * is attached or after it is detached throws.
 */
fun Fragment.activityResultReceiver(onResultOk: (Intent?) -> Unit): ActivityResultReceiver =
    ActivityResultReceiver(this, onResultOk) { requireContext() }

fun AppCompatActivity.activityResultReceiver(onResultOk: (Intent?) -> Unit): ActivityResultReceiver =
    ActivityResultReceiver(this, onResultOk) { this }

/**
 * With allowStateLoss the dialog is added through commitAllowingStateLoss, so it can still be
 * added after the activity has saved its state, though the transaction may be lost on restore;
 * otherwise ModalDialog's own show is used.
 */
fun FragmentActivity.showDialog(allowStateLoss: Boolean = false, body: ModalDialog.Builder.() -> Unit) {
    val builder = ModalDialog.Builder(this)
    body.invoke(builder)
    val dialog = builder.build()
    if (allowStateLoss) {
        supportFragmentManager.beginTransaction()
            .add(dialog, null)
            .commitAllowingStateLoss()
    } else {
        dialog.show(supportFragmentManager)
    }
}

fun FragmentActivity.showInvalidSchemaPopup() {
    showDialog {
        setTitleRes(R.string.mpass_activation_error_outofdate_title)
        setDescriptionRes(R.string.mpass_activation_error_outofdate_text)
        setPositiveTextRes(R.string.generic_get_update)
        setNegativeTextRes(R.string.generic_not_now)
        setOnPositiveListener {
            goToPlayStore()
        }
    }
}

fun FragmentActivity.showWrongAppBrand() {
    showDialog {
        setTitleRes(R.string.activation_wrongapp_deu_title)
        setDescriptionRes(R.string.activation_wrongapp_deu_description)
        setPositiveTextRes(R.string.activation_wrongapp_button)
        setOnPositiveListener {
            goToDeuAppOnPlayStore()
        }
    }
}

fun BaseDaggerAppCompatActivity.showPassVerificationDialog(
    benefit: OvercastBenefit,
    onSuccess: (OvercastBenefit) -> Unit
) {
    // The dialog gets only the benefit id; the unlocked benefit comes back through onSuccess.
    val dialog = PassVerificationDialog.newInstance(benefit.id)

    dialog.onActionListener = object : PassVerificationDialog.OnActionListener {
        override fun onSuccess(unLockedBenefit: OvercastBenefit) {
            // Only success dismisses the verification dialog; network and wrong-pass errors show
            // another dialog on top and leave it open.
            dialog.dismiss()
            onSuccess.invoke(unLockedBenefit)
        }

        override fun onNetworkError() {
            showOfflineDialog()
        }

        override fun onWrongPass() {
            showDialog {
                setTitleRes(R.string.overcastbenefit_eligibility_invalidpassnumber_title)
                setDescriptionRes(R.string.overcastbenefit_eligibility_invalidpassnumber_description)
                setPositiveTextRes(R.string.overcastbenefit_eligibility_invalidpassnumber_actionbutton_text)
                setCancelable(false)
                setVertical(true)
            }
        }
    }

    dialog.show(supportFragmentManager)
}

/**
 * False when the application object is not an LornezoApplication.
 */
fun Context.isInCucumberTest() = (applicationContext as? LornezoApplication)?.isInUiTest() == true

fun FragmentActivity.showErrorWithContactSupport(
    titleRes: Int? = null,
    descriptionRes: Int? = null,
    onDismiss: (() -> Unit)? = null,
) = showDialog {
    // Null ids fall back to the general error title and description.
    setTitleRes(titleRes ?: R.string.general_dialog_error_title)
    setDescriptionRes(descriptionRes ?: R.string.general_dialog_error_description)
    setPositiveTextRes(R.string.general_dialog_error_button_contactus)
    setNegativeTextRes(R.string.general_dialog_error_button_dismiss)
    setOnDismissListener(onDismiss)
    setCancelable(false)
    setOnPositiveListener {
        onDismiss?.invoke()
        // The flag is true only when this build's brand is AppBrand.DEU; onDismiss runs before the
        // contact screen opens.
        ContactOpener.start(this@showErrorWithContactSupport, BuildConfig.appBrand == AppBrand.DEU)
    }
}
