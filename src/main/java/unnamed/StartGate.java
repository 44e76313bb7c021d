/*
 * Whether a descriptor may be started on the state tracker directly (PlaybackStartCallback's gate).
 */
package unnamed;

import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

public interface StartGate {
    boolean canStart(PlaybackStartDescriptor descriptor);
}
