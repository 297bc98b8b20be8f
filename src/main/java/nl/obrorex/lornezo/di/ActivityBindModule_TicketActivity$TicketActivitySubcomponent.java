/*
 * Declares a Dagger subcomponent that injects TicketActivity members, built by the nested Factory
 * per instance.
 */
package nl.obrorex.lornezo.di;

import dagger.android.AndroidInjector;

import nl.obrorex.lornezo.ui.ticket.TicketActivity;

public interface ActivityBindModule_TicketActivity$TicketActivitySubcomponent extends AndroidInjector<TicketActivity> {
    interface Factory extends AndroidInjector.Factory<TicketActivity> { }
}
