/*
 * Forwards the platform's volume callbacks to the VolumeControlHolder that created it;
 * VolumeControlHolder chooses this class only below API 30.
 */
package unnamed;

import android.media.VolumeProvider;

/** {@link VolumeProvider} used below API 30 that forwards volume requests to its owner. */
final class CompatVolumeProvider extends VolumeProvider {
  /**
   * Every callback is sent to this holder, whose own methods throw unless a subclass overrides
   * them.
   */
  final VolumeControlHolder owner;

  public CompatVolumeProvider(
      VolumeControlHolder owner,
      int volumeControl,
      int maxVolume,
      int currentVolume) {
    super(volumeControl, maxVolume, currentVolume);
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
