/*
 * Wraps a native date handle and reads its day, month, year and validity. The no-argument and long
 * constructors create a new native date through native calls. The Long constructor only adopts an
 * existing handle, such as one from HLibConnection.getDate.
 */
package de.talnolor.jni;

public class HLibDate {
  protected Long implementation = null;
  protected boolean extensible = false;
  public HLibDate() {
    implementation = new Long(__c0());
  }
  private native long __c0();
  public HLibDate(long julianDay) {
    implementation = new Long(__c2(julianDay));
  }
  private native long __c2(long julianDay);
  private native void __d(long impl);
  public boolean isValid() {
    boolean ret = __m3(implementation);
    return ret;
  }
  private native boolean __m3(long impl);
  private native long __m4(long impl);
  public int getDay() {
    int ret = __m5(implementation);
    return ret;
  }
  private native int __m5(long impl);
  public int getMonth() {
    int ret = __m6(implementation);
    return ret;
  }
  private native int __m6(long impl);
  public int getYear() {
    int ret = __m7(implementation);
    return ret;
  }
  private native int __m7(long impl);
  private native int __m8(long impl);

  /**
   * The overload matters: new HLibDate(5L) calls the native constructor with 5 as a julian day,
   * while new HLibDate(Long.valueOf(5)) adopts 5 as a handle. Java picks the exact Long match
   * before it tries unboxing.
   */
  public HLibDate(Long _implementation) {
    extensible = false;
    implementation = _implementation;
  }
  public Long getCxxwrapImpl() {
    return implementation;
  }
  public boolean equals(Object obj) {
    if (!(obj instanceof HLibDate)) return false;
    return (implementation.equals(((HLibDate)obj).implementation));
  }
  public int hashCode() {
    return implementation.hashCode();
  }
}
