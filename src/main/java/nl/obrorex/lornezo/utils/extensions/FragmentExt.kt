/*
 * Extension helpers let fragments and activities swap or add fragments, show ModalDialog prompts,
 * drive the host activity's loading indicator, keyboard and action bar, and check results and
 * permissions. The replace and add variants differ only in which FragmentManager they pass
 * (parent, support or child) and in their defaults, and they all go through one private
 * transaction routine. The dialog helpers build through showDialog, which by default goes through
 * the guarded DialogFragment.show extension. Loading helpers forward to the host only when it is a
 * BaseDaggerAppCompatActivity.
 */
package nl.obrorex.lornezo.utils.extensions

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import nl.obrorex.lornezo.BaseActivity
import nl.obrorex.lornezo.BaseDaggerAppCompatActivity
import nl.obrorex.lornezo.utils.dialogs.ModalDialog
import org.lornezo.logger.Logger
import org.lornezo.railplanner.R

/**
 * This uses the parent's manager, so the new fragment takes this fragment's place as a sibling. By
 * default it goes into content_frame and is added to the back stack.
 */
fun <T : Fragment> Fragment.replace(
    fragment: T,
    containerId: Int = R.id.content_frame,
    addToBackStack: Boolean = true,
    tag: String? = null
) = navigateFragment(
    fragmentManager = this.parentFragmentManager,
    fragment = fragment,
    containerId = containerId,
    type = NavigateType.REPLACE,
    addToBackStack = addToBackStack,
    tag = tag
)

fun <T : Fragment> AppCompatActivity.replace(
    fragment: T,
    containerId: Int = R.id.content_frame,
    addToBackStack: Boolean = true,
    tag: String? = null
) = navigateFragment(
    fragmentManager = this.supportFragmentManager,
    fragment = fragment,
    containerId = containerId,
    type = NavigateType.REPLACE,
    addToBackStack = addToBackStack,
    tag = tag
)

/**
 * This adds into the dialog's own child manager, so the fragment lives inside the dialog's layout.
 * containerId has no default and must name a view in that layout.
 */
fun <T : Fragment> DialogFragment.add(
    fragment: T,
    containerId: Int,
    addToBackStack: Boolean = false,
    tag: String? = null
) = navigateFragment(
    fragmentManager = this.childFragmentManager,
    fragment = fragment,
    containerId = containerId,
    type = NavigateType.ADD,
    addToBackStack = addToBackStack,
    tag = tag
)

private fun <T : Fragment> navigateFragment(
    fragmentManager: FragmentManager,
    fragment: T,
    containerId: Int,
    type: NavigateType,
    addToBackStack: Boolean,
    tag: String?
) {
    // Fragment.id is the id of the container the fragment was added to, or 0 if there is none. A
    // fragment already in this container is left alone and no transaction is made.
    if (fragment.id != containerId) {
        val transaction = fragmentManager.beginTransaction()
        when (type) {
            NavigateType.REPLACE -> transaction.replace(containerId, fragment)
            NavigateType.ADD -> transaction.add(containerId, fragment)
        }
        // A null tag still creates a back-stack entry, but that entry can't be popped by name.
        if (addToBackStack) transaction.addToBackStack(tag)
        // Allowing state loss means the commit won't throw after onSaveInstanceState, but the
        // change may be lost if the activity is later restored.
        transaction.commitAllowingStateLoss()
    }
}

fun <T : Fragment> Fragment.add(
    fragment: T,
    containerId: Int,
    addToBackStack: Boolean = false,
    tag: String? = null
) = navigateFragment(
    fragmentManager = this.childFragmentManager,
    fragment = fragment,
    containerId = containerId,
    type = NavigateType.ADD,
    addToBackStack = addToBackStack,
    tag = tag
)

fun <T : Fragment> AppCompatActivity.add(
    fragment: T,
    containerId: Int = R.id.content_frame,
    addToBackStack: Boolean = false,
    tag: String? = null
) = navigateFragment(
    fragmentManager = this.supportFragmentManager,
    fragment = fragment,
    containerId = containerId,
    type = NavigateType.ADD,
    addToBackStack = addToBackStack,
    tag = tag
)

/**
 * Adds the fragment to the given container without adding it to the back stack.
 */
fun <T : Fragment> AppCompatActivity.add(fragment: T, containerId: Int) =
    add(fragment, containerId, false, null)

/**
 * Show dialog no internet connection
 */
fun Fragment.showOfflineDialog() =
    showDialog {
        it.setTitleRes(R.string.general_error_activation_offline_title)
        it.setDescriptionRes(R.string.general_error_activation_offline_text)
        it.setPositiveTextRes(R.string.general_error_activation_gotit)
    }

/**
 * This hands off to the host BaseActivity's own offline dialog. With any other host type the safe
 * cast yields null and nothing is shown.
 */
fun Fragment.showOfflineDialog(
    onRetry: () -> Unit,
    onNegative: () -> Unit = { (this.activity as BaseActivity).hideLoading() },
    onDismiss: () -> Unit = { (this.activity as BaseActivity).hideLoading() }
) {
    (this.activity as? BaseActivity)?.showOfflineDialog(
        onRetry = onRetry,
        onNegative = onNegative,
        onDismiss = onDismiss
    )
}

/**
 * Unlike showOfflineDialog, this builds the dialog itself with retry and close buttons stacked
 * vertically. By default both close paths hide the loading indicator.
 */
fun Fragment.showOfflineDialog2(
    onRetry: () -> Unit,
    onNegative: () -> Unit = { hideLoading() },
    onDismiss: () -> Unit = { hideLoading() }
) = showDialog {
    it.setTitleRes(R.string.general_modal_offline_title)
    it.setDescriptionRes(R.string.general_modal_offline_text)

    it.setPositiveTextRes(R.string.generic_retry)
    it.setNegativeTextRes(R.string.generic_close)

    it.setOnPositiveListener(onRetry)
    it.setOnNegativeListener(onNegative)
    it.setOnDismissListener(onDismiss)

    it.setVertical(true)
}

fun Fragment.showGeneralError() {

    // runOnUiThread lets this be called from a background thread. When the fragment is detached,
    // activity is null and the dialog is silently dropped.
    activity?.runOnUiThread {
        showDialog {
            it.setTitleRes(R.string.general_dialog_error_title)
            it.setDescriptionRes(R.string.general_dialog_error_description)
            it.setPositiveTextRes(R.string.general_dialog_error_button_confirm)
        }
    }
}

fun Fragment.showGeneralError(@StringRes titleRes : Int = R.string.general_dialog_error_title,
                              @StringRes descriptionRes : Int = R.string.general_dialog_error_description,
                              @StringRes positiveTextRes : Int = R.string.general_dialog_error_button_confirm) {

    activity?.runOnUiThread {
        showDialog {
            it.setTitleRes(titleRes)
            it.setDescriptionRes(descriptionRes)
            it.setPositiveTextRes(positiveTextRes)
        }
    }
}

/**
 * The string defaults call getString when the function is called, so they need the fragment to be
 * attached.
 */
fun Fragment.showGeneralError(title: String = getString(R.string.general_dialog_error_title),
                              description: String = getString(R.string.general_dialog_error_description),
                              positiveText: String = getString(R.string.general_dialog_error_button_confirm),
                              onPositive : (() -> Unit)? = null,
                              cancelable: Boolean = true) {

    activity?.runOnUiThread {
        showDialog {
            it.setTitle(title)
            it.setDescription(description)
            it.setPositiveText(positiveText)
            it.setOnPositiveListener(onPositive)
            it.setCancelable(cancelable)
        }
    }
}

/**
 * body receives the builder both as its receiver and as its argument, which is why callers can
 * write it.setTitleRes(...).
 */
fun Fragment.showDialog(useTransaction: Boolean = false, body: ModalDialog.Builder.(ModalDialog.Builder) -> Unit) {

    val builder = ModalDialog.Builder(requireContext())
    builder.body(builder)
    val dialogFragment = builder.build()

    // The transaction path still shows the dialog after state is saved. The default path goes
    // through the guarded show below, which skips the dialog in that case.
    if (useTransaction)
        childFragmentManager.beginTransaction().add(dialogFragment, null).commitAllowingStateLoss()
    else
        dialogFragment.show(childFragmentManager)
}

fun Fragment.showLoading(showFullscreenLoading: Boolean){
    (this.activity as? BaseDaggerAppCompatActivity)?.showLoading(showFullscreenLoading)
}

fun Fragment.setLoadingObserver(loadingState: LiveData<Boolean>, showFullscreenLoading: Boolean = false) {
    // viewLifecycleOwner is only available while the fragment has a view, so this must be called
    // between onCreateView and onDestroyView. The observer is removed when the view is destroyed,
    // so a recreated view doesn't get duplicate observers.
    loadingState.observe(viewLifecycleOwner) { isLoading ->
        when(isLoading) {
            true -> showLoading(showFullscreenLoading)
            false -> hideLoading()
        }
    }
}

fun Fragment.hideLoading(){
    (this.activity as? BaseDaggerAppCompatActivity)?.hideLoading()
}

fun Fragment.closeKeyboard(){
    this.view?.let{
        ViewUtils.hideKeyboard(it)}
}

fun Fragment.setActivityTitle(@StringRes title: Int){
    (this.activity as? AppCompatActivity)?.let {
            appCompatActivity -> appCompatActivity.supportActionBar?.setTitle(title)
    }
}

fun Fragment.setActivityTitle(title: String){
    (this.activity as? AppCompatActivity)?.let {
            appCompatActivity -> appCompatActivity.supportActionBar?.setTitle(title)
    }
}
fun Fragment.hideActionBar() =
        (this.activity as? AppCompatActivity)?.supportActionBar?.hide()

fun Fragment.showActionBar() =
        (this.activity as? AppCompatActivity)?.supportActionBar?.show()

/**
 * Showing once the manager has saved state would throw, so the call is skipped then, or when the
 * manager is destroyed. Any other failure is logged and swallowed.
 */
fun DialogFragment.show(fragmentManager: FragmentManager){
    try {
        if (!fragmentManager.isDestroyed && !fragmentManager.isStateSaved) {
            this.show(fragmentManager, null)
        }
    }catch (e: Exception){
        Logger.e("Error showing dialog", e)
    }
}

/**
 * Each call registers a new launcher, and the Activity Result API only accepts registration before
 * the fragment is STARTED; after that it throws IllegalStateException. onResult runs only on
 * RESULT_OK and gets no result data.
 */
fun Fragment.callActivityForResult(intent: Intent, onResult: () -> Unit){
    val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            if (activityResult.resultCode == Activity.RESULT_OK)
                onResult.invoke()
        }
    resultLauncher.launch(intent)
}

/**
 * Returns true if the fragment currently has no view,
 * either because it was not created yet or because it has been destroyed.
 */
fun Fragment.isViewDestroyed() = this.view == null

/**
 * This returns false when the fragment has no activity.
 */
fun Fragment.isInCucumberTest() = activity?.isUnderUiTesting() ?: false

fun Fragment.isPermissionGranted(permission: String) =
    ContextCompat.checkSelfPermission(requireActivity(),
        permission) == PackageManager.PERMISSION_GRANTED
