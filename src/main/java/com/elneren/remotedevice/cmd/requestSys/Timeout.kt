/*
 * Marks a function with a Long timeout value, 5000 by default, kept at runtime.
 */
package com.elneren.remotedevice.cmd.requestSys

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Timeout(val value: Long = 5000L)
