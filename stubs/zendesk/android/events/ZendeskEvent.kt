/*
 * Stand-in for the Zendesk Messaging SDK (not served): the events a Zendesk instance sends to its
 * listeners. See zendesk/android/Zendesk.kt for the API.
 */
package zendesk.android.events

sealed class ZendeskEvent {
    /** The number of unread messages changed to [currentUnreadCount]. */
    data class UnreadMessageCountChanged(val currentUnreadCount: Int) : ZendeskEvent()
}

fun interface ZendeskEventListener {
    fun onEvent(event: ZendeskEvent)
}
