/*
 * Supplies language and country lookups. Each static method wraps an application Context in a new
 * helper and returns it as the provider interface.
 */
package nl.obrorex.lornezo.di.helper;

import android.content.Context;

import nl.obrorex.lornezo.ui.mytrip.helper.CountryCodeHelper;
import nl.obrorex.lornezo.ui.mytrip.helper.CountryProvider;
import nl.obrorex.lornezo.utils.language.LanguageHelper;
import nl.obrorex.lornezo.utils.language.LanguageProvider;

public abstract class CountryLanguageHelperModule {

    static LanguageProvider provideLanguageHelper(Context appContext) {
        return new LanguageHelper(appContext);
    }

    static CountryProvider provideCountry(Context appContext) {
        // Only the Context's Resources are passed on here, while the language helper receives the
        // whole Context.
        return new CountryCodeHelper(appContext.getResources());
    }
}
