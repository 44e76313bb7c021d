/*
 * Builds SabrOptions from the mask set on it (the factories set 16383).
 */
package unnamed;

public final class SabrOptionsBuilder {
    public int setMask;

    public final SabrOptions build() {
        return new SabrOptions(this.setMask);
    }
}
