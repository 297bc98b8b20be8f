/*
 * Declares the Dagger Android subcomponent and its factory, which perform member injection for a
 * MovePassOldDeviceFragment instance.
 */
package nl.obrorex.lornezo.ui.mypass.details;

import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.ui.mypass.move.source.MovePassOldDeviceFragment;

public interface PassDetailsModule_MovePassOldDeviceFragment$MovePassOldDeviceFragmentSubcomponent extends AndroidInjector<MovePassOldDeviceFragment> {
    interface Factory extends AndroidInjector.Factory<MovePassOldDeviceFragment> {
    }
}
