/*
 * Supplies the device model from an in-memory cache, then local storage, then the remote source,
 * and keeps storage in line with registration and reset. The cache serves reads only while it
 * holds a registered model. It is filled from storage reads, not from remote fetches, which are
 * only written to storage.
 */
package nl.obrorex.lornezo.data.source.pass

import io.reactivex.Single

import nl.obrorex.lornezo.data.source.DeviceDataSource
import nl.obrorex.lornezo.data.source.DeviceRepositorySource
import nl.obrorex.lornezo.data.source.pass.storage.DeviceStorage
import nl.obrorex.lornezo.data.source.pass.storage.models.DeviceModel

class DeviceRepository(
    private val deviceStorage: DeviceStorage,
    private val remoteDataSource: DeviceDataSource
) : DeviceRepositorySource {

    private var cache: DeviceModel? = null

    override fun getDevice(): Single<DeviceModel> {
        return if (cache != null && cache?.registered == true) {
            // Hands out a copy rather than the cached instance itself.
            Single.just(cache!!.copy())
        } else Single.fromCallable { deviceStorage.hasDevice() }
            .flatMap { hasDevice ->
                if (hasDevice) {
                    Single.fromCallable { deviceStorage.read() }
                        .doOnSuccess { cache = it }
                } else {
                    remoteDataSource.getDevice()
                        .doOnSuccess { deviceStorage.write(it) }
                }
            }
    }

    override fun setDeviceRegistered(deviceId: String): Single<DeviceModel> {
        deviceStorage.write(DeviceModel(deviceId, true))
        // Storage is written and read when this method is called, before any subscription, so the
        // returned Single only wraps the value already stored.
        return Single.just(deviceStorage.read())
    }

    override fun resetDevice() {
        cache = null // dirty the cache to remove the deviceId in memory.
        deviceStorage.clear()
    }
}
