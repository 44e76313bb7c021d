/*
 * Keeps a layout only when it is of composite player-bytes, media or media-break type; any other
 * layout, or a null one, becomes null.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

public final class PlayerBytesLayoutFilter implements LayoutTransform {
    @Override
    public final PlaybackState transform(AdSlotRequest adSlotRequest, PlaybackState playbackState) {
        PlayerResponseModel playerResponseModel = (PlayerResponseModel) adSlotRequest.getContext().get(PlayerResponseKey.class);
        String contentCpn = (String) adSlotRequest.getContext().get(ContentCpnKey.class);
        AdTimeline adTimeline = (AdTimeline) adSlotRequest.getContext().get(AdTimelineKey.class);
        // Unlike PlayerBytesLayoutValidator, a layout of the wrong type is dropped silently here
        // rather than raising an error.
        if (playbackState == null || !(playbackState.getLayoutType() == LayoutType.LAYOUT_TYPE_COMPOSITE_PLAYER_BYTES || playbackState.getLayoutType() == LayoutType.LAYOUT_TYPE_MEDIA || playbackState.getLayoutType() == LayoutType.LAYOUT_TYPE_MEDIA_BREAK)) {
            return null;
        }
        return playbackState;
    }
}
