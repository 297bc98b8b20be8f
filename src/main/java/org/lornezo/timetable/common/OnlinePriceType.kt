/*
 * Maps each price class to the string the backend uses for it.
 */
package org.lornezo.timetable.common

enum class OnlinePriceType(val backendValue: String) {
    FirstClass("FIRST_CLASS"),
    SecondClass("SECOND_CLASS"),
    Sleeper("SLEEPER"),
    Couchette("COUCHETTE");
}
