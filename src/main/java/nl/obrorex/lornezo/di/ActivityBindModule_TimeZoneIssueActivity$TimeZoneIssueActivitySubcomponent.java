/*
 * Declares a Dagger subcomponent that injects TimeZoneIssueActivity fields; its nested Factory
 * creates the injector from each activity instance.
 */
package nl.obrorex.lornezo.di;

import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.ui.blocking.timesettings.TimeZoneIssueActivity;

public interface ActivityBindModule_TimeZoneIssueActivity$TimeZoneIssueActivitySubcomponent extends AndroidInjector<TimeZoneIssueActivity> {
    interface Factory extends AndroidInjector.Factory<TimeZoneIssueActivity> { }
}
