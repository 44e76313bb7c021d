/*
 * Stateless type whose only public constructor takes an AccessTag and ignores it.
 */
package unnamed;

public final class PlayerModuleConfigBuilderB {
   private PlayerModuleConfigBuilderB() {
   }

   public PlayerModuleConfigBuilderB(AccessTag tag) {
      this();
   }
}
