/*
 * Adapts the platform VolumeProvider to a VolumeControlHolder: the constructor hands the control
 * settings to VolumeProvider, and both volume callbacks pass their argument unchanged to owner.
 */
package unnamed;

import android.media.VolumeProvider;

final class VolumeProviderBridge extends VolumeProvider {
   final VolumeControlHolder owner;

   public VolumeProviderBridge(VolumeControlHolder controller, int volumeControl, int maxVolume, int currentVolume, String controlName) {
      super(volumeControl, maxVolume, currentVolume, controlName);
      this.owner = controller;
   }

   @Override
   public final void onAdjustVolume(int amount) {
      this.owner.onAdjustVolume(amount);
   }

   @Override
   public final void onSetVolumeTo(int volume) {
      this.owner.onSetVolumeTo(volume);
   }
}
