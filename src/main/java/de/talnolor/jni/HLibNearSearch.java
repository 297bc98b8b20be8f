/*
 * Runs a native search around an x/y point within a distance, using static calls that pass 0L as
 * the handle. After search, getNrOfResults and getResultEntry(index) read results held on the
 * native side. freeResult is forwarded to native code, with no Java state to clear.
 */
package de.talnolor.jni;

public class HLibNearSearch {
  protected Long implementation = null;
  protected boolean extensible = false;
  public HLibNearSearch() {
    implementation = new Long(__cdefault());
  }
  private native long __cdefault();
  private native void __d(long impl);
  private static native boolean __m0(long impl, long location, int mode);
  public static boolean search(long x, long y, int dist) {
    boolean ret = __m1(0L, x, y, dist);
    return ret;
  }
  private static native boolean __m1(long impl, long x, long y, int dist);
  public static long getNrOfResults() {
    long ret = __m2(0L);
    return ret;
  }
  private static native long __m2(long impl);
  /**
   * Each call wraps the returned handle in a new HLibLocation, so wrappers for the same handle are
   * distinct objects that compare equal.
   */
  public static HLibLocation getResultEntry(long index) {
    long ret = __m3(0L, index);
    if (ret == 0L) return null;
    else return new HLibLocation(Long.valueOf(ret));
  }
  private static native long __m3(long impl, long index);
  private static native int __m4(long impl, long index);
  public static void freeResult() {
    __m5(0L);
  }
  private static native void __m5(long impl);

  public boolean equals(Object obj) {
    if (!(obj instanceof HLibNearSearch)) return false;
    return (implementation.equals(((HLibNearSearch)obj).implementation));
  }
  public int hashCode() {
    return implementation.hashCode();
  }
}
