package org.lornezo.timetable.talnolor;

import java.util.Date;

public final class BuildConfig {
	public static final Date HACON_UPDATE_DATE = new Date(1769036400000L);
}
