/*
 * The ads coordinator: what it keeps by video id (player responses, ad placement states, ad break
 * infos), the active video id, its listeners, and the ad cues it is handed.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

import java.util.Optional;

public interface AdsCoordinator {
    PlayerResponseModel getPlayerResponse(String videoId);

    AdPlacementState getPlacementState(String videoId);

    Optional getAdBreakInfo(String videoId);

    String getActiveVideoId();

    void addListener(AdsCoordinatorListener listener);

    void removeListener(AdsCoordinatorListener listener);

    void reset();

    void handleCue(AdCue cue);
}
