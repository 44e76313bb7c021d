/*
 * Raises the stored playback position of a PlayerSettings record to a minimum read from experiment
 * config. When it raises it, it also clears segments, the label and both track selections. A
 * record already at or above the minimum is returned unchanged; otherwise a modified copy is built
 * through PlayerSettingsBuilder.
 */
package unnamed;

import java.util.Collections;

public final class PlaybackPositionClamp
  implements Function2
{
  public final PlayerSettingsView session;
  
  public PlaybackPositionClamp(PlayerSettingsView paramPlayerSettingsView)
  {
    session = paramPlayerSettingsView;
  }
  
  @Override
  public final Object apply(Object paramObject)
  {
    PlayerHelper localPlayerHelper = session.helper;
    int i = localPlayerHelper.count;
    StoredPlayerSettings localPlayerSettings = (StoredPlayerSettings)paramObject;
    if (i + 2 >= 0)
    {
      boolean enabled = DebugFlags.flags.enabled;
    }
    boolean enabled = DebugFlags.flags.enabled;
    ClientState localState = localPlayerHelper.state;
    // The minimum stays 0 when there is no client state, when the config key is absent, or when
    // its value type is not 2.
    long l = 0L;
    if (localState != null)
    {
      ExperimentConfig localConfig = localState.getStatus().config;
      if (localConfig == null) {
        localConfig = ExperimentConfig.DEFAULT_INSTANCE;
      }
      localConfig.getClass();
      ConfigValue localValue = (ConfigValue)Collections.unmodifiableMap(localConfig.values).get(45375003L);
      if ((localValue != null) && (localValue.valueCase == 2)) {
        l = (Long)localValue.value;
      }
    }
    int j = localPlayerSettings.positionMs_;
    // The long is narrowed with a plain int cast, so only its low 32 bits are used.
    int k = (int)l;
    // Example: a position of 500 with a minimum of 2000 becomes 2000, while a position of 3000 is
    // kept and no builder is created.
    if (j < k)
    {
      StoredPlayerSettingsBuilder localBuilder = localPlayerSettings.toBuilder();
      // copyOnWrite comes before each group of writes, and instance is read again after it, so
      // every write goes to the builder's current instance.
      localBuilder.ensureMutable();
      StoredPlayerSettings localInstance = localBuilder.instance();
      localInstance.bits |= 0x2000;
      localInstance.positionMs_ = k;
      localBuilder.ensureMutable();
      localInstance = localBuilder.instance();
      StringMap localSegments = localInstance.segments;
      // An immutable segments map is replaced with a mutable copy before clear is called on it.
      if (!localSegments.isMutable) {
        localInstance.segments = localSegments.isEmpty() ? new StringMap() : new StringMap(localSegments);
      }
      localInstance.segments.clear();
      localBuilder.ensureMutable();
      localInstance = localBuilder.instance();
      localInstance.bits &= ~0x8;
      localInstance.label = StoredPlayerSettings.DEFAULT_INSTANCE.label;
      localBuilder.ensureMutable();
      localInstance = localBuilder.instance();
      localInstance.trackSelectionA_ = null;
      localInstance.bits &= ~0x800;
      localBuilder.ensureMutable();
      localInstance = localBuilder.instance();
      localInstance.trackSelectionB_ = null;
      localInstance.bits &= ~0x1000;
      localPlayerSettings = localBuilder.build();
    }
    return localPlayerSettings;
  }
}
