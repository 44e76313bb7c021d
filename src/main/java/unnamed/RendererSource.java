/*
 * Abstract accessor that exposes a renderer index together with its timeline and media period id.
 */
package unnamed;

import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.source.MediaSource;

abstract class RendererSource {
    public RendererSource() {}
    
    public abstract int getRendererIndex();
    
    public abstract Timeline getTimeline();
    
    public abstract MediaSource.MediaPeriodId getMediaPeriodId();
}
