/*
 * Holds one shared PlayerSettings2, created eagerly when this class initializes.
 */
package unnamed;

public final class PlayerSettingsHolder {
   public static final PlayerSettings2 INSTANCE = new PlayerSettings2();
   // A player's own settings, as PlayerStreamSession's listeners read them: revision and sequence
   // only in their offset checks, the config snapshot source and the experiment values their flags
   // come from (none: every flag is off).
   public int revision;
   public int sequence;
   public ClientContext snapshotSource;
   public ExperimentValues experimentValues;
}
