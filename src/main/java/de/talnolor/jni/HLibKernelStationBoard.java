/*
 * Drives the native station-board service through static calls that pass 0L as the handle. Callers
 * use init, take the request from getTheStationBoardRequest, run doRequest, read
 * getTheStationBoardResult and finally call close. The Java side keeps no state and enforces no
 * call order, so any order rules belong to native code.
 */
package de.talnolor.jni;

/**
 * A static facade like HLibTalnolorKernel, where every public call passes 0L as the instance handle.
 */
public class HLibKernelStationBoard {
  protected Long implementation = null;
  protected boolean extensible = false;
  /**
   * Creating an instance calls native code only to get a handle for equals and hashCode; none of
   * the static methods use that handle.
   */
  public HLibKernelStationBoard() {
    implementation = new Long(__cdefault());
  }
  private native long __cdefault();
  private native void __d(long impl);
  public static void init() {
    __m0(0L);
  }
  private static native void __m0(long impl);
  public static void close() {
    __m1(0L);
  }
  private static native void __m1(long impl);
  public static HLibStationBoardRequest getTheStationBoardRequest() {
    long ret = __m2(0L);
    if (ret == 0L) return null;
    else return new HLibStationBoardRequest(Long.valueOf(ret));
  }
  private static native long __m2(long impl);
  public static HLibStationBoardResult getTheStationBoardResult() {
    long ret = __m3(0L);
    if (ret == 0L) return null;
    else return new HLibStationBoardResult(Long.valueOf(ret));
  }
  private static native long __m3(long impl);
  public static boolean doRequest() {
    boolean ret = __m4(0L);
    return ret;
  }
  private static native boolean __m4(long impl);

  public boolean equals(Object obj) {
    if (!(obj instanceof HLibKernelStationBoard)) return false;
    return (implementation.equals(((HLibKernelStationBoard)obj).implementation));
  }
  public int hashCode() {
    return implementation.hashCode();
  }
}
