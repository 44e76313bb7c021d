/*
 * The panel of a caption track picker: the tracks it lists, in the order given (empty before any).
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class TrackListPanel {
    public List tracks = new ArrayList();

    public final void setTracks(List tracks) {
        this.tracks = tracks;
    }
}
