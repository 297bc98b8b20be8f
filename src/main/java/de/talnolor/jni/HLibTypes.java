/*
 * Holds one native handle obtained from __cdefault at construction. Two instances are equal only
 * if their handles hold the same value, and hashCode follows the same Long.
 */
package de.talnolor.jni;

public class HLibTypes {
   protected Long implementation = null;
   protected boolean extensible = false;

   public HLibTypes() {
      this.implementation = new Long(__cdefault());
   }

   public boolean equals(Object other) {
      if( !(other instanceof HLibTypes)) {
         return false;
      } else {
         return this.implementation.equals(((HLibTypes)other).implementation);
      }
   }

   public int hashCode() {
      return this.implementation.hashCode();
   }


    private native long __cdefault();

    private native void __d(long arg0);

}
