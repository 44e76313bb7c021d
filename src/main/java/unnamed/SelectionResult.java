/*
 * One renderer slot of a track selector result: the selection, the slot index it goes to and the
 * renderer configuration it is played with.
 */
package unnamed;

import androidx.media3.exoplayer.RendererConfiguration;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;

public final class SelectionResult {
    public final ExoTrackSelection period;
    public final int index;
    public final RendererConfiguration timeline;

    public SelectionResult(ExoTrackSelection period, int index, RendererConfiguration timeline) {
        this.period = period;
        this.index = index;
        this.timeline = timeline;
    }
}
