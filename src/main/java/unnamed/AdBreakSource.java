/*
 * Gives the ad breaks (InstreamAdBreak) of a player response.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

import java.util.List;

public interface AdBreakSource {
    List getAdBreaks(PlayerResponseModel playerResponse);
}
