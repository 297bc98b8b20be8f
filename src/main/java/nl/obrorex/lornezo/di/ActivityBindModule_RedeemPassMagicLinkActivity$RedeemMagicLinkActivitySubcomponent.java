/*
 * Declares a Dagger subcomponent that injects RedeemMagicLinkActivity members; the nested Factory
 * builds the injector from the activity instance passed in.
 */
package nl.obrorex.lornezo.di;

import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.ui.mypass.redeem.magiclink.RedeemMagicLinkActivity;

public interface ActivityBindModule_RedeemPassMagicLinkActivity$RedeemMagicLinkActivitySubcomponent extends AndroidInjector<RedeemMagicLinkActivity> {
    interface Factory extends AndroidInjector.Factory<RedeemMagicLinkActivity> { }
}
