/*
 * Makes the playback sequence a SwitchingPlaybackDelegate attaches for a descriptor (create), and
 * is prepared before a switch starts on the state tracker (prepare). The player component that
 * binds it is not in the tree.
 */
package unnamed;

import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

public interface SequenceFactory {
    void prepare();

    PlaybackSequence create(PlaybackStartDescriptor descriptor);
}
