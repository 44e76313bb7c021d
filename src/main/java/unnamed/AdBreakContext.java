/*
 * The ad break context a PlayerBytesAdapter is made with: the content playback's CPN and player
 * response, the provider of the AdSlotFactory, and the player-bytes slots queued for the break
 * (pendingRequests, in the order PlayerBytesLayoutTransform adds them; empty at first).
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

public final class AdBreakContext {
    public final List pendingRequests = new ArrayList();
    public final Provider slotFactoryProvider;
    public final String contentCpn;
    public final PlayerResponseModel playerResponse;

    public AdBreakContext(Provider slotFactoryProvider, String contentCpn, PlayerResponseModel playerResponse) {
        this.slotFactoryProvider = slotFactoryProvider;
        this.contentCpn = contentCpn;
        this.playerResponse = playerResponse;
    }
}
