package nl.obrorex.lornezo.di

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager

import nl.obrorex.lornezo.utils.db.MigrationManager
import nl.obrorex.lornezo.utils.preferences.MigrationPreferenceManager

/**
 * App-wide bindings built from the Application instance that the component's builder receives.
 */
class ApplicationModule {

    fun provideApplicationContext(application: Application): Context = application.applicationContext

    fun provideConnectivityManager(context: Context): ConnectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * Named like the general preferences binding; the component keeps its provider apart as
     * provideGeneralPreferencesManagerProvider2.
     */
    fun provideGeneralPreferencesManager(context: Context): MigrationManager = MigrationManager(MigrationPreferenceManager(context))
}
