/*
 * Stateless type whose only public constructor takes an AccessTag and ignores it.
 */
package unnamed;

public final class PlayerModuleConfigBuilderC {
   private PlayerModuleConfigBuilderC() {
   }

   public PlayerModuleConfigBuilderC(AccessTag tag) {
      this();
   }
}
