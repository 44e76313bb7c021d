/*
 * Forwards the platform's volume callbacks to the VolumeControlHolder that created it;
 * VolumeControlHolder chooses this class from API 30 on, where the provider also takes the
 * volume control's id.
 */
package unnamed;

import android.media.VolumeProvider;

/** {@link VolumeProvider} used from API 30 on that forwards volume requests to its owner. */
final class ControlIdVolumeProvider extends VolumeProvider {
  final VolumeControlHolder owner;

  public ControlIdVolumeProvider(
      VolumeControlHolder owner,
      int volumeControl,
      int maxVolume,
      int currentVolume,
      String controlId) {
    super(volumeControl, maxVolume, currentVolume, controlId);
    this.owner = owner;
  }

  @Override
  public final void onAdjustVolume(int direction) {
    this.owner.onAdjustVolume(direction);
  }

  @Override
  public final void onSetVolumeTo(int volume) {
    this.owner.onSetVolumeTo(volume);
  }
}
