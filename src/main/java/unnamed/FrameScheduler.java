/*
 * The frame scheduler of an elements runtime, made on the first attach of a tree to a view from
 * the Choreographer of that (main) thread.
 */
package unnamed;

import android.view.Choreographer;

public final class FrameScheduler {
    public final Choreographer choreographer;

    public FrameScheduler(Choreographer choreographer) {
        this.choreographer = choreographer;
    }
}
