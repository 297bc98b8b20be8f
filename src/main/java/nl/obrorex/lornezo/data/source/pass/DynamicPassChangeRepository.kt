/*
 * Tracks how much a pass grew between versions (extra validity days, travels and inbound/outbound
 * entries) as running totals stored per pass id. compareNewChanges derives counts from both passes
 * and adds the difference to any stored totals. writePassChanges persists the result, or deletes
 * it when all totals are zero. clear(passId, type) zeroes one total through writePassChanges, so a
 * record that ends up all zero is removed.
 */
package nl.obrorex.lornezo.data.source.pass

import io.reactivex.Single

import nl.obrorex.lornezo.data.source.models.DynamicPassChanges
import nl.obrorex.lornezo.data.source.models.Pass
import nl.obrorex.lornezo.data.source.pass.storage.dynamicpasschange.DynamicPassChangeStorage
import nl.obrorex.lornezo.ui.mypass.details.DynamicPassChangeType

import org.threeten.bp.temporal.ChronoUnit

class DynamicPassChangeRepository(private var dynamicPassChangeStorage: DynamicPassChangeStorage) {

    fun compareNewChanges(oldPass: Pass, newPass: Pass): DynamicPassChanges? {
        val oldChanges = getChangesFromPass(oldPass)
        val newChanges = getChangesFromPass(newPass)

        // Nothing is reported unless the version changed and at least one count differs; equality
        // on DynamicPassValue ignores the pass id.
        if (oldPass.version != newPass.version && oldChanges != newChanges) {
            // Differences can be negative; e.g. old 30 validity days and 2 travels against new 40
            // and 3 give +10 and +1, and with a stored validity total of 5 the result holds 15.
            val additionalValidityPeriod = newChanges.validityPeriod - oldChanges.validityPeriod
            val additionalTravelDays = newChanges.travelDays - oldChanges.travelDays
            val additionalNoInboundOutbound = newChanges.noInboundOutbound - oldChanges.noInboundOutbound

            // With nothing stored, the totals start at zero, keyed by the old pass id.
            val oldDynamicPassChanges = dynamicPassChangeStorage.read(oldPass.id) ?: DynamicPassChanges(oldPass.id,
                    0,
                    0,
                    0)

            // The result is only returned; writePassChanges must be called to persist it.
            return DynamicPassChanges(oldPass.id,
                    oldDynamicPassChanges.validityPeriodAddition + additionalValidityPeriod,
                    oldDynamicPassChanges.travelDaysAddition + additionalTravelDays,
                    oldDynamicPassChanges.noInboundOutboundAddition + additionalNoInboundOutbound)
        } else {
            return null
        }
    }

    fun writePassChanges(changes: DynamicPassChanges) {
        if (changes.validityPeriodAddition == 0 && changes.travelDaysAddition == 0 && changes.noInboundOutboundAddition == 0) {
            clear(changes.passId)
        } else {
            dynamicPassChangeStorage.write(changes)
        }
    }

    fun getPassChanges(passId: String): Single<DynamicPassChanges> {
        // Wrapped when called; an unknown pass yields all-zero totals.
        return Single.just(dynamicPassChangeStorage.read(passId) ?: DynamicPassChanges(passId, 0, 0, 0))
    }

    fun clear(passId: String, type: DynamicPassChangeType) {
        val changes = dynamicPassChangeStorage.read(passId) ?: return
        val passChanges = when (type) {
            DynamicPassChangeType.VALIDITY -> {
                changes.copy(validityPeriodAddition = 0)
            }
            DynamicPassChangeType.TRAVELDAYS -> {
                changes.copy(travelDaysAddition = 0)
            }
            DynamicPassChangeType.INBOUTOUTBOUND -> {
                changes.copy(noInboundOutboundAddition = 0)
            }
        }
        writePassChanges(passChanges)
    }

    fun clear(passId: String) {
        dynamicPassChangeStorage.delete(passId)
    }

    private fun getChangesFromPass(pass: Pass): DynamicPassValue {
        // Validity is the whole-day span from start to end, or 0 if either date is missing; null
        // lists also count as 0.
        val daysOfValidity = if (pass.startDate != null && pass.endDate != null)
            ChronoUnit.DAYS.between(pass.startDate, pass.endDate).toInt()
        else
            0
        val noInboundOutbound = pass.inboundoutbound?.size ?: 0
        val travelDays = pass.travels?.size ?: 0

        return DynamicPassValue(pass.id, daysOfValidity, noInboundOutbound, travelDays)
    }

    private data class DynamicPassValue(private val passId: String, val validityPeriod: Int, val noInboundOutbound: Int, val travelDays: Int) {

        // Only the counted values matter when comparing; the pass id is ignored.
        override fun equals(other: Any?): Boolean {
            if (other is DynamicPassValue) {
                return validityPeriod == other.validityPeriod && noInboundOutbound == other.noInboundOutbound
                        && travelDays == other.travelDays
            }
            return super.equals(other)
        }
    }
}
