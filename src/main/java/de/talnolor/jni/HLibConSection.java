/*
 * Wraps a native handle for one section of a connection, as returned by
 * HLibConnection.getConSection. Its getters lead on to the section's departure, arrival and passed
 * stops as HLibBasicStop, its duration as HLibTime, its train handle and its journey attributes.
 * Each getter passes the stored handle to a native method. Object results arrive as raw handles: 0
 * maps to null and any other value maps to a fresh wrapper. Repeated calls therefore give distinct
 * wrapper objects that still compare equal.
 */
package de.talnolor.jni;

public class HLibConSection {
  protected Long implementation = null;
  protected boolean extensible = false;
  private native long __c3(long other);
  private native void __d(long impl);
  private native boolean __m5(long impl);
  public HLibBasicStop getArrival() {
    long ret = __m10(implementation);
    if (ret == 0L) return null;
    else return new HLibBasicStop(Long.valueOf(ret));
  }
  private native long __m10(long impl);
  public int getType() {
    int ret = __m6(implementation);
    return ret;
  }
  private native int __m6(long impl);
  /**
   * Both indexes go to native code unchanged; the wrapper checks neither, so their ranges are
   * whatever the native side accepts.
   */
  public HLibJourneyAttribute getJourneyAttribute(int which, int where) {
    long ret = __m7(implementation, which, where);
    if (ret == 0L) return null;
    else return new HLibJourneyAttribute(Long.valueOf(ret));
  }
  private native long __m7(long impl, int which, int where);
  public int getNumberOfJourneyAttributes(int which) {
    int ret = __m8(implementation, which);
    return ret;
  }
  private native int __m8(long impl, int which);
  public HLibTime getDuration() {
    long ret = __m11(implementation);
    if (ret == 0L) return null;
    else return new HLibTime(Long.valueOf(ret));
  }
  private native long __m11(long impl);
  private native long __m12(long impl);
  public HLibBasicStop getDeparture() {
    long ret = __m9(implementation);
    if (ret == 0L) return null;
    else return new HLibBasicStop(Long.valueOf(ret));
  }
  private native long __m9(long impl);
  /**
   * where is not compared with getNumberOfStops() here; it is forwarded as is, and a 0 handle from
   * native code yields null.
   */
  public HLibBasicStop getPassedStop(int where) {
    long ret = __m13(implementation, where);
    if (ret == 0L) return null;
    else return new HLibBasicStop(Long.valueOf(ret));
  }
  private native long __m13(long impl, int where);
  public int getNumberOfStops() {
    int ret = __m14(implementation);
    return ret;
  }
  private native int __m14(long impl);
  public HLibTrainHandle getTrain() {
    long ret = __m15(implementation);
    if (ret == 0L) return null;
    else return new HLibTrainHandle(Long.valueOf(ret));
  }
  private native long __m15(long impl);
  private native long __m16(long impl);

  public HLibConSection(Long implementation) {
    this.implementation = implementation;
  }
  public boolean equals(Object obj) {
    if (!(obj instanceof HLibConSection)) return false;
    return (implementation.equals(((HLibConSection)obj).implementation));
  }
  public int hashCode() {
    return implementation.hashCode();
  }
}
