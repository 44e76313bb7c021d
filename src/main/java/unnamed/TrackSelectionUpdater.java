/*
 * Returns a PlayerSettings record rebuilt with a new label and a freshly built TrackSelection that
 * holds itag, height and duration. The selection goes into trackSelectionA_ when isAudio is true
 * and into trackSelectionB_ otherwise. When a Boolean flag in the client helper's experiment
 * snapshot is true and extraIds is not empty, the ids are also appended to the selection.
 */
package unnamed;

import java.util.Collections;

public final class TrackSelectionUpdater
  implements Function2
{
  public final PlayerSettingsView session;
  /**
   * May be null, which clears the stored label instead of setting it.
   */
  public final String label;
  public final int itag;
  public final int height;
  public final long durationMs;
  public final ImmutableStringList extraIds;
  /**
   * Chooses the slot: true writes trackSelectionA_ with bit 0x800, and false writes
   * trackSelectionB_ with bit 0x1000.
   */
  public final boolean isAudio;
  
  public TrackSelectionUpdater(PlayerSettingsView paramPlayerSettingsView, String paramString, int paramInt1, int paramInt2, long paramLong, ImmutableStringList paramImmutableStringList, boolean paramBoolean)
  {
    session = paramPlayerSettingsView;
    label = paramString;
    itag = paramInt1;
    height = paramInt2;
    durationMs = paramLong;
    extraIds = paramImmutableStringList;
    isAudio = paramBoolean;
  }
  
  @Override
  public final Object apply(Object paramObject)
  {
    StoredPlayerSettingsBuilder localBuilder = ((StoredPlayerSettings)paramObject).toBuilder();
    String str = label;
    if (str == null)
    {
      localBuilder.ensureMutable();
      StoredPlayerSettings localPlayerSettings = localBuilder.instance();
      // Clearing drops bit 0x8 and restores the default label, so the field reads as unset.
      localPlayerSettings.bits &= ~0x8;
      localPlayerSettings.label = StoredPlayerSettings.DEFAULT_INSTANCE.label;
    }
    else
    {
      localBuilder.ensureMutable();
      StoredPlayerSettings localPlayerSettings = localBuilder.instance();
      localPlayerSettings.bits |= 0x8;
      localPlayerSettings.label = str;
    }
    long l = durationMs;
    int j = height;
    int i = itag;
    PlayerSettingsView localSession = session;
    // Each field write also sets its own presence bit: 0x1 for itag, 0x2 for height, 0x4 for
    // duration.
    TrackSelectionBuilder localTrackSelectionBuilder = TrackSelection.DEFAULT_INSTANCE.newBuilderForType();
    localTrackSelectionBuilder.ensureMutable();
    TrackSelection localTrackSelection = localTrackSelectionBuilder.instance();
    localTrackSelection.bits |= 0x1;
    localTrackSelection.itag_ = i;
    localTrackSelectionBuilder.ensureMutable();
    localTrackSelection = localTrackSelectionBuilder.instance();
    localTrackSelection.bits |= 0x2;
    localTrackSelection.height_ = j;
    localTrackSelectionBuilder.ensureMutable();
    localTrackSelection = localTrackSelectionBuilder.instance();
    localTrackSelection.bits |= 0x4;
    localTrackSelection.durationMs_ = l;
    PlayerHelper localPlayerHelper = localSession.clientHelper;
    if (localPlayerHelper.offset + 6 >= 0)
    {
      boolean enabled = DebugFlags.flags.enabled;
    }
    boolean enabled = DebugFlags.flags.enabled;
    ExperimentValuesSnapshot localExperimentValuesSnapshot = localPlayerHelper.experiments;
    if (localExperimentValuesSnapshot != null)
    {
      ClientConfig localConfig2;
      // A cached config is used when present; otherwise this thread blocks in blockingGet until
      // the source yields a value.
      if (localExperimentValuesSnapshot.cached == null)
      {
        // Block for the first emitted value, falling back to the default instance.
        ConfigStream localSource = localExperimentValuesSnapshot.source;
        Object localDefault = ClientConfig.DEFAULT_INSTANCE;
        BlockingObserver localObserver = new BlockingValueObserver();
        localSource.subscribe(localObserver);
        Object localValue = localObserver.blockingGet();
        localConfig2 = (ClientConfig)(localValue != null ? localValue : localDefault);
      }
      else
      {
        localConfig2 = localExperimentValuesSnapshot.cached;
      }
      ExperimentConfig localConfig = localConfig2.config;
      // A missing config falls back to the default instance, so the lookup below never sees null.
      if (localConfig == null) {
        localConfig = ExperimentConfig.DEFAULT_INSTANCE;
      }
      localConfig.getClass();
      ConfigValue localConfigValue = (ConfigValue)Collections.unmodifiableMap(localConfig.values).get(45399743L);
      // Extra ids are added only if the key holds a type 1 value that is Boolean true. A missing
      // key or any other type leaves the list untouched.
      if ((localConfigValue != null) && (localConfigValue.valueCase == 1) && ((Boolean)localConfigValue.value))
      {
        ImmutableStringList localExtraIds = extraIds;
        if (!localExtraIds.isEmpty())
        {
          localTrackSelectionBuilder.ensureMutable();
          TrackSelection localInstance = localTrackSelectionBuilder.instance();
          ProtoList localList = localInstance.extraIds_;
          // The selection builder starts from the default instance, so its list is swapped for a
          // mutable copy before addAll appends the ids.
          if (!localList.isMutable()) {
            localInstance.extraIds_ = GeneratedMessageLite.mutableCopy(localList);
          }
          ProtoCollections.addAll(localExtraIds, localInstance.extraIds_);
        }
      }
    }
    // Only one slot is written; the other slot and its bit keep whatever the input record had.
    if (isAudio)
    {
      localBuilder.ensureMutable();
      StoredPlayerSettings localPlayerSettings = localBuilder.instance();
      TrackSelection localBuilt = localTrackSelectionBuilder.build();
      // getClass acts as a null check on the built selection before it is stored.
      localBuilt.getClass();
      localPlayerSettings.trackSelectionA_ = localBuilt;
      localPlayerSettings.bits |= 0x800;
    }
    else
    {
      localBuilder.ensureMutable();
      StoredPlayerSettings localPlayerSettings = localBuilder.instance();
      TrackSelection localBuilt = localTrackSelectionBuilder.build();
      localBuilt.getClass();
      localPlayerSettings.trackSelectionB_ = localBuilt;
      localPlayerSettings.bits |= 0x1000;
    }
    return localBuilder.build();
  }
}
