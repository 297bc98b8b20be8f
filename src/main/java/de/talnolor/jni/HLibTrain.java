/*
 * Reads a native train through its handle. It is built either empty or from an HLibTrainHandle,
 * whose raw handle is passed on, with null sent as 0L. Count queries return native ints. Indexed
 * getters take int arguments, get a native long, and return null for 0 or else a fresh HLibDate,
 * HLibBasicStop or HLibString wrapper.
 */
package de.talnolor.jni;

public class HLibTrain {
   protected Long implementation = null;
   protected boolean extensible = false;

   public HLibTrain() {
      this.implementation = new Long(__c1());
   }

   public HLibTrain(HLibTrainHandle arg0) {
      // A null handle object becomes 0L. A handle object whose getCxxwrapImpl() returns null
      // throws NullPointerException at longValue().
      this.implementation = new Long(__c2((arg0 != null) ? arg0.getCxxwrapImpl().longValue() : 0L));
   }

   public boolean isValid() {
      return __m3(this.implementation);
   }

   public HLibDate getStartDate() {
      long tmp = __m4(this.implementation);
      return (tmp == 0) ? null : new HLibDate(new Long(tmp));
   }

   /**
    * Both ints are forwarded in order and the native int is returned directly, with no null or
    * sentinel mapping on the Java side.
    */
   public int getProductClass(int arg0, int arg1) {
      return __m5(this.implementation, arg0, arg1);
   }

   public int getNrOfStops() {
      return __m6(this.implementation);
   }

   /**
    * The index is forwarded unchanged; a native result of 0 yields null, so callers must check for
    * null.
    */
   public HLibBasicStop getStop(int arg0) {
      long tmp = __m7(this.implementation, arg0);
      return (tmp == 0) ? null : new HLibBasicStop(new Long(tmp));
   }

   /**
    * Both ints go to __m9 in the given order; a 0 result yields null instead of an empty
    * HLibString.
    */
   public HLibString getName(int arg0, int arg1) {
      long tmp = __m9(this.implementation, arg0, arg1);
      return (tmp == 0) ? null : new HLibString(new Long(tmp));
   }

   public HLibString getAdministration(int arg0) {
      long tmp = __m12(this.implementation, arg0);
      return (tmp == 0) ? null : new HLibString(new Long(tmp));
   }

   public HLibString getOpDays(int arg0) {
      long tmp = __m15(this.implementation, arg0);
      return (tmp == 0) ? null : new HLibString(new Long(tmp));
   }

   public int getNrOfAttributes() {
      return __m17(this.implementation);
   }

   /**
    * Each call wraps the returned handle in a new HLibString; 0 gives null.
    */
   public HLibString getAttributeCode(int arg0) {
      long tmp = __m18(this.implementation, arg0);
      return (tmp == 0) ? null : new HLibString(new Long(tmp));
   }

   /**
    * Uses the same 0-to-null rule as the other string getters.
    */
   public HLibString getAttributeText(int arg0) {
      long tmp = __m19(this.implementation, arg0);
      return (tmp == 0) ? null : new HLibString(new Long(tmp));
   }


   /**
    * Both constructors call a native constructor and none adopts a handle, so every instance's
    * handle comes from __c1 or __c2.
    */
   public boolean equals(Object other) {
      if( !(other instanceof HLibTrain)) {
         return false;
      } else {
         return this.implementation.equals(((HLibTrain)other).implementation);
      }
   }

   public int hashCode() {
      return this.implementation.hashCode();
   }
   
   private native long __c1();

   private native long __c2(long arg0);

   private native void __d(long arg0);

   private native boolean __m10(long arg0, int arg1,
         int[] arg2, int[] arg3, int arg4);

   private native int __m11(long arg0);

   private native long __m12(long arg0, int arg1);

   private native boolean __m13(long arg0, int arg1, int[] arg2,
         int[] arg3);

   private native int __m14(long arg0);

   private native long __m15(long arg0, int arg1);

   private native boolean __m16(long arg0, int arg1, int[] arg2,
         int[] arg3);

   private native int __m17(long arg0);

   private native long __m18(long arg0, int arg1);

   private native long __m19(long arg0, int arg1);

   private native long __m20(long arg0, int arg1);

   private native boolean __m21(long arg0, int arg1,
         int[] arg2, int[] arg3);

   private native int __m22(long arg0, int arg1);

   private native long __m23(long arg0, int arg1, int arg2);

   private native boolean __m3(long arg0);

   private native long __m4(long arg0);

   private native int __m5(long arg0, int arg1, int arg2);

   private native int __m6(long arg0);

   private native long __m7(long arg0, int arg1);

   private native int __m8(long arg0, int arg1);

   private native long __m9(long arg0, int arg1, int arg2);
}
