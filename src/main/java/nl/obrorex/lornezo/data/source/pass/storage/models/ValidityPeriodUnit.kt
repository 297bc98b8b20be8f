/*
 * Units that a validity period can span: days or months.
 */
package nl.obrorex.lornezo.data.source.pass.storage.models

enum class ValidityPeriodUnit {
    day, month
}
