/*
 * Returns null for a null layout and passes composite player-bytes, media and media-break layouts
 * through; any other type throws IllegalStateException naming the type received.
 */
package unnamed;

public final class PlayerBytesLayoutValidator implements LayoutTransform {
    @Override
    public final PlaybackState transform(AdSlotRequest adSlotRequest, PlaybackState playbackState) {
        if (playbackState == null) {
            return null;
        }
        boolean unexpected = !(playbackState.getLayoutType() == LayoutType.LAYOUT_TYPE_COMPOSITE_PLAYER_BYTES || playbackState.getLayoutType() == LayoutType.LAYOUT_TYPE_MEDIA || playbackState.getLayoutType() == LayoutType.LAYOUT_TYPE_MEDIA_BREAK);
        String layoutName = playbackState.getLayoutType().name();
        if (unexpected) {
            throw new IllegalStateException(StringFormatter.format("Expected LAYOUT_TYPE_COMPOSITE_PLAYER_BYTES. Received %s", layoutName));
        }
        return playbackState;
    }
}
