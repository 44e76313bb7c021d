/*
 * Told of each ad that plays in the player.
 */
package unnamed;

import com.google.android.libraries.youtube.ads.model.PlayerAd;

public interface PlayerAdListener {
  void onPlayerAd(PlayerAd ad);
}
