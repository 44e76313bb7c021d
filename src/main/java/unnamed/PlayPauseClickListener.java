/*
 * The click listener of a play/pause button: a click sends the command that the button's icon
 * shows for the state on its node view (pause while playing, state 2; play while paused or
 * buffering, 3 or 4; replay once ended, 7) to the factory's action handler, the player its controls
 * act on (PipPlayer, the tree's one interface of those three commands). A disabled button is not
 * clickable, so other states send nothing.
 */
package unnamed;

import android.view.View;

public final class PlayPauseClickListener implements View.OnClickListener {
    private final PlayPauseButtonFactory factory;
    private final PlayPauseNodeView nodeView;
    private final PlayPauseButtonMessage message;

    public PlayPauseClickListener(PlayPauseButtonFactory factory, PlayPauseNodeView nodeView, PlayPauseButtonMessage message) {
        this.factory = factory;
        this.nodeView = nodeView;
        this.message = message;
    }

    @Override
    public final void onClick(View view) {
        int state = nodeView.playbackState;
        PipPlayer player = (PipPlayer) factory.actionHandler.get();
        if (state == 2) {
            player.pause();
        } else if (state == 3 || state == 4) {
            player.play();
        } else if (state == 7) {
            player.replay();
        }
    }
}
