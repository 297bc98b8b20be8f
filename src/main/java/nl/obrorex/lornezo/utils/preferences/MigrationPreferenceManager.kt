/*
 * Records two one-way migration markers in the MIGRATION_PREFERENCES store: a schema version and
 * whether data has moved to the alternative encryptor.
 */
package nl.obrorex.lornezo.utils.preferences

import android.content.Context

class MigrationPreferenceManager(context: Context) : BasePreferenceManager(context, sharedPrefsName) {

    companion object {
        private const val sharedPrefsName = "MIGRATION_PREFERENCES"
    }

    private var schemaVersion by intPref("SCHEMA_VERSION", 0)

    private var isMigrated by booleanPref("MIGRATED_TO_ALTERNATIVE_ENCRYPTOR", false)

    /**
     * A fresh store reads the default 0, so this returns true until setMigrationVersion writes 2.
     */
    fun isSchemaMigrationNeeded(): Boolean = schemaVersion < 2
    fun isMigratedToAlternativeEncryptor(): Boolean = isMigrated
    /**
     * The flag is only ever set to true; nothing here clears it.
     */
    fun setMigratedToAlternativeEncryptor() { isMigrated = true }
    fun setMigrationVersion() { schemaVersion = 2 }

}
