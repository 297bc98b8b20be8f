/*
 * Sink for tagged log lines; Logger sends its CloudWatch output here.
 */
package org.lornezo.logger

interface ICloudWatchLogger {
    fun addLogItem(tag: String, message: String)
}
