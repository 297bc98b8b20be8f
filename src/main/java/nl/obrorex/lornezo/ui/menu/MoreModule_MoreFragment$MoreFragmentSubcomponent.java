/*
 * Declares an Android injector for MoreFragment, together with the nested factory type that
 * AndroidInjector uses to create it.
 */
package nl.obrorex.lornezo.ui.menu;

import dagger.android.AndroidInjector;

public interface MoreModule_MoreFragment$MoreFragmentSubcomponent extends AndroidInjector<MoreFragment> {

    public interface Factory extends AndroidInjector.Factory<MoreFragment> {
    }
}
