/*
 * When it receives a broadcast, schedules the sync, update-check, config and cleanup jobs. It
 * skips all of them only when no login type is stored and the variant flag isDeuApp is set. Any
 * exception thrown on the way is swallowed.
 */
package nl.obrorex.lornezo.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import javax.inject.Inject
import nl.obrorex.lornezo.LornezoApplication
import nl.obrorex.lornezo.VariantConfigsProvider
import nl.obrorex.lornezo.brand.VariantConfigs
import nl.obrorex.lornezo.data.session.user.UserLoginPreference

class BootReceiver : BroadcastReceiver() {

    @Inject
    lateinit var userLoginPreference: UserLoginPreference

    @Inject
    lateinit var variantConfigs: VariantConfigs

    override fun onReceive(context: Context, intent: Intent) {
        try {
            // The receiver is not in the app's injector map, so it takes the app's instances.
            userLoginPreference = (context.applicationContext as LornezoApplication).userLoginPreference
            variantConfigs = VariantConfigsProvider()
            // Both conditions must hold to skip, so other variants schedule the jobs even without
            // a stored login.
            if (userLoginPreference.userLoginType == null && variantConfigs.isDeuApp) return
            SyncDataJobService.start(context)
            CheckUpdateJobService.start(context)
            GetConfigJobService.start(context)
            CleanupJobService.start(context)
        } catch (ignored: Throwable) {
        }
    }
}
