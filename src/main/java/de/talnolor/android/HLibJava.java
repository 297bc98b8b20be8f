package de.talnolor.android;

/**
 * Loads the native library and configures it.
 */
public class HLibJava {

	/**
	 * Load the native library. Must be called before using the native HLib wrappers.
	 */
	public static void loadLibrary() {
		// Must run before any native method in de.talnolor.jni is called. Until then those calls fail
		// with UnsatisfiedLinkError.
		System.loadLibrary("talnolor");
	}	
	
	/**
	 * One handler for the whole process. A later setErrorHandler call replaces the earlier
	 * handler.
	 */
	private static HLibJNIErrorHandler errorHandler;

	/**
	 * Set an error handler to be notified about any critical errors.
	 * @param errorHandler handler to notify, or null to only log errors
	 */
	public static void setErrorHandler(HLibJNIErrorHandler errorHandler) {
		HLibJava.errorHandler = errorHandler;
	}
	
	/**
	 * Return the set error handler. Used by {@link JNICallback}.
	 * @return the error handler, or null if none is set
	 */
	static HLibJNIErrorHandler getErrorHandler() {
		return errorHandler;
	}
	
	
}
