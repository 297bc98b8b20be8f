/*
 * Wraps an optional data object; getDeviceKey returns its device key, or null when data is
 * missing.
 */
package nl.obrorex.lornezo.data.source.remote.network.models;

public class GenerateDeviceResult {

    private Data data;

    class Data {
        String deviceKey;
    }

    public String getDeviceKey(){
        if (data != null) {
            return data.deviceKey;
        }
        return null;
    }
}
