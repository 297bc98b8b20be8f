/*
 * Wraps a native string object by handle. It can be made empty, from a Java String and an int, or
 * around an existing handle. get reads a Java String back, passing its int argument to __m7.
 */
package de.talnolor.jni;

public class HLibString {
   protected Long implementation = null;
   protected boolean extensible = false;

   public HLibString() {
      this.implementation = new Long(__c0());
   }

   public HLibString(String arg0, int arg1) {
      this.implementation = new Long(__c1(arg0, arg1));
   }

   public String get(int arg0) {
      return __m7(this.implementation, arg0);
   }


   public HLibString(Long obj) {
      implementation = obj;
   }

    /**
     * Returns the stored Long itself, not its long value, so it is null if the Long constructor
     * was given null.
     */
    public Long getCxxwrapImpl() {
       return(this.implementation);
    }

    public boolean equals(Object other) {
      if( !(other instanceof HLibString)) {
         return false;
      } else {
         return this.implementation.equals(((HLibString)other).implementation);
      }
   }

   public int hashCode() {
      return this.implementation.hashCode();
   }
   
   private native long __c0();

   private native long __c1(String arg0, int arg1);

   private native long __c2(long arg0);

   private native void __d(long arg0);

   private native boolean __m5(long arg0);

   private native boolean __m6(long arg0);

   private native String __m7(long self, int which);
   private native String __m8(long self, int index);
}
