/*
 * Java side of a native object identified by a Long handle: two wrappers are equal exactly when
 * their handles hold the same value, and hashCode uses that same Long so equal wrappers hash
 * alike.
 */
package de.talnolor.jni;

public class HLibRealGraph {
   protected Long implementation;

   public boolean equals(Object other) {
      if( !(other instanceof HLibRealGraph)) {
         return false;
      } else {
         return this.implementation.equals(((HLibRealGraph)other).implementation);
      }
   }

   public int hashCode() {
      return this.implementation.hashCode();
   }

   private native long __c0(long arg0);
   private native void __d(long arg0);
   private native boolean __m2(long arg0);
   private native int __m3(long arg0);
   private native int __m4(long arg0, int arg1);
   private native int __m5(long arg0, int arg1);
}
