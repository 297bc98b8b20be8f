/*
 * Wraps a native attribute object identified by a long handle and exposes its code and text as
 * HLibString wrappers. Each getter passes the stored handle to a native method; a returned 0
 * becomes null and any other value becomes a new wrapper.
 */
package de.talnolor.jni;

public class HLibAttribute {
  protected Long implementation = null;
  protected boolean extensible = false;
  private native void __d(long impl);
  private native boolean __m7(long impl);
  private native int __m8(long impl);
  private native short __m9(long impl);
  private native short __m10(long impl);
  public HLibString getCode() {
    long ret = __m11(implementation);
    if (ret == 0L) return null;
    else return new HLibString(Long.valueOf(ret));
  }
  private native long __m11(long impl);
  public HLibString getText() {
    long ret = __m12(implementation);
    if (ret == 0L) return null;
    else return new HLibString(Long.valueOf(ret));
  }
  private native long __m12(long impl);

  public HLibAttribute(Long implementation) {
    this.implementation = implementation;
  }
  /**
   * Equality and hashCode compare only the handle value, so two wrappers around the same native
   * object are interchangeable as map keys.
   */
  public boolean equals(Object obj) {
    if (!(obj instanceof HLibAttribute)) return false;
    return (implementation.equals(((HLibAttribute)obj).implementation));
  }
  public int hashCode() {
    return implementation.hashCode();
  }
}
