/*
 * Writes the two dependencies of a TripDetailActivity straight into its fields, so those fields
 * cannot be private. Each method stands alone and must run before the activity reads its field.
 */
package nl.obrorex.lornezo.ui.mytrip.detail;

import nl.obrorex.lornezo.data.session.user.UserLoginPreference;

public final class TripDetailActivity_MembersInjector {
    public static void injectViewModelFactory(TripDetailActivity instance, TripDetailViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectUserLoginPreference(TripDetailActivity instance,
            UserLoginPreference userLoginPreference) {
        instance.userLoginPreference = userLoginPreference;
    }
}
