/*
 * Public members cover only construction and handle-based equality. The constructor gets a handle
 * from __c1, and equals and hashCode follow that Long value.
 */
package de.talnolor.jni;

public class HLibTrainSearch {
   protected Long implementation = null;
   protected boolean extensible = false;

   public HLibTrainSearch() {
      this.implementation = new Long(__c1());
   }

   public boolean equals(Object other) {
      if( !(other instanceof HLibTrainSearch)) {
         return false;
      } else {
         return this.implementation.equals(((HLibTrainSearch)other).implementation);
      }
   }

   public int hashCode() {
      return this.implementation.hashCode();
   }
   
   private native long __c1();

   private native void __d(long arg0);


   private native long __m10(long arg0, long arg1);

   private native void __m11(long arg0);


   /**
    * Takes the instance handle first, followed by seven longs, a boolean and one more long, and
    * returns a boolean.
    */
   private native boolean __m3(long arg0, long arg1, long arg2, long arg3, long arg4, long arg5, long arg6, boolean arg7, long arg8);

   private native int __m4(long arg0);


   private native long __m5(long arg0);


   private native long __m6(long arg0, long arg1);

   private native long __m7(long arg0, long arg1);

   private native long __m8(long arg0, long arg1);

   private native long __m9(long arg0, long arg1);


}
