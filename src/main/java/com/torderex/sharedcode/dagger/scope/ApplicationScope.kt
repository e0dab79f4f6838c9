/*
 * Declares a runtime-retained javax.inject qualifier annotation for telling apart injected
 * bindings.
 */
package com.torderex.sharedcode.dagger.scope

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ApplicationScope
