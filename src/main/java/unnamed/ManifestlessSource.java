package unnamed;

import androidx.media3.common.Timeline;

import java.util.List;

/**
 * State of a manifestless media period that its suppliers read at call time: the current list of
 * sources and the current timeline. Both may be replaced after construction.
 */
public final class ManifestlessSource {
    public volatile List sourceList;
    public volatile Timeline timeline;
}
