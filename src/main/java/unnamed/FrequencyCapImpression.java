/*
 * One impression that the frequency cap counts (ImpressionRecordUpdater adds a timestamp under its
 * id); nothing else reads it.
 */
package unnamed;

public final class FrequencyCapImpression {
    public final int id;

    public FrequencyCapImpression(int id) {
        this.id = id;
    }
}
