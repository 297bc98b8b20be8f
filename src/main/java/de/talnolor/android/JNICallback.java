package de.talnolor.android;

import android.util.Log;

/**
 * Called from native code, which finds the method by name and signature, so neither may change.
 */
public class JNICallback {

	/**
	 * Called by HLib if a critical error occurs. Logs the message
	 * and passes it to the error handler if one is set.
	 * @param position position string e.g. class and method name.
	 * @param message error message string.
	 */
	public static synchronized void invokeMessageBox(final String position, final String message) {
		// Logged before the handler runs, so the message reaches the log even with no handler;
		// position is used as the log tag.
		Log.e(position, message);
		HLibJNIErrorHandler errorHandler = HLibJava.getErrorHandler();
		if (errorHandler != null) {
			errorHandler.onError(position, message);			
		}
	}	
	
}
