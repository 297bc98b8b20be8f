/*
 * Names one kind of dynamic pass change; clearSelectedType passes it to the repository.
 */
package nl.obrorex.lornezo.ui.mypass.details

enum class DynamicPassChangeType {
    VALIDITY, TRAVELDAYS, INBOUTOUTBOUND
}
