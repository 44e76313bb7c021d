/*
 * Makes the InnerTube player request for a player request's parameters, telling the given
 * listener of its response (PlayerRequestLoader). Not the tree's PlayerRequestFactory, which holds
 * the flag readers of PlaybackLoader.
 */
package unnamed;

import com.google.android.libraries.youtube.net.service.ServiceListener;

public interface PlayerProtoRequestFactory {
    BaseInnerTubeRequest create(PlayerRequestParams params, ServiceListener listener);
}
