/*
 * Wraps the native connection-request handle obtained from
 * HLibTalnolorKernel.getTheConnectionRequest, so callers can fill it in before
 * HLibTalnolorKernel.doConnectionRequest runs. Setters pass either plain values or the handles of
 * HLibLocation, HLibTime, HLibDate and HLibString arguments to native methods, and return the
 * native boolean result unchanged. getLocation reads a location back by index. The wrapper keeps
 * no state of its own besides the handle, so every wrapper holding the same handle addresses one
 * native request.
 */
package de.talnolor.jni;

public class HLibConnectionRequest {
  protected Long implementation = null;
  protected boolean extensible = false;
  public void reset() {
    __m4(implementation);
  }
  private native void __m4(long impl);
  public boolean setLocation(int where, HLibLocation loc) {
    // A null location is sent as handle 0 instead of throwing. A non-null one passes its
    // getCxxwrapImpl handle; a location already passed to delete() has a null handle, so
    // longValue() here throws NullPointerException.
    boolean ret = __m6(implementation, where, (loc == null) ? 0L : loc.getCxxwrapImpl().longValue());
    return ret;
  }
  private native boolean __m6(long impl, int where, long loc);
  public HLibLocation getLocation(int which) {
    long ret = __m10(implementation, which);
    if (ret == 0L) return null;
    else return new HLibLocation(Long.valueOf(ret));
  }
  private native long __m10(long impl, int which);
  public boolean setRequestTime(HLibTime t) {
    // A null time maps to handle 0 in the same way as in setLocation.
    boolean ret = __m13(implementation, (t == null) ? 0L : t.getCxxwrapImpl().longValue());
    return ret;
  }
  private native boolean __m13(long impl, long t);
  public boolean setRequestDate(HLibDate d) {
    // A null date is likewise sent as handle 0.
    boolean ret = __m15(implementation, (d == null) ? 0L : d.getCxxwrapImpl().longValue());
    return ret;
  }
  private native boolean __m15(long impl, long d);
  public boolean setSearchDirection(int dir) {
    boolean ret = __m19(implementation, dir);
    return ret;
  }
  private native boolean __m19(long impl, int dir);
  public boolean setMinNumberOfConnections(int were) {
    boolean ret = __m21(implementation, were);
    return ret;
  }
  private native boolean __m21(long impl, int were);
  /**
   * which, what and active are forwarded unchanged, and the native boolean is returned without
   * interpretation; setOption below has the same shape.
   */
  public boolean setProduct(int which, int what, boolean active) {
    boolean ret = __m23(implementation, which, what, active);
    return ret;
  }
  private native boolean __m23(long impl, int which, int what, boolean active);
  public boolean setOption(int which, int what, boolean active) {
    boolean ret = __m24(implementation, which, what, active);
    return ret;
  }
  private native boolean __m24(long impl, int which, int what, boolean active);
  public boolean setMaxAllowedChanges(int what) {
    boolean ret = __m27(implementation, what);
    return ret;
  }
  private native boolean __m27(long impl, int what);
  public boolean setMinimalChangeTime(int what) {
    boolean ret = __m33(implementation, what);
    return ret;
  }
  private native boolean __m33(long impl, int what);
  /**
   * Unlike the setters above, this returns nothing, so the caller cannot see the native outcome; a
   * null name is sent as 0.
   */
  public void setSearchAttribute(HLibString name, int flags) {
    __m35(implementation, (name == null) ? 0L : name.getCxxwrapImpl().longValue(), flags);
  }
  private native void __m35(long impl, long name, int flags);
  public void resetSearchAttributes() {
    __m37(implementation);
  }
  private native void __m37(long impl);
  public void resetExcludedOperators() {
    __m40(implementation);
  }
  private native void __m40(long impl);

  /**
   * Stores the handle as given, without any native call. A null Long here makes every later method
   * throw NullPointerException when the handle is unboxed.
   */
  public HLibConnectionRequest(Long implementation) {
    this.implementation = implementation;
  }
  public boolean equals(Object obj) {
    if (!(obj instanceof HLibConnectionRequest)) return false;
    return (implementation.equals(((HLibConnectionRequest)obj).implementation));
  }
  public int hashCode() {
    return implementation.hashCode();
  }

  private native long __m11(long impl, int which, int[] values, int count);
  private native boolean __m12(long impl, int which, int value);
  private native long __m14(long impl);
  private native long __m16(long impl);
  private native boolean __m17(long impl, int which, boolean value);
  private native boolean __m18(long impl, int value);
  private native int __m20(long impl);
  private native int __m22(long impl);
  private native boolean __m25(long impl, int which, int what);
  private native boolean __m26(long impl, int which, int what);
  private native int __m28(long impl);
  private native boolean __m29(long impl, int value);
  private native int __m30(long impl);
  private native boolean __m31(long impl, int value);
  private native int __m32(long impl);
  private native int __m34(long impl);
  private native void __m36(long impl, int where, long name, int flags);
  private native void __m38(long impl, long value);
  private native void __m39(long impl, long value);
  private static native int __m42(long impl);
  private static native int __m43(long impl);
  private native int __m44(long impl);
  private static native int __m5(long impl, int index);
  private native boolean __m7(long impl, int where, long loc, int type);
  private native boolean __m8(long impl, int where, long loc, int type, int flags);
  private static native int __m9(long impl, long value);
}
