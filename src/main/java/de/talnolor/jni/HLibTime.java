/*
 * Wraps a native time value by handle, created empty, from hour and minute, or around an existing
 * handle. Each getter forwards the handle to one native int query. delete() releases the native
 * object through __d and clears the field, so it must be the last call on an instance.
 */
package de.talnolor.jni;

public class HLibTime {
   protected Long implementation = null;
   protected boolean extensible = false;

   public HLibTime() {
      this.implementation = new Long(__c0());
   }

   public HLibTime(int hour, int min) {
      // Hour and minute are forwarded without any range check on the Java side.
      this.implementation = new Long(__c2(hour,min));
   }

   public int getOffset() {
      return __m4(this.implementation);
   }
   
   public int getHours() {
      return __m5(this.implementation);
   }
   
   public int getMinutes() {
      return __m6(this.implementation);
   }
   

   public HLibTime(Long obj) {
      implementation = obj;
   }

    public Long getCxxwrapImpl() {
       return(this.implementation);
    }

    public boolean equals(Object other) {
      if( !(other instanceof HLibTime)) {
         return false;
      } else {
         return this.implementation.equals(((HLibTime)other).implementation);
      }
   }

   public int hashCode() {
      return this.implementation.hashCode();
   }
   
    public void delete() {
      __d(implementation);
      // Once cleared, every method that unboxes implementation throws NullPointerException, equals
      // and hashCode included.
      this.implementation = null;
   }

   private native long __c0();

   private native long __c1(long arg0);

   private native long __c2(int arg0, int arg1);

   private native void __d(long arg0);

   private native boolean __m3(long arg0);

   private native int __m4(long arg0);

   private native int __m5(long arg0);

   private native int __m6(long arg0);

   private native long __m7(long arg0);
}
