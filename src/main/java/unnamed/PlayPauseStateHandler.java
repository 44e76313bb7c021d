/*
 * What a bound play/pause button does with each state of the player: shows it on the node view
 * (PlayPauseButtonFactory.applyPlaybackState) in the bind's themed context.
 */
package unnamed;

import android.content.Context;

public final class PlayPauseStateHandler {
    private final PlayPauseButtonFactory factory;
    private final PlayPauseNodeView nodeView;
    private final PlayPauseButtonMessage message;
    private final Context context;

    public PlayPauseStateHandler(PlayPauseButtonFactory factory, PlayPauseNodeView nodeView, PlayPauseButtonMessage message, Context context) {
        this.factory = factory;
        this.nodeView = nodeView;
        this.message = message;
        this.context = context;
    }

    public final void onState(int state) {
        factory.applyPlaybackState(state, nodeView, message, context);
    }
}
