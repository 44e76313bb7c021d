/*
 * What the SCONE provider of the client ABR state supplies: the latest SCONE sample (a
 * SconeSample).
 */
package unnamed;

public final class SconeHolder {
    public final Object sample;

    public SconeHolder(Object sample) {
        this.sample = sample;
    }
}
