/*
 * Stateless type whose only public constructor takes an AccessTag and ignores it.
 */
package unnamed;

public final class PlayerModuleConfigBuilderA {
   private PlayerModuleConfigBuilderA() {
   }

   public PlayerModuleConfigBuilderA(AccessTag tag) {
      this();
   }
}
