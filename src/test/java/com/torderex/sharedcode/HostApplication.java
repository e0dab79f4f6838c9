package com.torderex.sharedcode;

import com.torderex.sharedcode.application.ViceApplication;
import com.torderex.sharedcode.data.networking.vms.VmsApiWrapper;
import com.torderex.sharedcode.utils.PreferenceManager;

import java.io.IOException;
import java.io.UncheckedIOException;

import stubapi.StubApiServer;

/**
 * The host's part of the app's start under Robolectric (src/test/resources/robolectric.properties):
 * before ViceApplication starts, its API environment setting (the one the developer config screen
 * writes), and the stream lookup's address setting, point at the stub API server on this machine.
 */
public class HostApplication extends ViceApplication {
    private static StubApiServer server;

    public static synchronized StubApiServer stubServer() {
        if (server == null) {
            try {
                server = StubApiServer.start(0);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return server;
    }

    @Override
    public void onCreate() {
        PreferenceManager settings = new PreferenceManager(this);
        settings.putString(PreferenceManager.VICE_API_ENVIRONMENT, stubServer().baseUrl());
        settings.putString(VmsApiWrapper.VMS_ENVIRONMENT, stubServer().baseUrl());
        super.onCreate();
    }
}
