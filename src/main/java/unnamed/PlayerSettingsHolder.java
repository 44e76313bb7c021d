/*
 * Holds one shared PlayerSettings2, created eagerly when this class initializes.
 */
package unnamed;

public final class PlayerSettingsHolder {
   public static final PlayerSettings2 INSTANCE = new PlayerSettings2();
}
