/*
 * Declares a Dagger subcomponent that injects RedeemPassActivity members, with a nested Factory
 * creating the injector for each instance.
 */
package nl.obrorex.lornezo.di;

import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.ui.mypass.redeem.single.RedeemPassActivity;

public interface ActivityBindModule_RedeemActivity$RedeemPassActivitySubcomponent extends AndroidInjector<RedeemPassActivity> {
    interface Factory extends AndroidInjector.Factory<RedeemPassActivity> { }
}
