/*
 * Holds remote-playback volume settings and lazily builds one platform VolumeProvider that sends
 * volume callbacks back to this object. The provider type depends on the SDK level. Subclasses
 * supply the volume handling by overriding the two callback methods, which the provider calls.
 */
package unnamed;

import android.media.VolumeProvider;
import android.os.Build;

/**
 * Volume info for remote playback that lazily builds the matching platform {@link
 * VolumeProvider}.
 */
@Deprecated
public class VolumeControlHolder {
  private final int volumeControl;
  private final int maxVolume;
  /**
   * Public and mutable, but copied by value into the provider when it is created; later writes do
   * not reach a provider that already exists.
   */
  public int currentVolume;
  private final String controlName;

  /**
   * Null until getVolumeProvider first runs, then reused for every later call.
   */
  private VolumeProvider volumeProvider;

  public VolumeControlHolder(int volumeControl, int maxVolume, int currentVolume, String controlName) {
    this.volumeControl = volumeControl;
    this.maxVolume = maxVolume;
    this.currentVolume = currentVolume;
    this.controlName = controlName;
  }

  /**
   * Returns the platform volume provider, creating it on first use. From API 30 on the provider
   * also receives the control name.
   */
  public final Object getVolumeProvider() {
    int sdkInt = Build.VERSION.SDK_INT;
    // Only the first call builds a provider; for example, every later call on API 29 returns the
    // same CompatVolumeProvider.
    if (volumeProvider == null) {
      // controlName is passed only on API 30 (R) and above; below that it is stored but never
      // used.
      if (sdkInt >= Build.VERSION_CODES.R) {
        volumeProvider =
            new ControlIdVolumeProvider(
                VolumeControlHolder.this,
                volumeControl,
                maxVolume,
                currentVolume,
                controlName);
      } else {
        volumeProvider =
            new CompatVolumeProvider(
                VolumeControlHolder.this,
                volumeControl,
                maxVolume,
                currentVolume);
      }
    }
    return volumeProvider;
  }

  /** Override to handle requests to raise or lower the volume. */
  public void onAdjustVolume(int direction) {
    // The base version throws NullPointerException, so a subclass must override it before the
    // provider forwards a request here; the same holds for onSetVolumeTo.
    throw null;
  }

  /**
   * Override to handle requests to set the volume.
   *
   * @param volume The volume to set.
   */
  public void onSetVolumeTo(int volume) {
    throw null;
  }
}
