/*
 * The callback a playback start goes through (the Function2 that PlaybackDelegate.tryHandleSwitch
 * takes): its gate tells whether a descriptor may start directly, and applying it to a descriptor
 * gives that answer.
 */
package unnamed;

import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

public final class PlaybackStartCallback implements Function2 {
    public final StartGate gate;

    public PlaybackStartCallback(StartGate gate) {
        this.gate = gate;
    }

    @Override
    public Object apply(Object descriptor) {
        return this.gate.canStart((PlaybackStartDescriptor) descriptor);
    }
}
