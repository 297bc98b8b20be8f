/*
 * Reads a native result through its handle. Scalar queries return the native int or boolean
 * directly. Object queries get a native long and turn 0 into null, or any other value into a new
 * wrapper built with that type's Long constructor. Entries are addressed by an int index that is
 * forwarded unchecked.
 */
package de.talnolor.jni;

public class HLibStationBoardResult {
   protected Long implementation = null;
   protected boolean extensible = false;

   public HLibStationBoardResult() {
      this.implementation = new Long(__c4());
   }


   public boolean isDepartureTable() {
      return __m6(this.implementation);
   }

   public HLibLocation getMainStation() {
      long tmp = __m7(this.implementation);
      // Each call builds a new HLibLocation, so repeated calls give distinct objects; they still
      // compare equal because equality goes by handle value.
      return (tmp == 0) ? null : new HLibLocation(new Long(tmp));
   }

   public int getNrOfEntries() {
      return __m8(this.implementation);
   }

   /**
    * The index is passed straight to native code; a returned 0 becomes null rather than an
    * exception.
    */
   public HLibTrainHandle getTrain(int arg0) {
      long tmp = __m10(this.implementation, arg0);
      return (tmp == 0) ? null : new HLibTrainHandle(new Long(tmp));
   }

   public HLibLocation getStation(int arg0) {
      long tmp = __m11(this.implementation, arg0);
      return (tmp == 0) ? null : new HLibLocation(new Long(tmp));
   }

   public HLibTime getTime(int arg0) {
      long tmp = __m14(this.implementation, arg0);
      return (tmp == 0) ? null : new HLibTime(new Long(tmp));
   }


   /**
    * Adopts an existing handle without native construction; a null Long is stored as given.
    */
   public HLibStationBoardResult(Long obj) {
      implementation = obj;
   }

   public boolean equals(Object other) {
      if( !(other instanceof HLibStationBoardResult)) {
         return false;
      } else {
         return this.implementation.equals(((HLibStationBoardResult)other).implementation);
      }
   }

   public int hashCode() {
      return this.implementation.hashCode();
   }
   
   private native long __c4();

   private native void __d(long arg0);

   private native long __m10(long arg0, int arg1);

   private native long __m11(long arg0, int arg1);

   private native long __m12(long arg0, int arg1);

   private native long __m13(long arg0, int arg1);

   private native long __m14(long arg0, int arg1);

   private native int __m15(long arg0, int arg1);

   private native boolean __m16(long arg0);

   private native int __m17(long arg0, int arg1);

   private native boolean __m6(long arg0);

   private native long __m7(long arg0);

   private native int __m8(long arg0);

   private native long __m9(long arg0, int arg1, int arg2);
}
