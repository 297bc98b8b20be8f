/*
 * Static entry point to the native kernel: it sets the data directory, runs initialisation, and
 * hands out the connection request and result. A caller fills the HLibConnectionRequest from
 * getTheConnectionRequest, runs doConnectionRequest or doSubsequentRequest, then reads connections
 * from getTheConnectionResult. Every public call passes 0L as the handle, and this class holds no
 * Java state of its own. Any shared state and ordering rules between these calls therefore live on
 * the native side.
 */
package de.talnolor.jni;

/**
 * Public methods are static and pass 0L as the instance handle, so they do not depend on any
 * HLibTalnolorKernel object.
 */
public class HLibTalnolorKernel {
  protected Long implementation = null;
  protected boolean extensible = false;
  /**
   * Creating an instance calls native code only to get a handle for equals and hashCode; the
   * static methods never use it.
   */
  public HLibTalnolorKernel() {
    implementation = new Long(__cdefault());
  }
  private native long __cdefault();
  private native void __d(long impl);
  public static HLibString getKernelVersion() {
    long ret = __m1(0L);
    if (ret == 0L) return null;
    else return new HLibString(Long.valueOf(ret));
  }
  private static native long __m1(long impl);
  /**
   * Each call builds a new wrapper, but the wrappers compare equal whenever native code returns
   * the same handle, and then they address one request.
   */
  public static HLibConnectionRequest getTheConnectionRequest() {
    long ret = __m10(0L);
    if (ret == 0L) return null;
    else return new HLibConnectionRequest(Long.valueOf(ret));
  }
  private static native long __m10(long impl);
  public static HLibConnectionResult getTheConnectionResult() {
    long ret = __m11(0L);
    if (ret == 0L) return null;
    else return new HLibConnectionResult(Long.valueOf(ret));
  }
  private static native long __m11(long impl);
  public static boolean doConnectionRequest() {
    boolean ret = __m12(0L);
    return ret;
  }
  private static native boolean __m12(long impl);
  /**
   * prev is forwarded unchanged, and the native boolean is returned as the only sign of success.
   */
  public static boolean doSubsequentRequest(boolean prev) {
    boolean ret = __m13(0L, prev);
    return ret;
  }
  private static native boolean __m13(long impl, boolean prev);
  /**
   * newDir is a plain Java String rather than an HLibString, so no handle conversion happens and a
   * null is passed to native code as null.
   */
  public static boolean setTalnolorDir(String newDir) {
    boolean ret = __m7(0L, newDir);
    return ret;
  }
  private static native boolean __m7(long impl, String newDir);
  /**
   * Both arguments go to native code unchanged. Nothing in Java records whether init succeeded, so
   * the returned boolean is the only way to check.
   */
  public static boolean init(int bWarning, boolean bSourceIsFile) {
    boolean ret = __m8(0L, bWarning, bSourceIsFile);
    return ret;
  }
  private static native boolean __m8(long impl, int bWarning, boolean bSourceIsFile);

  public boolean equals(Object obj) {
    if (!(obj instanceof HLibTalnolorKernel)) return false;
    return (implementation.equals(((HLibTalnolorKernel)obj).implementation));
  }
  public int hashCode() {
    return implementation.hashCode();
  }

  private static native boolean __m14(long impl);
  private static native int __m15(long impl);
  private static native boolean __m16(long impl, int value);
  private static native int __m17(long impl);
  private static native void __m18(long impl, int value);
  private static native int __m2(long impl);
  private static native boolean __m20(long impl);
  private static native int __m21(long impl);
  private static native void __m22(long impl);
  private static native long __m3(long impl, int first, int second);
  private static native void __m4(long impl, int value);
  private static native int __m5(long impl);
  private static native int __m6(long impl);
  private static native boolean __m9(long impl);
}
