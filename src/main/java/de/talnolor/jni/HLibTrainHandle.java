/*
 * Holds a native handle as a Long, created by __c0 or adopted from an existing Long, and exposes
 * it through getCxxwrapImpl so HLibTrain's constructor can pass it on. delete releases it via __d.
 */
package de.talnolor.jni;

public class HLibTrainHandle {
   protected Long implementation = null;
   protected boolean extensible = false;

   public HLibTrainHandle() {
      this.implementation = new Long(__c0());
   }

   public boolean isValid() {
      return __m3(this.implementation);
   }

   public HLibTrainHandle(Long obj) {
      implementation = obj;
   }

    /**
     * Returns the stored Long itself, which is null after delete.
     */
    public Long getCxxwrapImpl() {
       return(this.implementation);
    }

    public boolean equals(Object other) {
      if( !(other instanceof HLibTrainHandle)) {
         return false;
      } else {
         return this.implementation.equals(((HLibTrainHandle)other).implementation);
      }
   }

   public int hashCode() {
      return this.implementation.hashCode();
   }
   
    public void delete() {
      // After this, getCxxwrapImpl returns null, and passing this object to new HLibTrain throws
      // NullPointerException at longValue().
      __d(implementation);
      this.implementation = null;
   }

   private native long __c0();

   private native long __c1(long arg0);

   private native void __d(long arg0);

   private native long __m2(long arg0);

   private native boolean __m3(long arg0);
}
