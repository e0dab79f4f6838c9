// Stand-in for Adobe Pass AccessEnabler's context (Adobe ships the SDK outside any registry): the
// device facts the SDK would send with each request.
package com.adobe.adobepass.accessenabler.api;

import android.content.Context;
import android.provider.Settings;

public class AccessEnablerContext {
    public final StorageManager storageManager;
    private final DeviceInfo deviceInfo = new DeviceInfo();

    AccessEnablerContext(Context context) {
        this.storageManager = new StorageManager(context);
    }

    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public static class DeviceInfo {
        private String deviceType;
        private String clientType;
        private String os;

        public void setDeviceType(String deviceType) {
            this.deviceType = deviceType;
        }

        public void setClientType(String clientType) {
            this.clientType = clientType;
        }

        public void setOs(String os) {
            this.os = os;
        }
    }

    public static class StorageManager {
        private final Context context;

        StorageManager(Context context) {
            this.context = context;
        }

        public String getDeviceId() {
            return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
    }
}
