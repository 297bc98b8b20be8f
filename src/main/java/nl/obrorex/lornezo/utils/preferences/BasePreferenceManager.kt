/*
 * Wraps one named, private SharedPreferences file and hands out Kotlin property delegates, so a
 * property declared with one of them reads from and writes to storage directly. Each delegate
 * looks the preferences up again on every access and writes with apply(), so the delegate itself
 * holds no cached value. The nullable variants treat a missing key as no value and delete the key
 * when they are set to null. The non-null variants fall back to their default instead. clearAll
 * and clearKeysStartingWith remove stored entries, either for the whole file or for one key
 * prefix.
 */
package nl.obrorex.lornezo.utils.preferences

import android.content.Context
import android.content.SharedPreferences
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

open class BasePreferenceManager(
        private val context: Context,
        private val preferenceName: String
) {
    /**
     * Called on every access by the delegates below rather than stored in a field, so each read
     * and write goes through the file named by preferenceName.
     */
    fun getSharedPreferences(): SharedPreferences = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE)

    fun clearAll() {
        getSharedPreferences().edit().clear().apply()
    }

    fun clearKeysStartingWith(keyPrefix: String) {
        // The matching keys are first copied into a list by filter, so removing entries does not
        // touch the map being scanned. Each key is then removed with its own edit and apply.
        val keys = getSharedPreferences().all.keys.filter { it.startsWith(keyPrefix) }

        for (key in keys) {
            getSharedPreferences().edit().remove(key).apply()
        }
    }

    // Delegate for nullable strings; setting null removes the key
    fun nullableStringPref(
            key: String,
            defaultValue: String?
    ): ReadWriteProperty<Any, String?> {
        return object : ReadWriteProperty<Any, String?> {
            /**
             * The contains check, not the getString default, decides whether defaultValue is used.
             * As a result, any stored string wins over a non-null defaultValue.
             */
            override fun getValue(thisRef: Any, property: KProperty<*>): String? =
                    if (getSharedPreferences().contains(key))
                        getSharedPreferences().getString(key, "")
                    else defaultValue

            override fun setValue(
                    thisRef: Any,
                    property: KProperty<*>,
                    value: String?
            ) {
                getSharedPreferences().edit()
                        .run {
                            // run returns the Editor that putString or remove gives back, so apply
                            // commits that change. Removing the key makes the next read return
                            // defaultValue again.
                            if (value != null) putString(key, value) else remove(key)
                        }
                        .apply()
            }
        }
    }

    // Delegate for normal strings
    fun stringPref(
            key: String,
            defaultValue: String
    ): ReadWriteProperty<Any, String> {
        return object : ReadWriteProperty<Any, String> {
            /**
             * The elvis covers a null from getString, which Kotlin sees as a platform type.
             */
            override fun getValue(thisRef: Any, property: KProperty<*>): String =
                    getSharedPreferences().getString(key, defaultValue)
                            ?: defaultValue

            override fun setValue(
                    thisRef: Any,
                    property: KProperty<*>,
                    value: String
            ) {
                getSharedPreferences().edit().putString(key, value).apply()
            }
        }
    }

    // Delegate for ints which may have no default value (no "value" set in prefs)
    fun nullableIntPref(
            key: String,
            defaultValue: Int?
    ): ReadWriteProperty<Any, Int?> {
        return object : ReadWriteProperty<Any, Int?> {
            override fun getValue(thisRef: Any, property: KProperty<*>): Int? =
                    if (getSharedPreferences().contains(key))
                        /**
                         * Reaching this branch means the key exists, so the 0 fallback is not what
                         * gets returned. If the stored value is not an int, getInt throws
                         * ClassCastException.
                         */
                        getSharedPreferences().getInt(key, 0)
                    else defaultValue

            override fun setValue(
                    thisRef: Any,
                    property: KProperty<*>,
                    value: Int?
            ) {
                getSharedPreferences().edit()
                        .run {
                            if (value != null) putInt(key, value) else remove(key)
                        }
                        .apply()
            }
        }
    }

    // Delegate for ints which must have a default value
    fun intPref(key: String, defaultValue: Int): ReadWriteProperty<Any, Int> {
        return object : ReadWriteProperty<Any, Int> {
            /**
             * An absent key yields defaultValue. Because apply updates the in-memory copy at once,
             * a read right after a set sees the new value even before it reaches disk.
             */
            override fun getValue(thisRef: Any, property: KProperty<*>): Int =
                    getSharedPreferences().getInt(key, defaultValue)

            override fun setValue(
                    thisRef: Any,
                    property: KProperty<*>,
                    value: Int
            ) {
                getSharedPreferences().edit().putInt(key, value).apply()
            }
        }
    }

    // Delegate for longs which must have a default value
    fun longPref(key: String, defaultValue: Long): ReadWriteProperty<Any, Long> {
        return object : ReadWriteProperty<Any, Long> {
            override fun getValue(thisRef: Any, property: KProperty<*>): Long =
                    getSharedPreferences().getLong(key, defaultValue)

            override fun setValue(
                    thisRef: Any,
                    property: KProperty<*>,
                    value: Long
            ) {
                getSharedPreferences().edit().putLong(key, value).apply()
            }
        }
    }

    // Delegate for nullable Booleans
    fun nullableBooleanPref(
            key: String,
            defaultValue: Boolean?
    ): ReadWriteProperty<Any, Boolean?> {
        return object : ReadWriteProperty<Any, Boolean?> {
            override fun getValue(thisRef: Any, property: KProperty<*>): Boolean? =
                    if (getSharedPreferences().contains(key))
                        /**
                         * Same presence rule as nullableIntPref: a stored false is returned as
                         * false and is not replaced by defaultValue.
                         */
                        getSharedPreferences().getBoolean(key, false)
                    else defaultValue

            override fun setValue(
                    thisRef: Any,
                    property: KProperty<*>,
                    value: Boolean?
            ) {
                getSharedPreferences().edit()
                        .run {
                            if (value != null) putBoolean(key, value) else remove(key)
                        }
                        .apply()
            }
        }
    }

    // Delegate for booleans
    fun booleanPref(key: String, defaultValue: Boolean): ReadWriteProperty<Any, Boolean> {
        return object : ReadWriteProperty<Any, Boolean> {
            override fun getValue(thisRef: Any, property: KProperty<*>): Boolean =
                    getSharedPreferences().getBoolean(key, defaultValue)

            override fun setValue(
                    thisRef: Any,
                    property: KProperty<*>,
                    value: Boolean
            ) {
                getSharedPreferences().edit().putBoolean(key, value).apply()
            }
        }
    }

    // Delegate for a set of strings
    fun setPerf(key: String): ReadWriteProperty<Any, Set<String>> {
        return object : ReadWriteProperty<Any, Set<String>> {
            override fun getValue(thisRef: Any, property: KProperty<*>): Set<String> {
                // A null fallback lets an absent key turn into a new empty set instead of null.
                val cachedSet = getSharedPreferences().getStringSet(key, null)

                return cachedSet ?: mutableSetOf()
            }

            override fun setValue(
                    thisRef: Any,
                    property: KProperty<*>,
                    value: Set<String>
            ) {
                getSharedPreferences().edit().putStringSet(key, value).apply()
            }
        }
    }

    /**
     * One formatter is shared by every date delegate of this instance. It keeps only seconds, so a
     * date at 12:30:45.678 is stored as 12:30:45 and reads back as 12:30:45.000. Locale.US keeps
     * the stored digits the same whatever the device locale is.
     */
    private val dateFormatter: SimpleDateFormat = SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.US)

    // Delegate for retrieving dates in a simple way
    fun datePref(
            key: String,
            defaultValue: Date?
    ): ReadWriteProperty<Any, Date?> {
        return object : ReadWriteProperty<Any, Date?> {
            override fun getValue(thisRef: Any, property: KProperty<*>): Date? {
                val dateStr = getSharedPreferences().getString(key, "")

                // Text that does not match the dd-MM-yyyy HH:mm:ss pattern makes parse throw a
                // ParseException.
                return if (dateStr.isNullOrEmpty()) defaultValue else dateFormatter.parse(dateStr)
            }

            override fun setValue(
                    thisRef: Any,
                    property: KProperty<*>,
                    value: Date?
            ) {
                // Unlike the other nullable delegates, a null date is not removed. It is written
                // as an empty value, which getValue then maps back to defaultValue.
                val dateStr = if (value == null) "" else (dateFormatter.format(value) ?: "")

                getSharedPreferences().edit().putString(key, dateStr).apply()
            }
        }
    }
}
