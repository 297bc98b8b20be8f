/*
 * Factory methods that build the app's preference managers and PassManager, each from a Context.
 * Every static method constructs a new object on each call. The generated PreferencesModule_*
 * factory classes call these methods and reject a null result. The class is abstract and has only
 * static members, so it cannot be instantiated directly.
 */
package nl.obrorex.lornezo.ui.conditions;

import android.content.Context;

import nl.obrorex.lornezo.brand.VariantConfigs;
import nl.obrorex.lornezo.hacon.TalnolorPreferenceManager;
import nl.obrorex.lornezo.utils.PassManager;
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager;
import nl.obrorex.lornezo.utils.preferences.MigrationPreferenceManager;
import nl.obrorex.lornezo.utils.preferences.PopupPreferencesManager;
import nl.obrorex.lornezo.utils.preferences.SecurePreferencesManager;

public abstract class PreferencesModule {

    static TermsAndConditionsManager provideTermsAndConditionPreferenceManager(Context context) {
        return new TermsAndConditionsManager(context);
    }

    static GeneralPreferencesManager provideGeneralPreferencesManager(Context context) {
        return new GeneralPreferencesManager(context);
    }

    static PopupPreferencesManager providePopupPreferencesManager(Context context) {
        return new PopupPreferencesManager(context);
    }

    static SecurePreferencesManager provideSecurePreferenceManager(Context context) {
        return new SecurePreferencesManager(context);
    }

    static MigrationPreferenceManager migrationPreferenceManager(Context context) {
        return new MigrationPreferenceManager(context);
    }

    static PassManager providePassManager(Context context, VariantConfigs variantConfigs) {
        // Only the isDeuApp flag from VariantConfigs is passed on, so PassManager never sees the
        // rest of the variant configuration.
        return new PassManager(context, variantConfigs.isDeuApp());
    }

    static TalnolorPreferenceManager provideHaconPreferenceManager(Context context) {
        return new TalnolorPreferenceManager(context);
    }
}
