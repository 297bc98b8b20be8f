/*
 * Declares a Dagger subcomponent that injects AwsConfigAppliedResetPasswordActivity, although the
 * outer binding name spells it Sws; the nested Factory builds the injector per instance.
 */
package nl.obrorex.lornezo.di;

import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.ui.blocking.awsconfig.AwsConfigAppliedResetPasswordActivity;

public interface ActivityBindModule_SwsConfigAppliedResetPasswordActivity$AwsConfigAppliedResetPasswordActivitySubcomponent extends AndroidInjector<AwsConfigAppliedResetPasswordActivity> {
    interface Factory extends AndroidInjector.Factory<AwsConfigAppliedResetPasswordActivity> { }
}
