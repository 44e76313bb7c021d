/*
 * Holds one shared instance of each config builder, each created with a null AccessTag when the
 * class initializes.
 */
package unnamed;

public final class PlayerModuleConfigBuilders {
   public static final PlayerModuleConfigBuilderA BUILDER_A = new PlayerModuleConfigBuilderA(null);
   public static final PlayerModuleConfigBuilderB BUILDER_B = new PlayerModuleConfigBuilderB(null);
   public static final PlayerModuleConfigBuilderC BUILDER_C = new PlayerModuleConfigBuilderC(null);
}
