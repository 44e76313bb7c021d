/*
 * How the player processes video frames for display: whether the processing is on (enabled) and
 * whether the hardware does it (hardware) rather than the GPU, and the codec profile it asks of a
 * video decoder (videoMode, CodecMode.NONE unless set).
 */
package unnamed;

public final class RenderListener {
    public final boolean enabled;
    public final boolean hardware;
    public CodecMode videoMode = CodecMode.NONE;

    public RenderListener(boolean enabled, boolean hardware) {
        this.enabled = enabled;
        this.hardware = hardware;
    }
}
