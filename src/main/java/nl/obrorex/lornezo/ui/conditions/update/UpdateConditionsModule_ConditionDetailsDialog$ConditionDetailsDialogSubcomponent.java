/*
 * Declares the Dagger Android injector for ConditionDetailsDialog, along with a Factory that
 * creates it for each dialog instance.
 */
package nl.obrorex.lornezo.ui.conditions.update;

import dagger.android.AndroidInjector;

public interface UpdateConditionsModule_ConditionDetailsDialog$ConditionDetailsDialogSubcomponent extends AndroidInjector<ConditionDetailsDialog> {
  interface Factory extends AndroidInjector.Factory<ConditionDetailsDialog> {}
}
