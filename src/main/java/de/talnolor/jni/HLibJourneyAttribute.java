/*
 * Wraps a native journey-attribute handle, as returned by HLibConSection.getJourneyAttribute, and
 * leads on to its HLibAttribute through getAttribute. It stores the handle unchanged, maps a
 * returned 0 to null, and compares instances by handle value.
 */
package de.talnolor.jni;

public class HLibJourneyAttribute {
  protected Long implementation = null;
  protected boolean extensible = false;
  private native long __c0(long other);
  private native void __d(long impl);
  public HLibAttribute getAttribute() {
    long ret = __m6(implementation);
    if (ret == 0L) return null;
    else return new HLibAttribute(Long.valueOf(ret));
  }
  private native long __m6(long impl);
  private native boolean __m7(long impl);
  private native short __m8(long impl);
  private native short __m9(long impl);

  public HLibJourneyAttribute(Long implementation) {
    this.implementation = implementation;
  }
  public boolean equals(Object obj) {
    if (!(obj instanceof HLibJourneyAttribute)) return false;
    return (implementation.equals(((HLibJourneyAttribute)obj).implementation));
  }
  public int hashCode() {
    return implementation.hashCode();
  }
}
