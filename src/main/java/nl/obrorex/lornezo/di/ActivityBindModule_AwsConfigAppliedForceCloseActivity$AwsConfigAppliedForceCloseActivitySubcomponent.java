/*
 * Dagger injector that fills the members of AwsConfigAppliedForceCloseActivity; its nested Factory
 * creates one injector for each activity instance it receives.
 */
package nl.obrorex.lornezo.di;

import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.ui.blocking.awsconfig.AwsConfigAppliedForceCloseActivity;

public interface ActivityBindModule_AwsConfigAppliedForceCloseActivity$AwsConfigAppliedForceCloseActivitySubcomponent
    extends AndroidInjector<AwsConfigAppliedForceCloseActivity> {
  interface Factory extends AndroidInjector.Factory<AwsConfigAppliedForceCloseActivity> {}
}
