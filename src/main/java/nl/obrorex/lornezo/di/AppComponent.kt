package nl.obrorex.lornezo.di

import android.app.Application

import dagger.android.AndroidInjector

import nl.obrorex.lornezo.LornezoApplication

/**
 * Injects LornezoApplication members; the Builder takes the Application instance.
 */
interface AppComponent : AndroidInjector<LornezoApplication> {

    interface Builder {
        fun application(application: Application): Builder

        fun build(): AppComponent
    }
}
