/*
 * The thumbnails a video offers (ThumbnailCandidate), of which ThumbnailLoader fetches the one
 * closest to its size.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ThumbnailCandidates {
    public final List list = new ArrayList();
}
