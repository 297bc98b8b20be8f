/*
 * A Dagger module that decides the PassCipher and builds the local storages for passes, devices,
 * device info, config params, security and barcode images, dynamic pass changes and EYCA data,
 * each with its own serializer. The cipher choice reads a migration flag and a first-sync flag.
 * The cipher is handed only to the pass, device, security-image and barcode-image storages; the
 * other storages get a serializer alone. Every binding is @Singleton, so within one component each
 * method's result is created once and reused.
 */
package nl.obrorex.lornezo.data.source.pass.storage;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import nl.obrorex.lornezo.data.source.eyca.EycaJsonSerializer;
import nl.obrorex.lornezo.data.source.eyca.EycaPaperStorage;
import nl.obrorex.lornezo.data.source.eyca.EycaSerializer;
import nl.obrorex.lornezo.data.source.eyca.EycaStorage;
import nl.obrorex.lornezo.data.source.pass.storage.dynamicpasschange.DynamicPassChangeStorage;
import nl.obrorex.lornezo.data.source.pass.storage.dynamicpasschange.PaperDynamicPassChangesStorage;
import nl.obrorex.lornezo.data.source.pass.storage.security.AesPassCipher;
import nl.obrorex.lornezo.data.source.pass.storage.security.AlternateAesPassCipher;
import nl.obrorex.lornezo.data.source.pass.storage.security.PassCipher;
import nl.obrorex.lornezo.data.source.pass.storage.serializer.ConfigParamsJsonSerializer;
import nl.obrorex.lornezo.data.source.pass.storage.serializer.ConfigParamsSerializer;
import nl.obrorex.lornezo.data.source.pass.storage.serializer.DeviceInfoJsonSerializer;
import nl.obrorex.lornezo.data.source.pass.storage.serializer.DeviceInfoSerializer;
import nl.obrorex.lornezo.data.source.pass.storage.serializer.DeviceJsonSerializer;
import nl.obrorex.lornezo.data.source.pass.storage.serializer.DeviceSerializer;
import nl.obrorex.lornezo.data.source.pass.storage.serializer.DynamicPassChangeSerializer;
import nl.obrorex.lornezo.data.source.pass.storage.serializer.ImageSerializer;
import nl.obrorex.lornezo.data.source.pass.storage.serializer.JsonImageSerializer;
import nl.obrorex.lornezo.data.source.pass.storage.serializer.PassChangeSerializer;
import nl.obrorex.lornezo.data.source.pass.storage.serializer.PassJsonSerializer;
import nl.obrorex.lornezo.data.source.pass.storage.serializer.PassSerializer;
import nl.obrorex.lornezo.utils.preferences.GeneralPreferencesManager;
import nl.obrorex.lornezo.utils.preferences.MigrationPreferenceManager;
import nl.obrorex.lornezo.utils.preferences.SecurePreferencesManager;

/**
 * We provide the pass encryptor here, then we pass it to the rest of the storages.
 */
@Module
public abstract class PassStorageModule {

    @Provides
    @Singleton
    static PassCipher providePassCipher(final GeneralPreferencesManager generalPreferencesManager, final MigrationPreferenceManager migrationPreferenceManager, final SecurePreferencesManager securePreferencesManager, final Context context) {
        PassCipher passCipher;

        boolean isMigrated = migrationPreferenceManager.isMigratedToAlternativeEncryptor();
        // Negated so the branch below reads as a plain OR: true means the first sync has not
        // succeeded yet.
        boolean isNotFirstSyncSuccessful = !generalPreferencesManager.isFirstSyncSucceeded();

        // Use the alternate cipher once migrated or while no sync has succeeded yet
        if (isMigrated || isNotFirstSyncSuccessful) {
            // Writing the flag makes the choice sticky. For example, on a fresh install the first
            // sync has not succeeded, so this branch runs and sets the flag. Once a later sync
            // succeeds, isMigrated is already true and the alternate cipher is still chosen. Only
            // a case with a succeeded first sync and no flag reaches AesPassCipher.
            migrationPreferenceManager.setMigratedToAlternativeEncryptor();
            // The alternate cipher takes the Context and the SecurePreferencesManager, while
            // AesPassCipher below is built with no arguments.
            passCipher = new AlternateAesPassCipher(context, securePreferencesManager);
        } else {
            passCipher = new AesPassCipher();
        }

        return passCipher;
    }


    // PASS MODEL
    @Provides
    @Singleton
    static PassSerializer providePassSerializer() {
        return new PassJsonSerializer();
    }

    @Provides
    @Singleton
    static PassStorage providePassStorage(PassSerializer passSerializer, PassCipher passCipher) {
        // Returned as the PassStorage interface. The same PassCipher instance is shared with the
        // device and image storages.
        return new PaperPassStorage(passSerializer, passCipher);
    }


    // DEVICE MODEL
    @Provides
    @Singleton
    static DeviceSerializer provideDeviceSerializer() {
        return new DeviceJsonSerializer();
    }

    @Provides
    @Singleton
    static DeviceStorage provideDeviceStorage(DeviceSerializer deviceSerializer, PassCipher passCipher) {
        return new PaperDeviceStorage(deviceSerializer, passCipher);
    }


    // DEVICE INFO MODEL
    @Provides
    @Singleton
    static DeviceInfoSerializer provideDeviceInfoSerializer() {
        return new DeviceInfoJsonSerializer();
    }

    @Provides
    @Singleton
    static DeviceInfoStorage provideDeviceInfoStorage(DeviceInfoSerializer deviceInfoSerializer) {
        // Unlike the pass and device storages, device info is stored with a serializer only and no
        // cipher.
        return new PaperDeviceInfoStorage(deviceInfoSerializer);
    }


    // CONFIG PARAMS MODEL
    @Provides
    @Singleton
    static ConfigParamsSerializer provideConfigParamsSerializer() {
        return new ConfigParamsJsonSerializer();
    }

    @Provides
    @Singleton
    static ConfigParamsStorage provideConfigParamsStorage(ConfigParamsSerializer configParamsSerializer) {
        // Config params, like device info, get no cipher.
        return new PaperConfigParamsStorage(configParamsSerializer);
    }


    // SECURITY IMAGE
    @Provides
    @Singleton
    static ImageSerializer provideImageSerializer() {
        // One ImageSerializer serves both SecurityImageStorage and BarcodeImageStorage.
        return new JsonImageSerializer();
    }

    @Provides
    @Singleton
    static PassChangeSerializer passChangesDefaultSerializer() {
        return new DynamicPassChangeSerializer();
    }


    @Provides
    @Singleton
    static SecurityImageStorage provideSecurityImageStorage(ImageSerializer imageSerializer, PassCipher passCipher) {
        return new SecurityImageStorage(imageSerializer, passCipher);
    }

    // DYNAMIC PASS CHANGE
    @Provides
    @Singleton
    static DynamicPassChangeStorage provideDynamicPassChangeStorage(PassChangeSerializer passChangeSerializer) {
        // The dynamic pass change storage gets the serializer above and no cipher.
        return new PaperDynamicPassChangesStorage(passChangeSerializer);
    }

    // BARCODE DATA
    @Provides
    @Singleton
    static BarcodeImageStorage provideBarcodeImageStorage(ImageSerializer imageSerializer, PassCipher passCipher) {
        return new BarcodeImageStorage(imageSerializer, passCipher);
    }

    // EYCA DATA
    @Provides
    @Singleton
    static EycaSerializer eycaSerializer() {
        return new EycaJsonSerializer();
    }

    @Provides
    @Singleton
    static EycaStorage provideEycaStorage(EycaSerializer eycaSerializer) {
        // EYCA data uses its own serializer and no cipher.
        return new EycaPaperStorage(eycaSerializer);
    }
}
