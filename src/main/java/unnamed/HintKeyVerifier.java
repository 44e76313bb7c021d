/*
 * Checks enum numbers for MediaStatsMessage's field info through the HintKey lookup.
 */
package unnamed;

final class HintKeyVerifier implements EnumVerifierBase {
   static final EnumVerifierBase INSTANCE = new HintKeyVerifier();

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
