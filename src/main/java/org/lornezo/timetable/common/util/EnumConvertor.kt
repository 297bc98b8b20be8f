/*
 * Reads the EnumName strings attached to an enum constant, or null when it has none.
 */
package org.lornezo.timetable.common.util

import kotlin.collections.asList

fun <T:Enum<T>> T.enumNameAnnotationValues(): List<String>? {
    val clz = this.declaringJavaClass
    val field = clz.getField(this.name)
    val enumName = field.getAnnotation(EnumName::class.java)
    return enumName?.values?.asList()
}
