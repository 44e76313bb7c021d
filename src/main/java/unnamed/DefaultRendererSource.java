/*
 * The renderer source a media renderer falls back to when no renderer source is configured
 * (RendererSourceFactory's default): the renderer index, timeline and media period id it is built
 * with, kept as built.
 */
package unnamed;

import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.source.MediaSource;

public final class DefaultRendererSource extends RendererSource {
    public final int rendererIndex;
    public final Timeline timeline;
    public final MediaSource.MediaPeriodId mediaPeriodId;

    public DefaultRendererSource(int rendererIndex, Timeline timeline, MediaSource.MediaPeriodId mediaPeriodId) {
        this.rendererIndex = rendererIndex;
        this.timeline = timeline;
        this.mediaPeriodId = mediaPeriodId;
    }

    @Override
    public int getRendererIndex() {
        return this.rendererIndex;
    }

    @Override
    public Timeline getTimeline() {
        return this.timeline;
    }

    @Override
    public MediaSource.MediaPeriodId getMediaPeriodId() {
        return this.mediaPeriodId;
    }
}
