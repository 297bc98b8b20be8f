package de.talnolor.android;

/**
 * Generic error message handler for HLib service.
 */
public interface HLibJNIErrorHandler {

	/**
	 * Called whenever a MessageBox is invoked by HLib.
	 * @param title hint describing the error source, e.g. the function or module name.
	 * @param text error message text.
	 */
	public void onError(String title, String text);
	
}
