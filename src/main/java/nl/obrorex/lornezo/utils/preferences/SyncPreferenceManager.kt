/*
 * Persists the last sync time for each content type in SYNC_PREFERENCE_MANAGER. Benefits and
 * images keep a raw Long, while pages, FAQ, TIS and green routes keep a JSON SyncData that ties
 * the timestamp to the app language. Reading a JSON value returns 0 when the stored language
 * differs from the current one, so switching language makes those types look unsynced. Raw Long
 * values found under a JSON-backed key are rewritten as JSON on first read. Every getter logs the
 * value it returns under a shared tag.
 */
package nl.obrorex.lornezo.utils.preferences

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson

import java.io.Serializable

import nl.obrorex.lornezo.utils.language.LanguageUtils

import org.lornezo.logger.Logger

class SyncPreferenceManager(private val context: Context) {

    companion object {
        private const val SHARED_PREFS_NAME = "SYNC_PREFERENCE_MANAGER"

        private const val UPDATE_TIME_BENEFITS = "UPDATE_TIME_BENEFITS"
        private const val UPDATE_TIME_IMAGES = "UPDATE_TIME_IMAGES_V2"
        private const val UPDATE_TIME_PAGES = "UPDATE_TIME_PAGES2"
        private const val UPDATE_TIME_FAQ = "UPDATE_TIME_FAQ"
        private const val UPDATE_TIME_TIS = "UPDATE_TIME_TIS_V2"
        private const val UPDATE_TIME_GREEN_ROUTE = "UPDATE_TIME_GREEN_ROUTE"
    }

    private val tag = "CheckUpdatedPagesJob"

    /**
     * This is fetched from the context on each access instead of being cached in a field.
     */
    private val sharedPreferences: SharedPreferences
        get() = context.getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE)

    private fun getLanguage() = LanguageUtils.getCurrentLanguage()

    val lastSyncTimePages: Long
        get() = getSavedValue(UPDATE_TIME_PAGES).also { Logger.d("getLastSyncTimePages: $it", tag) }

    /**
     * It is stored as a plain Long, so unlike the JSON-backed times it is not reset by a language
     * change.
     */
    val lastSyncTimeBenefits: Long
        get() = sharedPreferences.getLong(UPDATE_TIME_BENEFITS, 0).also { Logger.d("getLastSyncTimeBenefits: $it", tag) }

    val lastSyncTimeImages: Long
        get() = sharedPreferences.getLong(UPDATE_TIME_IMAGES, 0).also { Logger.d("getLastSyncTimeImages: $it", tag) }

    val lastSyncTimeFaqs: Long
        get() = getSavedValue(UPDATE_TIME_FAQ).also { Logger.d("getLastSyncTimeFaqs: $it", tag) }

    val lastSyncTimeTis: Long
        get() = getSavedValue(UPDATE_TIME_TIS).also { Logger.d("getLastSyncTimeTis: $it", tag) }

    val lastSyncTimeGreenRoutes: Long
        get() = getSavedValue(UPDATE_TIME_GREEN_ROUTE).also { Logger.d("getLastSyncTime: $it", tag) }


    fun setLastSyncTimePages(timestamp: Long) {
        setLastSync(UPDATE_TIME_PAGES, timestamp)
    }

    fun setLastSyncTimeBenefits(timestamp: Long) {
        sharedPreferences.edit().putLong(UPDATE_TIME_BENEFITS, timestamp).apply()
    }

    fun setLastSyncTimeImages(timestamp: Long) {
        sharedPreferences.edit().putLong(UPDATE_TIME_IMAGES, timestamp).apply()
    }

    fun setLastSyncTimeFaqs(timestamp: Long) {
        setLastSync(UPDATE_TIME_FAQ, timestamp)
    }

    fun setLastSyncTimeTis(timestamp: Long) {
        setLastSync(UPDATE_TIME_TIS, timestamp)
    }

    fun setLastSyncTimeGreenRoutes(timestamp: Long) {
        setLastSync(UPDATE_TIME_GREEN_ROUTE, timestamp)
    }

    /**
     * Stores the timestamp with the current language, for example
     * {"timeStamp":1700,"language":"en"}, and apply() writes it asynchronously.
     */
    private fun setLastSync(key: String, timestamp: Long) {
        val json = Gson().toJson(SyncData(timestamp, getLanguage()))
        sharedPreferences.edit().putString(key, json).apply()
    }

    /**
     * When a key still holds a Long, getString throws ClassCastException, and that branch reads
     * the Long and rewrites it as JSON so later reads take the JSON path. A missing key gives the
     * blank default, which getTimeStamp maps to 0.
     */
    private fun getSavedValue(key: String): Long {
        return try {
            getTimeStamp(sharedPreferences.getString(key, "")!!)
        } catch (e: ClassCastException) {
            // Older versions stored a plain long; convert it to the JSON form
            sharedPreferences.getLong(key, 0).also { setLastSync(key, it) }
        } catch (e: Exception) {
            // Any other failure is read as 0, as if the type was never synced.
            0L
        }
    }

    private fun getTimeStamp(savedValue: String): Long {
        return if (savedValue.isBlank()) {
            0L
        } else {
            try {
                val syncData = Gson().fromJson<SyncData>(savedValue, SyncData::class.java)
                // For example, a saved timeStamp of 1700 with language "en", read while the
                // current language is "de", returns 0.
                if (getLanguage() == syncData.language) {
                    syncData.timeStamp
                } else {
                    0L
                }
            } catch (e: Exception) {
                Logger.e("Parsing time error", e, tag)
                0L
            }
        }
    }

    /**
     * Gson uses these field names as the JSON keys, so renaming them would stop stored values from
     * being read back.
     */
    private data class SyncData(val timeStamp: Long, val language: String) : Serializable
}
