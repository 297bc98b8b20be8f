/*
 * Declares a Dagger subcomponent that performs member injection on MyProfileActivity, created
 * through the nested AndroidInjector Factory.
 */
package nl.obrorex.lornezo.di;

import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.ui.menu.myprofile.MyProfileActivity;

public interface ActivityBindModule_MyProfileActivity$MyProfileActivitySubcomponent extends AndroidInjector<MyProfileActivity> {
    interface Factory extends AndroidInjector.Factory<MyProfileActivity> { }
}
