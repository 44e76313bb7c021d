/*
 * A player response handed to a player request in place of the one it would fetch: the request
 * answers with getResponse() and asks the player service nothing.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

public interface ResponseOverride {
    PlayerResponseModel getResponse();
}
