/*
 * Tracks whether the first data sync has finished, as LiveData that observers watch. The init
 * block seeds it from the stored flag, and the three methods post Success or Loading as a sync
 * completes, is cleared or restarts.
 */
package nl.obrorex.lornezo.service.syncdata

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import nl.obrorex.lornezo.service.SyncDataJobService
import nl.obrorex.lornezo.ui.mypass.shared.domain.CheckNotificationSubscription
import nl.obrorex.lornezo.utils.Resource
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager

open class SyncDataUtil(
    private val context: Context,
    private val generalPreferencesManager: GeneralPreferencesManager,
    private val checkNotificationSubscription: CheckNotificationSubscription
) {

    private val _firstSync = MutableLiveData<Resource<*>>()

    open val firstSync: LiveData<Resource<*>> get() = _firstSync

    fun setFirstSyncSucceeded() {
        // postValue hands the value to the main thread, so these methods can be called from
        // background threads; if several posts land before dispatch, observers see only the
        // latest.
        _firstSync.postValue(Resource.Success<Nothing>())
        checkNotificationSubscription.executeAsync()
    }

    fun clearFirstSyncSucceeded() {
        // Resetting the stored flag as well means a new instance also starts at Loading rather
        // than Success.
        generalPreferencesManager.isFirstSyncSucceeded = false
        _firstSync.postValue(Resource.Loading<Nothing>())
    }

    fun restartSync() {
        SyncDataJobService.restart(context)
        _firstSync.postValue(Resource.Loading<Nothing>())
    }

    init { // initial status from the stored first sync result
        if (generalPreferencesManager.isFirstSyncSucceeded) {
            _firstSync.postValue(Resource.Success<Nothing>())
        } else {
            _firstSync.postValue(Resource.Loading<Nothing>())
        }
    }
}
