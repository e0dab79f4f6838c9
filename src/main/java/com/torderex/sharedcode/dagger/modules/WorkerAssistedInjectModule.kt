package com.torderex.sharedcode.dagger.modules

import dagger.Module

/**
 * Includes the module AssistedInject generates under this name, adding its bindings here.
 */
@Module(includes = [AssistedInject_WorkerAssistedInjectModule::class])
interface WorkerAssistedInjectModule
