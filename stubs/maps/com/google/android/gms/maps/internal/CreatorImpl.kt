// Stand-in: the entry class of the device's Play services maps module (test and start only, never in the app).
// The maps library loads it from Play services' remote context (stubmaps.ShadowPlayServices) and asks it for the
// ICreator interface; stubmaps.PlainMaps answers it. It draws no map and fetches nothing.
package com.google.android.gms.maps.internal

import android.os.Binder
import android.os.IInterface
import stubmaps.PlainMaps

class CreatorImpl : Binder() {
    override fun queryLocalInterface(descriptor: String): IInterface? =
        if (descriptor == "com.google.android.gms.maps.internal.ICreator") PlainMaps.creator else null
}
