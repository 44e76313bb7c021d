package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * Mutes playback while the voice recognizer listens and gives the volume back afterwards. The
 * level from before listening is kept in savedVolume; while other volume requests are pending
 * (pendingRequests), they own the level and it is neither saved nor restored here.
 */
public final class VolumeController {
    public final VolumeSwitcher volumeSwitcher;
    public final Set pendingRequests = new HashSet();
    public boolean listening;
    public float savedVolume;

    public VolumeController(VolumeSwitcher volumeSwitcher) {
        this.volumeSwitcher = volumeSwitcher;
    }

    /** Ends listening: the level saved when listening began is set again. */
    public void restoreVolume() {
        if (this.listening) {
            this.listening = false;
            if (this.pendingRequests.isEmpty()) {
                this.volumeSwitcher.setVolume(this.savedVolume);
            }
        }
    }
}
