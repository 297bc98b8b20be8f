/*
 * Backs the timezone-warning flag with MutableLiveData that starts false. setTimezoneProblems
 * raises it when the system's automatic-timezone setting is off, and ignore clears it.
 */
package nl.obrorex.lornezo.ui.home.domain

import android.content.Context
import android.provider.Settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import nl.obrorex.lornezo.utils.extensions.isInCucumberTest

class AutomaticTimezoneUsecase(private val context: Context) : AutomaticTimezoneChecker {

    private val mShouldMentionTimezoneIssue = MutableLiveData(false)
    override val shouldMentionTimezoneIssue: LiveData<Boolean>
        get() = mShouldMentionTimezoneIssue

    override fun setTimezoneProblems() {
        // Once true, the flag is cleared only by ignore. Because postValue applies later, a call
        // made right after a post may still read the old value.
        if (mShouldMentionTimezoneIssue.value == true) return
        mShouldMentionTimezoneIssue.postValue(!isAutomaticTimezone())
    }

    override fun ignore() {
        mShouldMentionTimezoneIssue.postValue(false)
    }

    override fun isAutomaticTimezone(): Boolean {
        return context.isInCucumberTest() || Settings.Global.getInt(context.contentResolver, Settings.Global.AUTO_TIME_ZONE, 0) == 1
    }
}
