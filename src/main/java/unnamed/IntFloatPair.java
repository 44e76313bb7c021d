/*
 * A value pair whose only constructor sets both fields to zero, so all instances hold equal
 * values.
 */
package unnamed;

public final class IntFloatPair {
   public final float floatValue;
   public final int intValue;

   public IntFloatPair() {
      this.intValue = 0;
      this.floatValue = 0.0F;
   }

   /**
    * The fields are never compared; any two instances of this class are equal, consistent with the
    * constructor.
    */
   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (this != other) {
         if (other != null && this.getClass() == other.getClass()) {
            IntFloatPair that = (IntFloatPair)other;
         } else {
            result = false;
         }
      }

      return result;
   }

   /**
    * The fixed hash matches equals, since every instance is equal to every other.
    */
   @Override
   public final int hashCode() {
      return 16337;
   }
}
