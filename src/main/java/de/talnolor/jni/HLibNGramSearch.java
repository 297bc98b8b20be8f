/*
 * Runs a native name search through static calls that pass 0L as the handle. search takes an
 * HLibString, sent as 0 when null, plus flags. getNrOfResults and getResultEntry(index) then read
 * the outcome. No results are kept in Java, so those readers return whatever native state the last
 * search left.
 */
package de.talnolor.jni;

public class HLibNGramSearch {
  protected Long implementation = null;
  protected boolean extensible = false;
  public HLibNGramSearch() {
    implementation = new Long(__cdefault());
  }
  private native long __cdefault();
  private native void __d(long impl);
  public static boolean search(HLibString name, int ngFlags) {
    boolean ret = __m0(0L, (name == null) ? 0L : name.getCxxwrapImpl().longValue(), ngFlags);
    return ret;
  }
  private static native boolean __m0(long impl, long name, int ngFlags);
  private static native boolean __m1(long impl, long name, int ngFlags);
  public static long getNrOfResults() {
    long ret = __m2(0L);
    return ret;
  }
  private static native long __m2(long impl);
  /**
   * index is a long and is not checked against getNrOfResults(); a 0 handle from native code
   * becomes null.
   */
  public static HLibLocation getResultEntry(long index) {
    long ret = __m3(0L, index);
    if (ret == 0L) return null;
    else return new HLibLocation(Long.valueOf(ret));
  }
  private static native long __m3(long impl, long index);

  public boolean equals(Object obj) {
    if (!(obj instanceof HLibNGramSearch)) return false;
    return (implementation.equals(((HLibNGramSearch)obj).implementation));
  }
  public int hashCode() {
    return implementation.hashCode();
  }
}
