/*
 * Wraps a parsed error body and uses its result message as the exception message.
 */
package org.lornezo.timetable.rest.domain

import org.lornezo.timetable.rest.model.response.ErrorBody

class RestTimeTableException(val error: ErrorBody) : Exception(error.resultMessage)
