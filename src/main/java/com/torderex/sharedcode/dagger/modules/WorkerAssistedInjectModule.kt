/*
 * Pulls the generated AssistedInject_WorkerAssistedInjectModule bindings into Dagger through
 * includes.
 */
package com.torderex.sharedcode.dagger.modules

import com.squareup.inject.assisted.dagger2.AssistedModule
import dagger.Module

@AssistedModule
@Module(includes = [AssistedInject_WorkerAssistedInjectModule::class])
interface WorkerAssistedInjectModule
