/*
 * Exposes the ViceApplication given at construction as a Dagger binding, returned unchanged by
 * provideApplication.
 */
package com.torderex.sharedcode.dagger.modules

import com.torderex.sharedcode.application.ViceApplication
import com.torderex.sharedcode.dagger.scope.ApplicationScope

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class ApplicationModule constructor(private val application: ViceApplication) {

    @ApplicationScope
    @Provides
    @Singleton
    fun provideApplication(): ViceApplication {
        return application
    }
}
