/*
 * Checks enum numbers for MediaStatsMessage's field info through the HintKey lookup.
 */
package unnamed;

import com.google.protobuf.Internal;

final class HintKeyVerifier implements Internal.EnumVerifier {
   static final Internal.EnumVerifier INSTANCE = new HintKeyVerifier();

   /**
    * True only when HintKeyLookup returns a constant for the number.
    */
   @Override
   public final boolean isInRange(int number) {
      return HintKeyLookup.forNumber(number) != null;
   }

   public HintKeyVerifier() {
   }
}
