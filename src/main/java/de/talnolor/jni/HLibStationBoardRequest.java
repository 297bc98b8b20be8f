/*
 * Builds a request through native calls. The no-argument constructor gets a fresh handle from
 * __c14, and each setter forwards that handle plus its arguments to one native method. Object
 * arguments are passed as the long from their getCxxwrapImpl(), with null sent as 0L. Setters
 * return nothing, and equality and hashing follow the handle value.
 */
package de.talnolor.jni;

public class HLibStationBoardRequest {
   protected Long implementation = null;
   protected boolean extensible = false;

   public HLibStationBoardRequest() {
      this.implementation = new Long(__c14());
   }

   public void setStation(HLibLocation arg0) {
      // A null station is sent as 0L instead of being rejected here, so the native side receives 0
      // for "no location".
      __m15(this.implementation, (arg0 != null) ? arg0.getCxxwrapImpl().longValue() : 0L);
   }

   public void setTime(HLibDate arg0, HLibTime arg1, int arg2) {
      // Date and time are mapped to 0L independently when null, so one may be null while the other
      // is set; the int is forwarded unchanged.
      __m27(this.implementation, (arg0 != null) ? arg0.getCxxwrapImpl().longValue() : 0L, (arg1 != null) ? arg1.getCxxwrapImpl().longValue() : 0L, arg2);
   }

   public void setTimeEnabled(boolean arg0) {
      __m28(this.implementation, arg0);
   }

   public void setDeparture(boolean arg0) {
      __m30(this.implementation, arg0);
   }

   /**
    * Both values are forwarded as given; nothing on the Java side checks the int's range.
    */
   public void setProduct(int arg0, boolean arg1) {
      __m32(this.implementation, arg0, arg1);
   }


   /**
    * Adopts an existing handle without calling __c14, so no new native object is made and a null
    * Long is stored as given.
    */
   public HLibStationBoardRequest(Long obj) {
      implementation = obj;
   }

   public boolean equals(Object other) {
      if( !(other instanceof HLibStationBoardRequest)) {
         return false;
      } else {
         // Long.equals compares values, so two distinct wrapper objects over the same handle count
         // as equal.
         return this.implementation.equals(((HLibStationBoardRequest)other).implementation);
      }
   }

   public int hashCode() {
      return this.implementation.hashCode();
   }
   
   private native long __c14();

   private native void __d(long arg0);

   private native void __m15(long arg0, long arg1);

   private native long __m16(long arg0);

   private native boolean __m17(long arg0, long arg1);

   private native long __m18(long arg0);

   private native void __m19(long arg0, boolean arg1);

   private native boolean __m20(long arg0);

   private native void __m21(long arg0, long arg1, long arg2);

   private native long __m22(long arg0);

   private native long __m23(long arg0);

   private native void __m24(long arg0, long arg1, long arg2);

   private native long __m25(long arg0);

   private native long __m26(long arg0);

   private native void __m27(long arg0, long arg1, long arg2,
         int arg3);

   private native void __m28(long arg0, boolean arg1);

   private native boolean __m29(long arg0);

   private native void __m30(long arg0, boolean arg1);

   private native boolean __m31(long arg0);

   private native void __m32(long arg0, int arg1, boolean arg2);

   private native boolean __m33(long arg0, int arg1);

   private native void __m34(long arg0, long arg1);

   private native long __m35(long arg0);

   private native boolean __m36(long arg0, long arg1, long arg2,
         long arg3);

   private native boolean __m37(long arg0);

   private native long __m38(long arg0);

   private native long __m39(long arg0);

   private native long __m40(long arg0);
}
