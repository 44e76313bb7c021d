/*
 * The caption tracks the server lists for a video (CaptionTrackProto), in the server's order, and
 * what it says of the default track (null when it names none).
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CaptionTrackList {
    public final List tracks = new ArrayList();
    public TrackDefault defaultTrack;
}
