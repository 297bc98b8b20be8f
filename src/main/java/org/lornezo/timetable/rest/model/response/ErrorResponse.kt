/*
 * Declares an empty class with no properties, constructor parameters or body.
 */
package org.lornezo.timetable.rest.model.response

class ErrorResponse
