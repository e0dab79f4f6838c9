/*
 * Hands out the Context returned by AppManagerModule.providesContext, which takes no inputs, and
 * rejects a null result.
 */
package com.torderex.sharedcode.dagger.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppManagerModule_ProvidesContextFactory implements Factory<Context> {
    private final AppManagerModule module;

    public AppManagerModule_ProvidesContextFactory(AppManagerModule module) {
        this.module = module;
    }

    @Override
    public Context get() {
        return providesContext(module);
    }

    public static AppManagerModule_ProvidesContextFactory create(AppManagerModule module) {
        return new AppManagerModule_ProvidesContextFactory(module);
    }

    public static Context providesContext(AppManagerModule instance) {
        // If the module returns null, checkNotNull throws a NullPointerException with this
        // message, so callers never get a null Context.
        return Preconditions.checkNotNull(instance.providesContext(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
