/*
 * A SCONE sample: whether SCONE is active, and its confidence as a fraction (-1 when unknown).
 */
package unnamed;

public final class SconeSample {
    public final boolean active;
    public final float confidence;

    public SconeSample(boolean active, float confidence) {
        this.active = active;
        this.confidence = confidence;
    }
}
