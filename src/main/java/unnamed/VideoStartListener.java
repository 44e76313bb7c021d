/*
 * Told when a state tracker starts a descriptor in place of the playing video (the video id before
 * the switch, null when there was no player).
 */
package unnamed;

import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

public interface VideoStartListener {
    void onStart(PlaybackStartDescriptor descriptor, Object data, String previousVideoId);
}
