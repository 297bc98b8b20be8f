/*
 * Holds the stations of a train's route, with optional per-stop extra info, and is serializable
 * under Gson field names. The stop infos can be indexed by stop index.
 */
package nl.obrorex.lornezo.ui.travelplanner.models

import android.util.SparseArray

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import nl.obrorex.lornezo.data.source.models.StopInfo

import org.lornezo.timetable.common.Station

class TrainInfo(
    @SerializedName("stations") val stations: ArrayList<Station>,
    @SerializedName("stopInfos") private val stopInfos: ArrayList<StopInfo>?
    ) : Serializable {

    /**
     * Returns an empty array when stopInfos is null. For a duplicate index, the later stop info
     * replaces the earlier one.
     */
    fun getStopExtraInfoAsMap(): SparseArray<StopInfo> {
        val map = SparseArray<StopInfo>()
        if (stopInfos != null) {
            for (stopInfo in stopInfos) {
                map.append(stopInfo.index, stopInfo)
            }
        }
        return map
    }


}
