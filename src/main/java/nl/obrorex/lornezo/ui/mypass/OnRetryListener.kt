/*
 * Declares OnRetryListener, an empty interface with no members to implement.
 */
package nl.obrorex.lornezo.ui.mypass

interface OnRetryListener
