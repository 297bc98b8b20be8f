/*
 * Declares a Dagger subcomponent that injects members into MovePassActivity; its nested Factory
 * builds one for each activity instance.
 */
package nl.obrorex.lornezo.di;

import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.ui.mypass.redeem.movepass.MovePassActivity;

public interface ActivityBindModule_MovePassActivity$MovePassActivitySubcomponent extends AndroidInjector<MovePassActivity> {
    interface Factory extends AndroidInjector.Factory<MovePassActivity> { }
}
