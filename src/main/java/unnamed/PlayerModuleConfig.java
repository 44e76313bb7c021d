/*
 * Player module configuration whose only variable part is the referring-app supplier. The
 * overridden option methods return nothing, and toString prints fixed option values. equals and
 * hashCode depend only on the supplier.
 */
package unnamed;

public final class PlayerModuleConfig extends PlayerModuleConfigBase {
   private final StateSupplier referringAppProvider;

   public PlayerModuleConfig(StateSupplier referringAppProvider) {
      this.referringAppProvider = referringAppProvider;
   }

   @Override
   public final StateSupplier referringAppProvider() {
      return this.referringAppProvider;
   }

   @Override
   public final void backgroundNotificationIconResourceId() {
   }

   @Override
   public final void enableLegacyHeartbeatFlow() {
   }

   @Override
   public final void enableRawCcSupport() {
   }

   @Override
   public final void enableVss2StatsTracking() {
   }

   /**
    * Any other PlayerModuleConfigBase is equal when its referringAppProvider equals this one's.
    * The option methods called on it return void, so they cannot change the result.
    */
   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (other != this) {
         if (other instanceof PlayerModuleConfigBase) {
            PlayerModuleConfigBase config = (PlayerModuleConfigBase) other;
            config.onesieEnabled();
            config.enableVss2StatsTracking();
            config.enableRawCcSupport();
            config.enableLegacyHeartbeatFlow();
            config.backgroundNotificationIconResourceId();
            if (this.referringAppProvider.equals(config.referringAppProvider())) {
               config.maximumConsecutiveSkippedUnplayableVideos();
               config.enableVss2UserPresenceTracking();
               return result;
            }
         }

         result = false;
      }

      return result;
   }

   @Override
   public final void enableVss2UserPresenceTracking() {
   }

   @Override
   public final void maximumConsecutiveSkippedUnplayableVideos() {
   }

   @Override
   public final void onesieEnabled() {
   }

   @Override
   public final int hashCode() {
      // Mixes the supplier's hash with fixed constants through XOR and multiplication by 1000003.
      // Two instances of this class that are equal by equals, which compares only the supplier,
      // therefore get the same hash.
      return ((this.referringAppProvider.hashCode() ^ 0x8d7ca4f6) * 1000003 ^ 0xa) * 1000003 ^ 0x4cf;
   }

   @Override
   public final String toString() {
      // The printed option values are written into the string and do not come from the option
      // methods, which return nothing.
      StringBuilder builder = new StringBuilder();
      builder.append("PlayerModuleConfig{onesieEnabled=true, enableVss2StatsTracking=true, enableRawCcSupport=true, enableLegacyHeartbeatFlow=false, backgroundNotificationIconResourceId=");
      builder.append(2131232687);
      builder.append(", referringAppProvider=");
      builder.append(this.referringAppProvider.toString());
      builder.append(", maximumConsecutiveSkippedUnplayableVideos=");
      builder.append(10);
      builder.append(", enableVss2UserPresenceTracking=");
      builder.append(true);
      builder.append("}");
      return builder.toString();
   }
}
