/*
 * The player of the watch page as a video flag reads it: its sequencer state (playbackState), whose
 * start descriptor names the video being watched; the player sets it when a sequence starts.
 */
package unnamed;

import com.google.android.libraries.youtube.player.sequencer.state.OmegaSequencerState;

public class WatchPlayer {
    public volatile OmegaSequencerState playbackState;
}
