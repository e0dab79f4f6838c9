/*
 * Dagger map key that indexes multibound entries by a ListenableWorker subclass; it is kept at
 * runtime and placed on functions.
 */
package com.torderex.sharedcode.dagger.modules

import androidx.work.ListenableWorker

import dagger.MapKey

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.reflect.KClass

@MapKey
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class WorkerKey(val value: KClass<out ListenableWorker>)
