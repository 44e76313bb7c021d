package unnamed;

import java.util.List;

/**
 * A response body rewritten inside its own array: the buffers to parse now and the action that
 * restores the array afterwards.
 */
public final class InPlaceRewrite {
    public final List buffers;
    public final Action restore;

    public InPlaceRewrite(List buffers, Action restore) {
        this.buffers = buffers;
        this.restore = restore;
    }
}
