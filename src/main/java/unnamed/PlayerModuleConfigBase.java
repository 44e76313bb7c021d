/*
 * The options of the player module: the referring-app supplier and the option methods that
 * PlayerModuleConfig answers (their values are fixed, as its toString prints them; no caller reads
 * a value, so they return nothing). initialize is what WatchPlayerFactory runs on the config before
 * it asks for the player request factory; the fixed options need no setting up.
 */
package unnamed;

public abstract class PlayerModuleConfigBase {
   public abstract StateSupplier referringAppProvider();

   public abstract void backgroundNotificationIconResourceId();

   public abstract void enableLegacyHeartbeatFlow();

   public abstract void enableRawCcSupport();

   public abstract void enableVss2StatsTracking();

   public abstract void enableVss2UserPresenceTracking();

   public abstract void maximumConsecutiveSkippedUnplayableVideos();

   public abstract void onesieEnabled();

   public void initialize() {
   }
}
