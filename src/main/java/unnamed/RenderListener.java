/*
 * How the player processes video frames for display: whether the processing is on (enabled) and
 * whether the hardware does it (hardware) rather than the GPU.
 */
package unnamed;

public final class RenderListener {
    public final boolean enabled;
    public final boolean hardware;

    public RenderListener(boolean enabled, boolean hardware) {
        this.enabled = enabled;
        this.hardware = hardware;
    }
}
