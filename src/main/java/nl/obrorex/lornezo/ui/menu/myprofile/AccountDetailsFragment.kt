/*
 * Shows the user's account details as a list of editable rows (name, email and, when allowed,
 * password) plus a delete-account link. When the view is created it asks the activity-scoped
 * MyProfileViewModel to load the user, then observes its myProfileData and rebuilds the adapter's
 * list on each success. Each row's click replaces this fragment with the matching edit screen.
 * Because the view model belongs to the host activity, other screens working on it feed the same
 * data.
 */
package nl.obrorex.lornezo.ui.menu.myprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import javax.inject.Inject
import nl.obrorex.lornezo.BaseDaggerFragment
import nl.obrorex.lornezo.aws.cognito.authenticators.CognitoAuthenticator
import nl.obrorex.lornezo.brand.VariantConfigs
import nl.obrorex.lornezo.databinding.FragmentAccountDetailsBinding
import nl.obrorex.lornezo.helpers.BasicRecyclerAdapter
import nl.obrorex.lornezo.ui.menu.model.NavItem
import nl.obrorex.lornezo.ui.menu.model.UserEditAttributesNavItem
import nl.obrorex.lornezo.ui.menu.myprofile.changeemail.ChangeEmailFragment
import nl.obrorex.lornezo.ui.menu.myprofile.changename.ChangeNameFragment
import nl.obrorex.lornezo.ui.menu.myprofile.changepassword.ChangePasswordFragment
import nl.obrorex.lornezo.ui.menu.myprofile.delete.DeleteAccountFragment
import nl.obrorex.lornezo.utils.Resource
import nl.obrorex.lornezo.utils.autoCleaned
import nl.obrorex.lornezo.utils.extensions.makeUnderlined
import nl.obrorex.lornezo.utils.extensions.replace
import nl.obrorex.lornezo.utils.extensions.setActivityTitle
import nl.obrorex.lornezo.utils.extensions.showActionBar
import org.lornezo.logger.Logger
import org.lornezo.railplanner.R

class AccountDetailsFragment : BaseDaggerFragment() {
    override val logTag = "AccountDetailsFragment"

    private var binding by autoCleaned { FragmentAccountDetailsBinding.inflate(it) }

    /**
     * Scoped to the activity, so this is the same MyProfileViewModel instance the host activity
     * and sibling fragments use.
     */
    private val activityViewModel by activityViewModels<MyProfileViewModel>()
    /**
     * Built once per fragment and attached to the recycler view in onViewCreated; each successful
     * load swaps its whole list.
     */
    private val adapter = BasicRecyclerAdapter<NavItem>()

    @Inject
    lateinit var cognitoAuthenticator: CognitoAuthenticator
    @Inject
    lateinit var variantConfigs: VariantConfigs

    /**
     * getUser() runs before the root view is returned, so loading starts as soon as the view
     * exists; the result reaches the screen only through subscribe().
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = binding.run {
        activityViewModel.getUser()
        root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = super.onViewCreated(view, savedInstanceState).run {
        showActionBar()
        setActivityTitle(R.string.moremenu_myaccount_details_personaldetails_accountdetails)
        // The adapter is attached before subscribe() so the first Success can fill the list.
        binding.myProfileRecyclerview.adapter = this@AccountDetailsFragment.adapter

        setupUi()
        subscribe()
    }

    private fun setupUi() {
        binding.textDeleteAccount.isVisible = true
        binding.textDeleteAccount.makeUnderlined()
        binding.textDeleteAccount.setOnClickListener { replace(DeleteAccountFragment.newInstance()) }
    }

    /**
     * Tied to viewLifecycleOwner, so updates stop when the view is destroyed; Loading only logs,
     * and any other Resource case is ignored, leaving the previous list on screen.
     */
    private fun subscribe() = activityViewModel.uiState.myProfileData.observe(viewLifecycleOwner) {
        when (it) {
            is Resource.Loading -> Logger.w("Loading profile data")
            is Resource.Success -> setData(it.data!!)
            else -> {}
        }
    }

    /**
     * The list is rebuilt from scratch on every call, e.g. canSeePassword false gives two rows
     * (name, email) and true gives three.
     */
    private fun setData(data: MyProfileViewModel.MyProfileData) {
        val items = mutableListOf<NavItem>()

        items.add(
            mapSingle(
                R.string.moremenu_myaccount_details_accountdetails_name,
                data.fullName,
                {
                    replace(
                        ChangeNameFragment.newInstance()
                    )
                }
            )
        )

        items.add(
            mapSingle(
                R.string.moremenu_myaccount_details_accountdetails_email,
                data.email,
                {
                    // The email row is always listed, but tapping it does nothing unless
                    // canEditEmail is true.
                    if (data.canEditEmail) {
                        replace(
                            ChangeEmailFragment.newInstance()
                        )
                    }
                },
                icon = data.icon
            )
        )

        // The row text is a fixed string resource, not a value taken from the user data.
        if (data.canSeePassword) {
            items.add(
                mapSingle(
                    R.string.moremenu_myaccount_details_accountdetails_password,
                    getString(R.string.moremenu_myaccount_details_accountdetails_hiddenpassword),
                    {
                        replace(
                            ChangePasswordFragment.newInstance()
                        )
                    },
                    true
                )
            )
        }

        adapter.replaceItems(items)
    }

    /**
     * Wraps the values in a UserEditAttributesNavItem; isPassword and icon go into its attributes,
     * and the given onClick runs inside a new lambda.
     */
    private fun mapSingle(
        @StringRes headerResId: Int,
        subText: String,
        onClick: () -> Unit,
        isPassword: Boolean = false,
        @DrawableRes icon: Int = -1
    ) = UserEditAttributesNavItem(
        headerResId,
        subText,
        UserEditAttributesNavItem.UserItemAttributes(isPassword, icon),
        onClick = {
            onClick()
        }
    )

    companion object {
        fun newInstance() = AccountDetailsFragment()
    }
}
