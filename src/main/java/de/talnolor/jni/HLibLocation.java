/*
 * Wraps a native location handle with coordinates, an output name and a station id; searches and
 * stops hand out this type. The no-argument and long constructors create a new native location.
 * The Long constructor adopts an existing handle, and delete passes the handle to native code and
 * then clears the field.
 */
package de.talnolor.jni;

public class HLibLocation {
  protected Long implementation = null;
  protected boolean extensible = false;
  public HLibLocation() {
    implementation = new Long(__c0());
  }
  private native long __c0();
  /**
   * new HLibLocation(7L) reaches this native constructor with value 7, while new
   * HLibLocation(Long.valueOf(7)) only stores 7 as a handle, because Java prefers the exact type
   * over unboxing.
   */
  public HLibLocation(long value) {
    implementation = new Long(__c1(value));
  }
  private native long __c1(long value);
  private native long __c2(long x, long y);
  private native long __c3(long x, long y, long outputName, long stationId);
  private native long __c4(long other);
  private native void __d(long impl);
  public boolean isValid() {
    boolean ret = __m11(implementation);
    return ret;
  }
  private native boolean __m11(long impl);
  public long getX() {
    long ret = __m12(implementation);
    return ret;
  }
  private native long __m12(long impl);
  public long getY() {
    long ret = __m13(implementation);
    return ret;
  }
  private native long __m13(long impl);
  public HLibString getOutputName() {
    long ret = __m14(implementation);
    if (ret == 0L) return null;
    else return new HLibString(Long.valueOf(ret));
  }
  private native long __m14(long impl);
  private native long __m15(long impl);
  public long getStationId() {
    long ret = __m16(implementation);
    return ret;
  }
  private native long __m16(long impl);
  private native int __m17(long impl);
  private native int __m18(long impl);
  private native int __m19(long impl, long other);
  private native long __m20(long impl, int which, long value);
  private native long __m21(long impl, int which, long value);

  public HLibLocation(Long _implementation) {
    extensible = false;
    implementation = _implementation;
  }
  public Long getCxxwrapImpl() {
    return implementation;
  }
  public boolean equals(Object obj) {
    if (!(obj instanceof HLibLocation)) return false;
    return (implementation.equals(((HLibLocation)obj).implementation));
  }
  public int hashCode() {
    return implementation.hashCode();
  }
  /**
   * After delete the handle is null, so any later getter, equals or hashCode on this wrapper
   * throws NullPointerException. Other wrappers that hold the same handle value keep it.
   */
  public void delete() {
    __d(implementation);
    implementation = null;
  }
}
