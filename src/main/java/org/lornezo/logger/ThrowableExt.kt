/*
 * Formats a throwable and its direct cause as simple class names followed by messages.
 */
package org.lornezo.logger

fun Throwable.printWithCause(): String {
    return "${this::class.simpleName} ${this.message.orEmpty()}" +
        if (this.cause != null) {
            " cause: ${this.cause!!::class.simpleName} ${this.cause?.message}"
        } else {
            " "
        }
}
