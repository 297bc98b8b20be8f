/*
 * Common type for DEU redeem outcomes, both success states and errors.
 */
package nl.obrorex.lornezo.ui.mypass.redeem.deu

interface RedeemDeuResult
