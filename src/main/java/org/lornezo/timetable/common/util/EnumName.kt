/*
 * Runtime-retained annotation on enum constant fields holding strings that
 * enumNameAnnotationValues reads back through reflection.
 */
package org.lornezo.timetable.common.util

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class EnumName(vararg val values: String)
