/*
 * Receives integer player states and updates the playing flags of a PlayerSettingsView. When the
 * notify flag for the active set is true, it then sends the current track's quality to the
 * listener, if one is present.
 */
package unnamed;

import java.util.Optional;

import java.util.function.Consumer;

public final class PlayerStateListener
  implements Scheduler2
{
  public final PlayerSettingsView session;
  
  public PlayerStateListener(PlayerSettingsView paramPlayerSettingsView)
  {
    session = paramPlayerSettingsView;
  }
  
  @Override
  public final void accept(Object paramObject)
  {
    int i = (Integer)paramObject;
    boolean bool;
    // Only states 3 and 10 count as playing; for example, state 2 sets both flags to false.
    if ((i != 3) && (i != 10)) {
      bool = false;
    } else {
      bool = true;
    }
    PlayerSettingsView localPlayerSettingsView = session;
    localPlayerSettingsView.playing = bool;
    localPlayerSettingsView.playingAlt = bool;
    // This uses the same notify path as QualitySettingsUpdater, so every state update reports the
    // quality again.
    if (localPlayerSettingsView.useExperiment ? localPlayerSettingsView.notifyExperiment : localPlayerSettingsView.notifyNormal)
    {
      QualitySetting localQualitySetting = localPlayerSettingsView.qualityFor(localPlayerSettingsView.trackId);
      Optional localOptional = localPlayerSettingsView.listener;
      QualityConsumer localConsumer = new QualityConsumer(localQualitySetting);
      if (true == localOptional.isPresent()) {
        ((Consumer)localOptional.get()).accept(localConsumer.quality);
      }
    }
  }
}
