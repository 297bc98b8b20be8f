/*
 * Gives each scheduled job a fixed integer id; JobScheduler treats jobs with one id as the same
 * job, so each value must stay distinct.
 */
package nl.obrorex.lornezo.service

enum class JobId(val value: Int) {
    DOWNLOAD_TRAVEL_INFO(3002),
    DOWNLOAD_IMAGES(3003),
    DOWNLOAD_FAQ(3004),
    CLEANUP_IMAGES(3005),
    DOWNLOAD_OVERCAST_BENEFITS(3006),
    DOWNLOAD_GREEN_ROUTES(3007),

    CLEANUP_TICKET_IMAGES(4002),
    DOWNLOAD_PAGES(4001),

    FORCE_UPDATE(6001),
    SYNC_DATA(7001),

    GET_CONFIG(8001),
    CHECK_UPDATE(9000)
}
