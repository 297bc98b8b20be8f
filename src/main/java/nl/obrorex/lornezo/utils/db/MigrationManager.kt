package nl.obrorex.lornezo.utils.db

import io.reactivex.Completable
import nl.obrorex.lornezo.utils.preferences.MigrationPreferenceManager

/**
 * Brings the stored data to the app's schema version, once.
 */
class MigrationManager(private val migrationPreferenceManager: MigrationPreferenceManager) {

    /**
     * Completes at once when the schema is current; otherwise records the current schema version.
     */
    fun migrate(): Completable = Completable.fromAction {
        if (migrationPreferenceManager.isSchemaMigrationNeeded()) {
            migrationPreferenceManager.setMigrationVersion()
        }
    }
}
