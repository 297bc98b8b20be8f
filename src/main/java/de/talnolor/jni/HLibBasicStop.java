/*
 * Wraps a native stop handle and exposes its location, a time and the getInOut flag, the last two
 * chosen by an index. Getters forward the stored handle to native code, and object results come
 * back as handles: 0 becomes null and any other value becomes a new wrapper around that handle.
 */
package de.talnolor.jni;

public class HLibBasicStop {
  protected Long implementation = null;
  protected boolean extensible = false;
  private native long __c3(long other);
  private native void __d(long impl);
  private native boolean __m5(long impl);
  public HLibLocation getLocation() {
    long ret = __m6(implementation);
    if (ret == 0L) return null;
    else return new HLibLocation(Long.valueOf(ret));
  }
  private native long __m6(long impl);
  private native long __m7(long impl, int which);
  /**
   * which is passed to native code unchanged; the wrapper does no range check, so what values are
   * accepted is decided on the native side.
   */
  public HLibTime getTime(int which) {
    long ret = __m8(implementation, which);
    if (ret == 0L) return null;
    else return new HLibTime(Long.valueOf(ret));
  }
  private native long __m8(long impl, int which);
  public boolean getInOut(int which) {
    boolean ret = __m9(implementation, which);
    return ret;
  }
  private native boolean __m9(long impl, int which);

  public HLibBasicStop(Long implementation) {
    this.implementation = implementation;
  }
  public boolean equals(Object obj) {
    if (!(obj instanceof HLibBasicStop)) return false;
    return (implementation.equals(((HLibBasicStop)obj).implementation));
  }
  public int hashCode() {
    return implementation.hashCode();
  }
}
