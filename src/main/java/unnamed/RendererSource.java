/*
 * Abstract accessor that exposes a renderer index together with its timeline and media period id.
 */
package unnamed;

abstract class RendererSource {
    public RendererSource() {}
    
    public abstract int getRendererIndex();
    
    public abstract TimelineInfo getTimeline();
    
    public abstract MediaPeriodInfo getMediaPeriodId();
}
