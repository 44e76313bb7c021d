/*
 * The node view of a play/pause button: its image view, the playback state it shows now (the last
 * one PlayPauseButtonFactory.applyPlaybackState recorded, 0 before any) and the subscriptions of
 * its bind (the player's state stream), which a rebind clears.
 */
package unnamed;

import android.widget.ImageView;

import com.google.android.libraries.multiplatform.elements.NodeTreeProcessor;

public final class PlayPauseNodeView extends ElementsNodeView {
    public final ImageView imageView;
    public int playbackState;
    public final SubscriptionList subscriptions = new SubscriptionList();

    public PlayPauseNodeView(NodeTreeProcessor nodeTreeProcessor, ImageView imageView) {
        super(nodeTreeProcessor, imageView);
        this.imageView = imageView;
    }
}
