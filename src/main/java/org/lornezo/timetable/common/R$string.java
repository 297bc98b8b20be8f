/*
 * Integer resource IDs for three TalkBack duration strings; they are lookup keys, not text.
 */
package org.lornezo.timetable.common;

public final class R$string {
	
	public static final int accessibility_talkback_duration = 2132017184;
	
	public static final int accessibility_talkback_duration_only_minutes = 2132017185;
	
	public static final int accessibility_talkback_duration_with_hours = 2132017186;
}
