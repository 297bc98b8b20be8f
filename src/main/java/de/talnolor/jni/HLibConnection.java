/*
 * Wraps a native handle for one connection taken from a connection result. getNrOfConSections
 * returns a count, getConSection(which) returns the section at that index as an HLibConSection,
 * and getDate returns the connection's date. Every call forwards the stored handle to a native
 * method and maps a returned 0 handle to null.
 */
package de.talnolor.jni;

public class HLibConnection {
  protected Long implementation = null;
  protected boolean extensible = false;
  private native long __c3(long other);
  private native void __d(long impl);
  private native int __m5(long impl);
  private native long __m6(long impl);
  private native long __m7(long impl);
  private native long __m8(long impl);
  private native long __m9(long impl);
  private native int __m10(long impl);
  public int getNrOfConSections() {
    int ret = __m14(implementation);
    return ret;
  }
  private native int __m14(long impl);
  public HLibDate getDate() {
    long ret = __m11(implementation);
    if (ret == 0L) return null;
    else return new HLibDate(Long.valueOf(ret));
  }
  private native long __m11(long impl);
  private native long __m12(long impl);
  /**
   * An index for which native code returns 0 gives null rather than an exception, so callers must
   * check the result.
   */
  public HLibConSection getConSection(int which) {
    long ret = __m13(implementation, which);
    if (ret == 0L) return null;
    else return new HLibConSection(Long.valueOf(ret));
  }
  private native long __m13(long impl, int which);

  public HLibConnection(Long implementation) {
    this.implementation = implementation;
  }
  public boolean equals(Object obj) {
    if (!(obj instanceof HLibConnection)) return false;
    return (implementation.equals(((HLibConnection)obj).implementation));
  }
  public int hashCode() {
    return implementation.hashCode();
  }
}
