/*
 * Supplies SyncDataUtil and KeyGuardManager to Hilt's service, view-model and activity components.
 * The SyncDataUtil provider passes the application context through the open getSyncDataUtil
 * method. A subclass can therefore change how it is built while the provider signature stays the
 * same.
 */
package nl.obrorex.lornezo.utils

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import nl.obrorex.lornezo.service.syncdata.SyncDataUtil
import nl.obrorex.lornezo.ui.mypass.shared.domain.CheckNotificationSubscription
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager

@Module
@InstallIn(ServiceComponent::class, ViewModelComponent::class, ActivityComponent::class)
open class UtilsModule {
    open fun getSyncDataUtil(
        context: Context,
        generalPreferencesManager: GeneralPreferencesManager,
        checkNotificationSubscription: CheckNotificationSubscription,
    ): SyncDataUtil {
        return SyncDataUtil(context, generalPreferencesManager, checkNotificationSubscription)
    }

    @Provides
    fun provideSyncDataUtil(
        @ApplicationContext context: Context,
        generalPreferencesManager: GeneralPreferencesManager,
        checkNotificationSubscription: CheckNotificationSubscription,
    ): SyncDataUtil = getSyncDataUtil(context, generalPreferencesManager, checkNotificationSubscription)

    /**
     * There is no scope annotation, so each injection gets a new KeyGuardManager built on the
     * application context.
     */
    @Provides
    fun provideKeyGuardManager(@ApplicationContext context: Context) = KeyGuardManager(context)
}
