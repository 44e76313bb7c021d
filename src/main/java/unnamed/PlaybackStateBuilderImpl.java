/*
 * Builds an ad layout (a PlaybackState made by PlaybackState.builder()): the layout id and type must
 * be set; the exit triggers, logging and rendering data and params start empty. A layout has no
 * quality setting or playback state, so those two setters are unsupported.
 */
package unnamed;

import java.util.List;

public final class PlaybackStateBuilderImpl extends PlaybackStateBuilder {
    public String layoutId;
    public LayoutType layoutType;
    public int layoutCategory;
    public int layoutSource;
    public List exitNormalTriggers = ArrayWrapper.EMPTY;
    public List exitSkipTriggers = ArrayWrapper.EMPTY;
    public FlagStore loggingData = EmptyLazy.INSTANCE;
    public FlagStore renderingData = EmptyLazy.INSTANCE;
    public AdSlotList params = AdSlotList.of(java.util.Collections.emptyList());

    @Override
    public void setProto(QualitySetting setting) {
        throw new UnsupportedOperationException("An ad layout has no quality setting");
    }

    @Override
    public void setPlaybackState(int state) {
        throw new UnsupportedOperationException("An ad layout has no playback state");
    }

    @Override
    public PlaybackState build() {
        if (layoutId == null || layoutType == null) {
            throw new IllegalStateException("Missing required properties:" + (layoutId == null ? " layoutId" : "")
                    + (layoutType == null ? " layoutType" : ""));
        }
        return new PlaybackState(this);
    }
}
