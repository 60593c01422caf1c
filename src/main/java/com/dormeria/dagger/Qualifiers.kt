/*
 * Declares qualifier annotations that tell apart graph bindings of the same type, and a map key
 * that files ViewModel bindings by class.
 */
package com.dormeria.dagger

import androidx.lifecycle.ViewModel

import dagger.MapKey

import javax.inject.Qualifier

import kotlin.reflect.KClass

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AppId

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AppVersionName

/**
 * Marks the computation Scheduler so it differs from the unqualified IO scheduler.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Computation

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Origin

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Destination

/**
 * Only functions may carry this key, and its class value becomes the map key.
 */
@MapKey
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class ViewModelKey(val value: KClass<out ViewModel>)
